/*
 * Declares the binding type for the result dialog layout, with a bindable success flag and message
 * text whose setters a concrete subclass implements to refresh the views. The static inflate and
 * bind helpers route to ViewDataBinding with R.layout.dialog_result, using DataBindingUtil's
 * default component when none is given. No views are exposed as fields, so callers drive the
 * dialog only through setSuccess and setText.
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

import com.bridatro.locationfinder.R;

public abstract class DialogResultBinding extends ViewDataBinding {
  @Bindable
  public Boolean mSuccess;

  @Bindable
  public String mText;

  /**
   * No view fields here; the subclass holds the layout's bound views.
   */
  public DialogResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSuccess(@Nullable Boolean success);

  @Nullable
  public Boolean getSuccess() {
    return mSuccess;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the dialog_result layout; attachToRoot only takes effect
    // when root is non-null.
    return ViewDataBinding.<DialogResultBinding>inflateInternal(inflater, R.layout.dialog_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogResultBinding>inflateInternal(inflater, R.layout.dialog_result, null, false, component);
  }

  @Deprecated
  public static DialogResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_result layout.
    return (DialogResultBinding)bind(component, view, R.layout.dialog_result);
  }
}
