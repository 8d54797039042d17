/*
 * Base binding for a radar row. It holds three bindable variables (the user's location, the row's
 * position and the radar) and declares no view fields. The setters are abstract so the
 * implementation can record changes and rebind, while the getters return the last stored value or
 * null. The static inflate and bind methods use the layout R.layout.item_radar, falling back to
 * DataBindingUtil's default component when none is given.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.LatLng;
import com.bridatro.speedcameras.kozalakug.R;
import com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity;

public abstract class ItemRadarBinding extends ViewDataBinding {

    // variables
    @Bindable
    public LatLng mMyLocation;
    @Bindable
    public Integer mPosition;
    @Bindable
    public RadarPoiEntity mRadar;

    /**
     * Takes no view arguments; the local field count goes straight to ViewDataBinding.
     */
    public ItemRadarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMyLocation(@Nullable com.google.android.gms.maps.model.LatLng MyLocation);
    @Nullable
    public com.google.android.gms.maps.model.LatLng getMyLocation() {
        return mMyLocation;
    }
    /**
     * Position is a boxed Integer, so getPosition returns null until a value is set.
     */
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setRadar(@Nullable com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity Radar);
    @Nullable
    public com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity getRadar() {
        return mRadar;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ItemRadarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRadarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view. The result is cast to ItemRadarBinding, so the view should come from
     * R.layout.item_radar.
     */
    public static ItemRadarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRadarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRadarBinding>inflateInternal(inflater, R.layout.item_radar, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemRadarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the row is inflated on its own and not attached.
        return androidx.databinding.ViewDataBinding.<ItemRadarBinding>inflateInternal(inflater, R.layout.item_radar, null, false, component);
    }
    @Deprecated
    public static ItemRadarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemRadarBinding)bind(component, view, R.layout.item_radar);
    }
}
