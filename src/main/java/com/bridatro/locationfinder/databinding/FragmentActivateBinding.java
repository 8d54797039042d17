/*
 * Declares the binding type for the activation screen layout. It exposes the activate button, a
 * counter text, two images, a PinView input and two further text views as final fields, plus a
 * bindable timeout flag whose setter a concrete subclass implements. The static inflate and bind
 * helpers route to ViewDataBinding with R.layout.fragment_activate, using DataBindingUtil's
 * default component when none is given. Callers read and wire the views through these fields after
 * inflating.
 */
package com.bridatro.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.bridatro.locationfinder.R;

public abstract class FragmentActivateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonActivate;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final PinView smsOtpView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @Bindable
  public Boolean mTimeout;

  /**
   * The argument order must match the subclass's call, which passes each view cast from its slot
   * in the mapped view array.
   */
  public FragmentActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonActivate, TextView counter, ImageView imageView2, ImageView imageView3,
      PinView smsOtpView, TextView textView2, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActivate = buttonActivate;
    this.counter = counter;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.smsOtpView = smsOtpView;
    this.textView2 = textView2;
    this.textView5 = textView5;
  }

  /**
   * Implementations store the flag and request a rebind so views bound to it refresh.
   */
  public abstract void setTimeout(@Nullable Boolean timeout);

  @Nullable
  public Boolean getTimeout() {
    return mTimeout;
  }

  @NonNull
  public static FragmentActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActivateBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_activate layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<FragmentActivateBinding>inflateInternal(inflater, R.layout.fragment_activate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivateBinding>inflateInternal(inflater, R.layout.fragment_activate, null, false, component);
  }

  @Deprecated
  public static FragmentActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the fragment_activate layout.
    return (FragmentActivateBinding)bind(component, view, R.layout.fragment_activate);
  }
}
