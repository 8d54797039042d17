/*
 * Binds the radar detector screen to three variables: a TripViewModel, a SettingsConfig and a
 * RadarDetectorHandler. Setters and LiveData change callbacks each OR one bit into mDirtyFlags
 * under the binding's lock. Setters then request a rebind, and a true result from onFieldChange
 * asks the base class for one. executeBindings takes the whole word and tests bit masks to decide
 * which values to re-read and which views to update. The view model's three LiveData are watched
 * in slots 0 to 2, whose changes arrive in onFieldChange. Click listeners call the handler read at
 * click time, so a new handler needs no view update.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridatro.speedcameras.kozalakug.BR;
import com.bridatro.speedcameras.kozalakug.R;

import callback.ClickCallback;

public class FragmentRadarDetectorBindingImpl extends FragmentRadarDetectorBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than binding tag; each value is the slot the view
        // takes in the bindings array given to the constructor.
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.materialCardView2, 14);
        sViewsWithIds.put(R.id.materialCardView, 15);
        sViewsWithIds.put(R.id.textView8, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentRadarDetectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, 0 to 16. Tagged views fill 0 to 8 and the id table fills 9 to
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRadarDetectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per LiveData slot used by updateLiveDataRegistration and
        // onFieldChange: 0 for distances, 1 for trips, 2 for durations.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 4);
        mCallback8 = new ClickCallback(this, 1);
        mCallback10 = new ClickCallback(this, 3);
        mCallback9 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone forces a full rebind, because every mask tested in
                // executeBindings includes it. It is also the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Returns false for any id other than handler, settingsConfig and viewModel, telling the
        // caller this layout does not use that variable.
        if (BR.handler == variableId) {
            setHandler((com.bridatro.speedcameras.kozalakug.ui.radardetector.RadarDetectorFragment.RadarDetectorHandler) variable);
        }
        else if (BR.settingsConfig == variableId) {
            setSettingsConfig((com.bridatro.speedcameras.kozalakug.model.SettingsConfig) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bridatro.speedcameras.kozalakug.ui.trip.TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bridatro.speedcameras.kozalakug.ui.radardetector.RadarDetectorFragment.RadarDetectorHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x8 is in none of the masks executeBindings tests, so a new handler updates no view;
            // the next click simply reads it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setSettingsConfig(@Nullable com.bridatro.speedcameras.kozalakug.model.SettingsConfig SettingsConfig) {
        this.mSettingsConfig = SettingsConfig;
        synchronized(this) {
            // 0x10 is in masks 0x77, 0x75 and 0x71. A settings change therefore re-reads distances
            // and durations and redraws both the distance and average speed texts, but leaves the
            // list visibility alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.settingsConfig);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bridatro.speedcameras.kozalakug.ui.trip.TripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every data mask, so a new view model re-reads and re-registers all three
            // LiveData and refreshes every data-driven view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Any slot without a
        // case returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllDistances((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAllTrips((androidx.lifecycle.LiveData<java.util.List<com.bridatro.speedcameras.kozalakug.model.Trip>>) object, fieldId);
            case 2 :
                return onChangeViewModelAllDurations((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllDistances(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAllDistances, int fieldId) {
        // Only whole-value changes, reported as BR._all, count. Returning true makes the base
        // class schedule a rebind, which then sees bit 0x1.
        if (fieldId == com.bridatro.speedcameras.kozalakug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllTrips(androidx.lifecycle.LiveData<java.util.List<com.bridatro.speedcameras.kozalakug.model.Trip>> ViewModelAllTrips, int fieldId) {
        // Bit 0x2 drives only the trips-based visibility block in executeBindings.
        if (fieldId == com.bridatro.speedcameras.kozalakug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllDurations(androidx.lifecycle.LiveData<java.lang.Long> ViewModelAllDurations, int fieldId) {
        // Bit 0x4 falls inside mask 0x75 but not 0x71, so it redraws the average speed and not the
        // total distance.
        if (fieldId == com.bridatro.speedcameras.kozalakug.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps any change that arrives during this update pending for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridatro.speedcameras.kozalakug.model.SettingsConfig settingsConfig = mSettingsConfig;
        com.bridatro.speedcameras.kozalakug.ui.trip.TripViewModel viewModel = mViewModel;
        java.lang.Long viewModelAllDurationsGetValue = null;
        java.util.List<com.bridatro.speedcameras.kozalakug.model.Trip> viewModelAllTripsGetValue = null;
        java.lang.Integer viewModelAllDistancesGetValue = null;
        int viewModelAllTripsGetValueSize = 0;
        boolean viewModelAllTripsGetValueSize0 = false;
        int RecyclerViewViewVISIBLERecyclerViewViewGONE = 0;
        int RecyclerViewViewGONERecyclerViewViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAllDistances = null;
        androidx.lifecycle.LiveData<java.util.List<com.bridatro.speedcameras.kozalakug.model.Trip>> viewModelAllTrips = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelAllDurations = null;

        // 0x77 covers every bit except the handler's 0x8. The inner masks split the reads: a
        // trips-only change (0x2) skips the distance and duration reads, and a durations-only
        // change (0x4) skips the trips read.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x75L) != 0) {

                    // With no view model, both LiveData stay null. updateLiveDataRegistration then
                    // drops any earlier observation, and the values passed on below are null.
                    if (viewModel != null) {
                        // read viewModel.allDistances
                        viewModelAllDistances = viewModel.getAllDistances();
                        // read viewModel.allDurations
                        viewModelAllDurations = viewModel.getAllDurations();
                    }
                    // Registering on every pass keeps slots 0 and 2 pointed at the current view
                    // model's LiveData, replacing those of any earlier view model.
                    updateLiveDataRegistration(0, viewModelAllDistances);
                    updateLiveDataRegistration(2, viewModelAllDurations);

                    if (viewModelAllDistances != null) {
                        // read viewModel.allDistances.getValue()
                        viewModelAllDistancesGetValue = viewModelAllDistances.getValue();
                    }
                    if (viewModelAllDurations != null) {
                        // read viewModel.allDurations.getValue()
                        viewModelAllDurationsGetValue = viewModelAllDurations.getValue();
                    }
            }
            // Runs for a trips change (0x2), a new view model (0x20) or a full rebind (0x40).
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allTrips
                        viewModelAllTrips = viewModel.getAllTrips();
                    }
                    updateLiveDataRegistration(1, viewModelAllTrips);

                    if (viewModelAllTrips != null) {
                        // read viewModel.allTrips.getValue()
                        viewModelAllTripsGetValue = viewModelAllTrips.getValue();
                    }


                    // A null list leaves the size at 0, so it is shown like an empty list. For
                    // example, 3 trips give true, making the list VISIBLE and mboundView8 GONE; 0
                    // or null trips give the reverse.
                    if (viewModelAllTripsGetValue != null) {
                        // read viewModel.allTrips.getValue().size()
                        viewModelAllTripsGetValueSize = viewModelAllTripsGetValue.size();
                    }

                        // read viewModel.allTrips.getValue().size() > 0
                        viewModelAllTripsGetValueSize0 = (viewModelAllTripsGetValueSize) > (0);
                if ((dirtyFlags & 0x62L) != 0) {
                    if(viewModelAllTripsGetValueSize0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.allTrips.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    RecyclerViewViewVISIBLERecyclerViewViewGONE = ((viewModelAllTripsGetValueSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.allTrips.getValue().size() > 0 ? View.GONE : View.VISIBLE
                    RecyclerViewViewGONERecyclerViewViewVISIBLE = ((viewModelAllTripsGetValueSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Click listeners are attached only on a full rebind, since they never change
            // afterwards.
            this.imageView5.setOnClickListener(mCallback8);
            this.imageView6.setOnClickListener(mCallback9);
            this.imageView7.setOnClickListener(mCallback10);
            this.textView7.setOnClickListener(mCallback11);
        }
        // Example: an allDistances change alone (0x1) passes this test and the 0x75 test below, so
        // both texts are redone. A durations-only change (0x4) fails here and redoes only the
        // average speed.
        if ((dirtyFlags & 0x71L) != 0) {
            com.bridatro.speedcameras.kozalakug.ui.radardetector.RadarDetectorFragment.getTotalDistance(this.mboundView4, viewModelAllDistancesGetValue, settingsConfig);
        }
        if ((dirtyFlags & 0x75L) != 0) {
            com.bridatro.speedcameras.kozalakug.ui.radardetector.RadarDetectorFragment.getTotalAverageSpeed(this.mboundView5, viewModelAllDurationsGetValue, viewModelAllDistancesGetValue, settingsConfig);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView8 and the list always get opposite values: one VISIBLE, the other GONE.
            this.mboundView8.setVisibility(RecyclerViewViewGONERecyclerViewViewVISIBLE);
            this.recyclerView.setVisibility(RecyclerViewViewVISIBLERecyclerViewViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.bridatro.speedcameras.kozalakug.ui.radardetector.RadarDetectorFragment.RadarDetectorHandler handler = mHandler;
        boolean handlerBooleanFalse  = false;



        // With no handler set, the click is ignored; a sourceId outside 1 to 4 matches no case.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerBooleanFalse = (handler) != (null);
                if (handlerBooleanFalse) {



                    handler.navigateBack();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerBooleanFalse = (handler) != (null);
                if (handlerBooleanFalse) {



                    handler.openSettings();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerBooleanFalse = (handler) != (null);
                if (handlerBooleanFalse) {



                    handler.openHistory();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerBooleanFalse = (handler) != (null);
                if (handlerBooleanFalse) {



                    handler.startDetection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allDistances
        flag 1 (0x2L): viewModel.allTrips
        flag 2 (0x4L): viewModel.allDurations
        flag 3 (0x8L): handler
        flag 4 (0x10L): settingsConfig
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.allTrips.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.allTrips.getValue().size() > 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.allTrips.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.allTrips.getValue().size() > 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
