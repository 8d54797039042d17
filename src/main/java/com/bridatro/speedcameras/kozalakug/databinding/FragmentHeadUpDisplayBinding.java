/*
 * Gives typed access to the views of the fragment_head_up_display layout and holds the three
 * values that layout binds: a radar point, a mirror flag and a location view model. Callers get an
 * instance from the static inflate or bind methods, all of which end in ViewDataBinding with this
 * layout's id. They then pass values in through the abstract setters. The concrete binding
 * implements those setters so that each one also schedules a rebind, while the getters only return
 * the stored fields.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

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

import com.bridatro.speedcameras.kozalakug.R;
import com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity;
import com.bridatro.speedcameras.kozalakug.ui.LocationViewModel;

public abstract class FragmentHeadUpDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final ImageView toggleMirror;

  /**
   * Written only by the subclass setter. Reading it here never starts a binding pass, and it stays
   * null until set.
   */
  @Bindable
  public RadarPoiEntity mRadarPoiEntity;

  /**
   * Boxed, so it can be null; the binding unboxes null as false when it picks the view's scale.
   */
  @Bindable
  public Boolean mEnableMirror;

  @Bindable
  public LocationViewModel mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observed values, such as LiveData, it must track for this binding.
   */
  public FragmentHeadUpDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView20, ImageView imageView21, TextView textView21, TextView textView22,
      TextView textView23, TextView textView24, TextView textView25, ImageView toggleMirror) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.toggleMirror = toggleMirror;
  }

  /**
   * Abstract so that the concrete binding can store the value, mark it dirty and request a rebind
   * in one call.
   */
  public abstract void setRadarPoiEntity(@Nullable RadarPoiEntity radarPoiEntity);

  @Nullable
  public RadarPoiEntity getRadarPoiEntity() {
    return mRadarPoiEntity;
  }

  public abstract void setEnableMirror(@Nullable Boolean enableMirror);

  @Nullable
  public Boolean getEnableMirror() {
    return mEnableMirror;
  }

  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentHeadUpDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeadUpDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a view already inflated from this layout, and uses the default binding
   * component.
   */
  public static FragmentHeadUpDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeadUpDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, which ties this binding to R.layout.fragment_head_up_display.
    return ViewDataBinding.<FragmentHeadUpDisplayBinding>inflateInternal(inflater, R.layout.fragment_head_up_display, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHeadUpDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeadUpDisplayBinding>inflateInternal(inflater, R.layout.fragment_head_up_display, null, false, component);
  }

  @Deprecated
  public static FragmentHeadUpDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeadUpDisplayBinding)bind(component, view, R.layout.fragment_head_up_display);
  }
}
