/*
 * Abstract binding for the koza_rate_star_widget layout, a row of five star views: the first is an
 * ImageView and the other four are SwitchCompat toggles. It holds bindable rate and popup values,
 * which KozaRateDialogBindingImpl sets from its own values on each matching rebind. The concrete
 * setters live in a subclass. The static inflate and bind helpers resolve koza_rate_star_widget
 * through the library and cast the result.
 */
package com.jalvibex.designkoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dialog.RatePopup;

public abstract class KozaRateStarWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView star1;

  /**
   * Unlike star1, star2 to star5 are SwitchCompat, so each carries a checked state.
   */
  @NonNull
  public final SwitchCompat star2;

  @NonNull
  public final SwitchCompat star3;

  @NonNull
  public final SwitchCompat star4;

  @NonNull
  public final SwitchCompat star5;

  /**
   * Null until set; inside the rate dialog, executeBindings keeps it equal to the dialog's rate.
   */
  @Bindable
  public Integer mRate;

  @Bindable
  public RatePopup mPopup;

  /**
   * The field order matches the subclass's mapped view array, and _localFieldCount comes from that
   * subclass.
   */
  public KozaRateStarWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView star1, SwitchCompat star2, SwitchCompat star3, SwitchCompat star4,
      SwitchCompat star5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  public abstract void setRate(@Nullable Integer rate);

  @Nullable
  public Integer getRate() {
    return mRate;
  }

  public abstract void setPopup(@Nullable RatePopup popup);

  @Nullable
  public RatePopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static KozaRateStarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KozaRateStarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozaRateStarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozaRateStarWidgetBinding>inflateInternal(inflater, com.jalvibex.designkoza.R.layout.koza_rate_star_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KozaRateStarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KozaRateStarWidgetBinding>inflateInternal(inflater, com.jalvibex.designkoza.R.layout.koza_rate_star_widget, null, false, component);
  }

  public static KozaRateStarWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozaRateStarWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view's tag to be the koza_rate_star_widget tag; otherwise the mapper throws
    // IllegalArgumentException.
    return (KozaRateStarWidgetBinding)bind(component, view, com.jalvibex.designkoza.R.layout.koza_rate_star_widget);
  }
}
