/*
 * Abstract binding for the koza_rate_dialog layout. It exposes the layout's guideline, images,
 * button and text, plus the nested KozaRateStarWidgetBinding for the included star row. It carries
 * two bindable variables, a RatePopup and an Integer rate, which the subclass forwards into the
 * nested binding. The static inflate and bind helpers resolve koza_rate_dialog and cast the
 * result.
 */
package com.jalvibex.designkoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dialog.RatePopup;

public abstract class KozaRateDialogBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * This is the binding of the included star widget, not a View; its root sits inside this
   * layout's view hierarchy.
   */
  @NonNull
  public final KozaRateStarWidgetBinding include;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final TextView textView;

  @Bindable
  public RatePopup mPopup;

  /**
   * Boxed, so it can be null; it is passed unchanged to RatePopup.onRateClick and to the nested
   * binding.
   */
  @Bindable
  public Integer mRate;

  /**
   * _localFieldCount counts observed child objects; the subclass passes 1, for the included
   * binding.
   */
  public KozaRateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      KozaRateStarWidgetBinding include, MaterialButton materialButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.include = include;
    this.materialButton = materialButton;
    this.textView = textView;
  }

  public abstract void setPopup(@Nullable RatePopup popup);

  @Nullable
  public RatePopup getPopup() {
    return mPopup;
  }

  /**
   * The subclass also pushes the value into include on the next executeBindings.
   */
  public abstract void setRate(@Nullable Integer rate);

  @Nullable
  public Integer getRate() {
    return mRate;
  }

  @NonNull
  public static KozaRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KozaRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozaRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozaRateDialogBinding>inflateInternal(inflater, com.jalvibex.designkoza.R.layout.koza_rate_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KozaRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozaRateDialogBinding>inflateInternal(inflater, com.jalvibex.designkoza.R.layout.koza_rate_dialog, null, false, component);
  }

  public static KozaRateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozaRateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws IllegalArgumentException from the mapper if the view's tag is not the
    // koza_rate_dialog tag.
    return (KozaRateDialogBinding)bind(component, view, com.jalvibex.designkoza.R.layout.koza_rate_dialog);
  }
}
