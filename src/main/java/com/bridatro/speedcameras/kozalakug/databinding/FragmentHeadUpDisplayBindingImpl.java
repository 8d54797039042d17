/*
 * Keeps the head-up display views in step with a radar point, a mirror flag, a location view model
 * and the stored settings. Each setter, and each change to the observed location LiveData, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views that depend on them. The bits are 0x1 for a new
 * location value, 0x2 for the radar point, 0x4 for the mirror flag, 0x8 for the view model and
 * 0x10 for a full refresh. The 0x20 and 0x40 bits are only set on the local copy during a pass.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridatro.speedcameras.kozalakug.BR;
import com.bridatro.speedcameras.kozalakug.R;

import radar.SettingsStore;

public  class FragmentHeadUpDisplayBindingImpl extends FragmentHeadUpDisplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView21, 5);
        sViewsWithIds.put(R.id.imageView20, 6);
        sViewsWithIds.put(R.id.textView21, 7);
        sViewsWithIds.put(R.id.toggleMirror, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHeadUpDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one more than the highest index 8 used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHeadUpDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the last-location LiveData, which is registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tags that were used only to find these views during mapping.
        this.mboundView0.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means a pass has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.radarPoiEntity == variableId) {
            setRadarPoiEntity((com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity) variable);
        }
        else if (BR.enableMirror == variableId) {
            setEnableMirror((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bridatro.speedcameras.kozalakug.ui.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadarPoiEntity(@Nullable com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity RadarPoiEntity) {
        this.mRadarPoiEntity = RadarPoiEntity;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the limit text. notifyPropertyChanged
            // separately informs any outside observers of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.radarPoiEntity);
        super.requestRebind();
    }
    @Override
    public void setEnableMirror(@Nullable java.lang.Boolean EnableMirror) {
        this.mEnableMirror = EnableMirror;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute the root's vertical scale.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enableMirror);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bridatro.speedcameras.kozalakug.ui.LocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass fetch the view model's LiveData again and register on it
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastLocation((androidx.lifecycle.MutableLiveData<android.location.Location>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastLocation(androidx.lifecycle.MutableLiveData<android.location.Location> ViewModelLastLocation, int fieldId) {
        // Only a change of the whole value (BR._all) is handled. Returning true is what makes the
        // base class schedule a rebind.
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
            // Reading and clearing the flags together under the lock means a setter that runs
            // during this pass sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridatro.speedcameras.kozalakug.model.RadarPoiEntity radarPoiEntity = mRadarPoiEntity;
        java.lang.Boolean enableMirror = mEnableMirror;
        androidx.lifecycle.LiveData<android.location.Location> viewModelLastLocation = null;
        android.location.Location viewModelLastLocationGetValue = null;
        float scaleYViewJavaLangBooleanViewInt1Float11 = 0;
        com.bridatro.speedcameras.kozalakug.ui.LocationViewModel viewModel = mViewModel;
        com.bridatro.speedcameras.kozalakug.model.DistanceUnit settingsDistanceUnit = null;
        com.bridatro.speedcameras.kozalakug.model.SettingsConfig settings = null;
        boolean enableMirrorSafeUnbox = false;
        java.lang.String settingsDistanceUnitSpeedAbbreviation = null;

        // 0x14 covers a mirror change or a full refresh. For example, TRUE gives scale -1, which
        // flips the root vertically, while FALSE or null gives 1.
        if ((dirtyFlags & 0x14L) != 0) {
            // read enableMirror.booleanValue()
            enableMirrorSafeUnbox = safeUnbox(enableMirror);
            if((dirtyFlags & 0x14L) != 0) {
                if(enableMirrorSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read enableMirror.booleanValue() ? -1 : 1
            scaleYViewJavaLangBooleanViewInt1Float11 = (enableMirrorSafeUnbox) ? (-1) : (1);
        }
        // 0x19 covers a full refresh, a new view model or a new location value.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.getLastLocation()
                viewModelLastLocation = viewModel.getLastLocation();
            }
            // Runs even when the view model is null. Registering null drops the observer on any
            // LiveData observed before.
            updateLiveDataRegistration(0, viewModelLastLocation);

            if (viewModelLastLocation != null) {
                // read viewModel.getLastLocation().getValue()
                viewModelLastLocationGetValue = viewModelLastLocation.getValue();
            }
        }
        // 0x1b also includes 0x2 because the limit text needs the settings too. The settings are
        // read again from SettingsStore on every such pass.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read SettingsStore.INSTANCE.getSettings()
            settings = SettingsStore.INSTANCE.getSettings();

            // The unit abbreviation is recomputed only on a full refresh, so a changed unit shows
            // only after invalidateAll.
            if ((dirtyFlags & 0x10L) != 0) {
                if (settings != null) {
                    // read settings.getDistanceUnit()
                    settingsDistanceUnit = settings.getDistanceUnit();
                }
                if (settingsDistanceUnit != null) {
                    // read settings.getDistanceUnit().getSpeedAbbreviation()
                    settingsDistanceUnitSpeedAbbreviation = settingsDistanceUnit.getSpeedAbbreviation();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs when the radar point changes or on a full refresh. It passes the view, the
            // point and the settings to the fragment's static helper, and any of the last two may
            // be null.
            com.bridatro.speedcameras.kozalakug.ui.headupdisplay.HeadUpDisplayFragment.getNearestRadarLimit(this.textView24, radarPoiEntity, settings);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, settingsDistanceUnitSpeedAbbreviation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, settingsDistanceUnitSpeedAbbreviation);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Refreshes the speed view on each new location. It passes a null location when the
            // view model or its current value is missing.
            com.bridatro.speedcameras.kozalakug.ui.headupdisplay.HeadUpDisplayFragment.getSpeed(this.textView22, viewModelLastLocationGetValue, settings);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setScaleY(scaleYViewJavaLangBooleanViewInt1Float11);
            }
        }
    }
}
