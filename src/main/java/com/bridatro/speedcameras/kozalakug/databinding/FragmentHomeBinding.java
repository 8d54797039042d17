/*
 * Typed holder for the views of fragment_home: a banner container, a guideline, four image views,
 * a linear layout and a text view. It also holds one bindable value, a menu handler. The static
 * inflate and bind methods all end in ViewDataBinding with R.layout.fragment_home and either the
 * default or the given binding component. A concrete subclass implements setHandler, while
 * getHandler only returns the stored field.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridatro.speedcameras.kozalakug.R;
import com.bridatro.speedcameras.kozalakug.ui.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Null until setHandler is called. Nothing in this class reads it except the getter.
   */
  @Bindable
  public HomeFragment.MenuHandler mHandler;

  /**
   * The views arrive already located in the inflated layout. The fields are final, so they keep
   * these views for the binding's lifetime.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, Guideline guideline2, ImageView imageView, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.guideline2 = guideline2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.textView3 = textView3;
  }

  /**
   * Abstract so that the concrete binding can store the value and schedule a rebind in one call.
   */
  public abstract void setHandler(@Nullable HomeFragment.MenuHandler handler);

  @Nullable
  public HomeFragment.MenuHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a view already inflated from fragment_home, and uses the default binding
   * component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, which ties this binding to R.layout.fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
