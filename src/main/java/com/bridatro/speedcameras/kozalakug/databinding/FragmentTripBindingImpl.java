/*
 * Binds the trip screen's views to five variables (nearest radar, location view model, click
 * handler, settings and map mode) and redraws only the views whose inputs changed. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock, then asks for a rebind.
 * executeBindings takes and clears those bits in one locked step and runs just the blocks whose
 * masks match. The view model's lastLocation LiveData is watched in local slot 0, so a new
 * location sets bit 0x1 through onFieldChange. Three ClickCallback objects send clicks back
 * through _internalCallbackOnClick to the handler that is set at click time.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridatro.speedcameras.kozalakug.BR;
import com.bridatro.speedcameras.kozalakug.R;

import callback.ClickCallback;

public class FragmentTripBindingImpl extends FragmentTripBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x40. Bit
     * layout: 0x1 lastLocation value, 0x2 nearestRadar, 0x4 locationViewModel, 0x8 handler, 0x10
     * settingsConfig, 0x20 mapMode, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Views reached by ID but carrying no binding expression take slots 12 to 20 of the
        // bindings array; slots 0 to 11 hold the root and the views that do have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_history, 12);
        sViewsWithIds.put(R.id.layout_current_speed, 13);
        sViewsWithIds.put(R.id.layout_next_radar, 14);
        sViewsWithIds.put(R.id.layout_next_radar_distance, 15);
        sViewsWithIds.put(R.id.text_next_radar_limit, 16);
        sViewsWithIds.put(R.id.layout_next_radar_type, 17);
        sViewsWithIds.put(R.id.layout_next_radar_limit, 18);
        sViewsWithIds.put(R.id.history_list, 19);
        sViewsWithIds.put(R.id.mapView, 20);
    }

    public FragmentTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 21 slots, covering view
        // indexes 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the lastLocation LiveData, which
        // onFieldChange and updateLiveDataRegistration both address as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.gms.maps.MapView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag each bound view carried while mapBindings located it, leaving the views'
        // tags free.
        this.imageView9.setTag(null);
        this.linearLayout3.setTag(null);
        this.materialButton.setTag(null);
        this.materialButton2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.privacyPolicy.setTag(null);
        this.textView11.setTag(null);
        this.textView20.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallback(this, 2);
        // Ids 1, 2 and 3 are the sourceId values _internalCallbackOnClick switches on. The
        // callbacks are created before invalidateAll so the first executeBindings has listeners to
        // attach.
        mCallback14 = new ClickCallback(this, 3);
        mCallback12 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask in executeBindings, so the
                // next pass runs all blocks; for example 0x40 & 0x55 = 0x40, which is nonzero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or LiveData change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use and changes nothing. A value of the
        // wrong type for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.nearestRadar == variableId) {
            setNearestRadar((com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity) variable);
        }
        else if (BR.locationViewModel == variableId) {
            setLocationViewModel((com.bridatro.speedcameras.kozalakug.ui.LocationViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.bridatro.speedcameras.kozalakug.ui.trip.TripFragment.TripHandler) variable);
        }
        else if (BR.settingsConfig == variableId) {
            setSettingsConfig((com.bridatro.speedcameras.kozalakug.model.SettingsConfig) variable);
        }
        else if (BR.mapMode == variableId) {
            setMapMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNearestRadar(@Nullable com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity NearestRadar) {
        // There is no equality check, so setting the same radar again still marks bit 0x2 and
        // schedules a rebind.
        this.mNearestRadar = NearestRadar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nearestRadar);
        super.requestRebind();
    }
    @Override
    public void setLocationViewModel(@Nullable com.bridatro.speedcameras.kozalakug.ui.LocationViewModel LocationViewModel) {
        this.mLocationViewModel = LocationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.locationViewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bridatro.speedcameras.kozalakug.ui.trip.TripFragment.TripHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No block in executeBindings tests 0x8 on its own. Clicks read mHandler directly when
            // they happen, so a new handler takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setSettingsConfig(@Nullable com.bridatro.speedcameras.kozalakug.model.SettingsConfig SettingsConfig) {
        this.mSettingsConfig = SettingsConfig;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.settingsConfig);
        super.requestRebind();
    }
    @Override
    public void setMapMode(@Nullable java.lang.Boolean MapMode) {
        this.mMapMode = MapMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mapMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the lastLocation LiveData registered in executeBindings; any other
                // slot is ignored.
                return onChangeLocationViewModelLastLocation((androidx.lifecycle.MutableLiveData<android.location.Location>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationViewModelLastLocation(androidx.lifecycle.MutableLiveData<android.location.Location> LocationViewModelLastLocation, int fieldId) {
        // Only BR._all counts as a change here. It marks bit 0x1 so the registration and both
        // speed views are refreshed, and returning true reports that the binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass marks a fresh bit and gets its own later pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.location.Location locationViewModelLastLocationGetValue = null;
        java.lang.String settingsConfigDistanceUnitSpeedAbbreviation = null;
        com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity nearestRadar = mNearestRadar;
        androidx.lifecycle.LiveData<android.location.Location> locationViewModelLastLocation = null;
        com.bridatro.speedcameras.kozalakug.ui.LocationViewModel locationViewModel = mLocationViewModel;
        com.bridatro.speedcameras.kozalakug.model.SettingsConfig settingsConfig = mSettingsConfig;
        com.bridatro.speedcameras.kozalakug.model.DistanceUnit settingsConfigDistanceUnit = null;
        int mapModeViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean mapMode = mMapMode;

        // Mask 0x55 combines lastLocation (0x1), locationViewModel (0x4), settingsConfig (0x10)
        // and full refresh (0x40).
        if ((dirtyFlags & 0x55L) != 0) {
                if (locationViewModel != null) {
                    // read locationViewModel.lastLocation
                    locationViewModelLastLocation = locationViewModel.getLastLocation();
                }
            // Runs even when the view model is null, so slot 0 always tracks the current view
            // model's lastLocation. The location read afterwards is null if there is no view
            // model, no LiveData or no value yet.
            updateLiveDataRegistration(0, locationViewModelLastLocation);


                if (locationViewModelLastLocation != null) {
                    // read locationViewModel.lastLocation.getValue()
                    locationViewModelLastLocationGetValue = locationViewModelLastLocation.getValue();
                }
            }
        // 0x50 lies inside 0x57, so this runs only for a settingsConfig change or a full refresh.
        // For example, a radar-only pass has flags 0x2, and 0x2 & 0x50 = 0, so the unit is not
        // re-read. The abbreviation stays null if the settings or their unit is null.
        if ((dirtyFlags & 0x57L) != 0 && (dirtyFlags & 0x50L) != 0) {



                if (settingsConfig != null) {
                    // read settingsConfig.distanceUnit
                    settingsConfigDistanceUnit = settingsConfig.getDistanceUnit();
                }


                if (settingsConfigDistanceUnit != null) {
                    // read settingsConfig.distanceUnit.speedAbbreviation
                    settingsConfigDistanceUnitSpeedAbbreviation = settingsConfigDistanceUnit.getSpeedAbbreviation();
                }
        }
        // safeUnbox turns a null mapMode into false, so an unset mode gives View.INVISIBLE.
        // INVISIBLE keeps the hidden views' layout space, unlike GONE.
        if ((dirtyFlags & 0x60L) != 0) {
            // read safeUnbox(MapMode)
            boolean mapModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(mapMode);
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= mapModeUnboxed ? 0x100L : 0x80L;
            }
            // read safeUnbox(MapMode) ? View.VISIBLE : View.INVISIBLE
            mapModeViewVISIBLEViewINVISIBLE = ((mapModeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Runs for a radar change, a settings change or a full refresh (0x52). It passes the
            // privacyPolicy view, with the radar and settings as they stand (possibly null), to
            // HeadUpDisplayFragment.getNearestRadarLimit.
            com.bridatro.speedcameras.kozalakug.ui.headupdisplay.HeadUpDisplayFragment.getNearestRadarLimit(privacyPolicy, nearestRadar, settingsConfig);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            // Both speed views get the same location and settings, so they always show the same
            // inputs.
            com.bridatro.speedcameras.kozalakug.ui.headupdisplay.HeadUpDisplayFragment.getSpeed(this.textView11, locationViewModelLastLocationGetValue, settingsConfig);
            com.bridatro.speedcameras.kozalakug.ui.headupdisplay.HeadUpDisplayFragment.getSpeed(this.textView20, locationViewModelLastLocationGetValue, settingsConfig);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Three labels share one unit abbreviation. This block uses the same effective 0x50
            // condition as the read above, so the value written has always just been read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, settingsConfigDistanceUnitSpeedAbbreviation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, settingsConfigDistanceUnitSpeedAbbreviation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, settingsConfigDistanceUnitSpeedAbbreviation);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners never change, so they are attached only on a full refresh.
            this.imageView9.setOnClickListener(mCallback12);
            this.materialButton.setOnClickListener(mCallback13);
            this.materialButton2.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // linearLayout3 and mboundView7 are shown together in map mode and hidden together
            // otherwise. The toggle button's text receives the raw Boolean, which may be null.
            this.linearLayout3.setVisibility(mapModeViewVISIBLEViewINVISIBLE);
            com.bridatro.speedcameras.kozalakug.ui.trip.TripFragment.getModeToggleButtonText(this.materialButton, mapMode);
            this.mboundView7.setVisibility(mapModeViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bridatro.speedcameras.kozalakug.ui.trip.TripFragment.TripHandler handler = mHandler;
        // The handler and map mode are read when the click happens, each copied once into a local
        // for this click.
        java.lang.Boolean handlerMapMode = mMapMode;
        boolean handlerNotNull = false;

        // With no handler set, every click does nothing.
        handlerNotNull = (handler) != (null);

        switch(sourceId) {
            case 1: {
                if(handlerNotNull) {

                    // sourceId 1 is the callback attached to imageView9.
                    handler.navigateBack();
                }
                break;
            }
            case 2: {
                if(handlerNotNull) {

                    // sourceId 2 is the callback attached to materialButton. It passes the mode
                    // currently stored, which is null if setMapMode was never called.
                    handler.toggleMapMode(handlerMapMode);
                }
                break;
            }
            case 3: {
                if(handlerNotNull) {

                    // sourceId 3 is the callback attached to materialButton2.
                    handler.onFinishTripClicked();
                }
                break;
            }
        }
    }
}
