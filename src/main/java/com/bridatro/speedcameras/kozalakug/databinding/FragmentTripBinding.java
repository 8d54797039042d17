/*
 * Declares the typed binding for the fragment_trip layout. Final fields hold its views, among them
 * a Google Maps MapView, a RecyclerView, two MaterialButtons and a MaterialCardView. Five
 * @Bindable fields hold what its expressions read: a trip handler, a location view model, a
 * map-mode flag, the nearest radar entry and the settings config. The setters are abstract and the
 * getters only return the stored fields, so each getter gives null until its setter has stored a
 * value. Instances come from the inflate and bind factories, which all use R.layout.fragment_trip
 * and, unless given one, DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bridatro.speedcameras.kozalakug.R;
import com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity;
import com.bridatro.speedcameras.kozalakug.model.SettingsConfig;
import com.bridatro.speedcameras.kozalakug.ui.LocationViewModel;
import com.bridatro.speedcameras.kozalakug.ui.trip.TripFragment;

public abstract class FragmentTripBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final MaterialCardView linearLayout3;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final MaterialButton materialButton2;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView9;

  @Bindable
  public TripFragment.TripHandler mHandler;

  @Bindable
  public LocationViewModel mLocationViewModel;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is also the value before
   * setMapMode runs.
   */
  @Bindable
  public Boolean mMapMode;

  @Bindable
  public RadarPoiEntity mNearestRadar;

  @Bindable
  public SettingsConfig mSettingsConfig;

  /**
   * _localFieldCount is how many observable slots the base class tracks for this layout; each view
   * is stored exactly as passed, in parameter order.
   */
  public FragmentTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, ImageView imageView11, ImageView imageView8, ImageView imageView9,
      MaterialCardView linearLayout3, MapView mapView, MaterialButton materialButton,
      MaterialButton materialButton2, TextView privacyPolicy, RecyclerView recyclerView,
      TextView textView, TextView textView10, TextView textView11, TextView textView13,
      TextView textView20, TextView textView28, TextView textView29, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.linearLayout3 = linearLayout3;
    this.mapView = mapView;
    this.materialButton = materialButton;
    this.materialButton2 = materialButton2;
    this.privacyPolicy = privacyPolicy;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView20 = textView20;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView9 = textView9;
  }

  /**
   * Abstract: storing the value and refreshing views is left to the implementing class, and
   * getHandler returns whatever was stored in mHandler.
   */
  public abstract void setHandler(@Nullable TripFragment.TripHandler handler);

  @Nullable
  public TripFragment.TripHandler getHandler() {
    return mHandler;
  }

  public abstract void setLocationViewModel(@Nullable LocationViewModel locationViewModel);

  @Nullable
  public LocationViewModel getLocationViewModel() {
    return mLocationViewModel;
  }

  public abstract void setMapMode(@Nullable Boolean mapMode);

  @Nullable
  public Boolean getMapMode() {
    return mMapMode;
  }

  public abstract void setNearestRadar(@Nullable RadarPoiEntity nearestRadar);

  @Nullable
  public RadarPoiEntity getNearestRadar() {
    return mNearestRadar;
  }

  public abstract void setSettingsConfig(@Nullable SettingsConfig settingsConfig);

  @Nullable
  public SettingsConfig getSettingsConfig() {
    return mSettingsConfig;
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fragment_trip layout id; component lets a caller
    // supply its own binding component.
    return ViewDataBinding.<FragmentTripBinding>inflateInternal(inflater, R.layout.fragment_trip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached and gets no layout params from
    // a parent.
    return ViewDataBinding.<FragmentTripBinding>inflateInternal(inflater, R.layout.fragment_trip, null, false, component);
  }

  public static FragmentTripBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_trip, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, hence the cast.
    return (FragmentTripBinding)bind(component, view, R.layout.fragment_trip);
  }
}
