/*
 * Base binding for the main activity layout. It exposes the fragment container, the binding of the
 * included app bar layout, and a hideAppBar variable whose setter the concrete class supplies. Its
 * static inflate and bind overloads all go to ViewDataBinding's helpers with the lf_activity_main
 * layout id. They use the default binding component unless one is passed.
 */
package com.bridatro.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.bridatro.locationfinder.R;

public abstract class LfActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A nested binding rather than a view; the concrete class passes hideAppBar and the lifecycle
   * owner on to it.
   */
  @NonNull
  public final LfAppBarBinding includedAppBar;

  /**
   * A Boolean, so it can be null as well as true or false.
   */
  @Bindable
  public Boolean mHideAppBar;

  /**
   * The concrete class passes 1 as _localFieldCount, the slot that tracks includedAppBar.
   */
  public LfActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, LfAppBarBinding includedAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.includedAppBar = includedAppBar;
  }

  public abstract void setHideAppBar(@Nullable Boolean hideAppBar);

  @Nullable
  public Boolean getHideAppBar() {
    return mHideAppBar;
  }

  @NonNull
  public static LfActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LfActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LfActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<LfActivityMainBinding>inflateInternal(inflater, R.layout.lf_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LfActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached; the caller places the returned root.
    return ViewDataBinding.<LfActivityMainBinding>inflateInternal(inflater, R.layout.lf_activity_main, null, false, component);
  }

  public static LfActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LfActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (LfActivityMainBinding)bind(component, view, R.layout.lf_activity_main);
  }
}
