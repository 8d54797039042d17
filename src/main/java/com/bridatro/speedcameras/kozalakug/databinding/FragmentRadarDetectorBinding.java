/*
 * Declares the views and bindable variables of the radar detector screen's layout, plus static
 * ways to obtain a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout fragment_radar_detector. The object
 * returned is therefore the concrete subclass for that layout, which passes its views to this
 * constructor and implements the three abstract setters. The @Bindable fields hold the handler,
 * settings and view model that the subclass reads while rebinding. The getters return them as
 * stored, possibly null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bridatro.speedcameras.kozalakug.R;
import com.bridatro.speedcameras.kozalakug.model.SettingsConfig;
import com.bridatro.speedcameras.kozalakug.ui.radardetector.RadarDetectorFragment;
import com.bridatro.speedcameras.kozalakug.ui.trip.TripViewModel;

public abstract class FragmentRadarDetectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * This field and the two below are written by the subclass setters, which also set a dirty bit
   * and request a rebind. Assigning a field directly skips that step, so no view is updated.
   */
  @Bindable
  public RadarDetectorFragment.RadarDetectorHandler mHandler;

  @Bindable
  public SettingsConfig mSettingsConfig;

  @Bindable
  public TripViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the radar detector
   * subclass passes 3. The views must come in exactly this order, because the subclass passes
   * entries of its bindings array by position.
   */
  public FragmentRadarDetectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, LinearLayout linearLayout2,
      MaterialCardView materialCardView, MaterialCardView materialCardView2,
      RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.linearLayout2 = linearLayout2;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Nullable
  public SettingsConfig getSettingsConfig() {
    return mSettingsConfig;
  }

  @Nullable
  public RadarDetectorFragment.RadarDetectorHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public TripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRadarDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRadarDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRadarDetectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadarDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRadarDetectorBinding>inflateInternal(inflater, R.layout.fragment_radar_detector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRadarDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadarDetectorBinding>inflateInternal(inflater, R.layout.fragment_radar_detector, null, false, component);
  }

  @Deprecated
  public static FragmentRadarDetectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes that view was inflated from
    // fragment_radar_detector.
    return (FragmentRadarDetectorBinding)bind(component, view, R.layout.fragment_radar_detector);
  }

  /**
   * Implementations store the value, set that variable's dirty bit and request a rebind so the
   * views that depend on it are refreshed.
   */
  public abstract void setSettingsConfig(@Nullable SettingsConfig settings);

  public abstract void setHandler(
      @Nullable RadarDetectorFragment.RadarDetectorHandler handler);

  public abstract void setViewModel(@Nullable TripViewModel viewModel);
}
