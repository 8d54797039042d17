/*
 * Base binding for the app bar layout: it holds the MaterialToolbar and a hideAppBar variable that
 * the main activity binding sets on it. The setter is abstract and a concrete class must implement
 * it. The static inflate and bind overloads all delegate to ViewDataBinding with the lf_app_bar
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

import com.google.android.material.appbar.MaterialToolbar;
import com.bridatro.locationfinder.R;

public abstract class LfAppBarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the main activity binding's executeBindings through setHideAppBar; it can be null.
   */
  @Bindable
  public Boolean mHideAppBar;

  public LfAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setHideAppBar(@Nullable Boolean hideAppBar);

  @Nullable
  public Boolean getHideAppBar() {
    return mHideAppBar;
  }

  @NonNull
  public static LfAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LfAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LfAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<LfAppBarBinding>inflateInternal(inflater, R.layout.lf_app_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LfAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached; the caller places the returned root.
    return ViewDataBinding.<LfAppBarBinding>inflateInternal(inflater, R.layout.lf_app_bar, null, false, component);
  }

  public static LfAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LfAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is lf_app_bar.
    return (LfAppBarBinding)bind(component, view, R.layout.lf_app_bar);
  }
}
