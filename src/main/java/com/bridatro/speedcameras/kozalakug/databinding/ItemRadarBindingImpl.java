/*
 * Fills one radar row: the name text from the row position and the distance text from the user's
 * location to the radar, both through RadarAdapter's static binders. Each setter records its
 * value, sets its dirty bit and requests a rebind. executeBindings then redraws only the texts
 * whose inputs changed. No field is observed, so only the setters, directly or through
 * setVariable, cause redraws.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridatro.speedcameras.kozalakug.BR;

/**
 * Dirty bits: 0x1 myLocation, 0x2 position, 0x4 radar, 0x8 everything. Binding 1 is the row
 * name from the position, binding 2 the distance from myLocation to the radar.
 */
public class ItemRadarBindingImpl extends ItemRadarBinding  {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * -1L is all bits set; the constructor's invalidateAll replaces it with 0x8, which both masks
     * in executeBindings include, so the first pass draws both texts.
     */
    private long mDirtyFlags = -1L;

    public ItemRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than myLocation, position or radar returns false, so a generic caller sees
        // that the variable was not taken.
        boolean variableSet = true;
        if (BR.myLocation == variableId) {
            setMyLocation((com.google.android.gms.maps.model.LatLng) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.radar == variableId) {
            setRadar((com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyLocation(@Nullable com.google.android.gms.maps.model.LatLng MyLocation) {
        this.mMyLocation = MyLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myLocation);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setRadar(@Nullable com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity Radar) {
        this.mRadar = Radar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.radar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so both binders in this pass see the same values.
        com.google.android.gms.maps.model.LatLng myLocation = mMyLocation;
        java.lang.Integer position = mPosition;
        com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity radar = mRadar;

        // 0xa is position or everything. For example, setPosition leaves the flags at 0x2: 0x2 &
        // 0xa is 0x2, so the name is redrawn, while 0x2 & 0xd is 0, so the distance text is kept.
        if ((dirtyFlags & 0xaL) != 0) {
            com.bridatro.speedcameras.kozalakug.ui.trip.RadarAdapter.getRadarName(this.mboundView1, position);
        }
        // The adapter takes a non-null location, so the distance waits for the first fix.
        if ((dirtyFlags & 0xdL) != 0 && myLocation != null) {
            // 0xd covers myLocation, radar and everything, so a new fix or a different radar
            // recomputes the distance.
            com.bridatro.speedcameras.kozalakug.ui.trip.RadarAdapter.getRadarDistance(this.mboundView2, radar, myLocation);
        }
    }
}
