/*
 * Fills one history row from a Trip and the settings. Date, start time, duration and max speed
 * come from the trip alone, while distance and average speed also need the settings. The setters
 * set bit 0x1 (settings) or 0x2 (trip) under the lock and ask for a rebind; executeBindings takes
 * and clears the bits and reruns only the matching group. Bit 0x4 is the full refresh set by
 * invalidateAll, which the constructor calls so the first pass fills every view. No observable
 * fields are watched, so only the setters trigger updates.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridatro.speedcameras.kozalakug.BR;
import com.bridatro.speedcameras.kozalakug.R;

public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Views with only an ID take slots 7 to 13; slots 0 to 6 hold the root and the six text
        // views that receive trip data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout5, 7);
        sViewsWithIds.put(R.id.linearLayout4, 8);
        sViewsWithIds.put(R.id.linearLayout6, 9);
        sViewsWithIds.put(R.id.linearLayout8, 10);
        sViewsWithIds.put(R.id.linearLayout7, 11);
        sViewsWithIds.put(R.id.linearLayout9, 12);
        sViewsWithIds.put(R.id.divider2, 13);
    }

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover view indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Nothing in this row is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks below (0x6 and 0x7), so a full refresh redraws every
                // text view.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false and leaves the row unchanged.
        boolean variableSet = true;
        if (BR.settingsConfig == variableId) {
            setSettingsConfig((com.bridatro.speedcameras.kozalakug.model.SettingsConfig) variable);
        }
        else if (BR.trip == variableId) {
            setTrip((com.bridatro.speedcameras.kozalakug.model.Trip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsConfig(@Nullable com.bridatro.speedcameras.kozalakug.model.SettingsConfig SettingsConfig) {
        // Marks only the settings bit, so the next pass redraws just the distance and average
        // speed.
        this.mSettingsConfig = SettingsConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settingsConfig);
        super.requestRebind();
    }
    @Override
    public void setTrip(@Nullable com.bridatro.speedcameras.kozalakug.model.Trip Trip) {
        // There is no equality check, so rebinding the same Trip still marks 0x2 and redraws the
        // whole row.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets a setter that runs mid-pass
            // schedule its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tripMaxSpeedToString = null;
        com.bridatro.speedcameras.kozalakug.model.SettingsConfig settingsConfig = mSettingsConfig;
        com.bridatro.speedcameras.kozalakug.model.Trip trip = mTrip;

        // 0x6 lies inside 0x7, so this runs only for a trip change or a full refresh. For example,
        // a settings-only pass has flags 0x1, and 0x1 & 0x6 = 0, so the read is skipped. A null
        // trip falls back to 0.
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x6L) != 0) {
                // read String.valueOf(trip.maxSpeed)
                tripMaxSpeedToString = java.lang.String.valueOf(trip != null ? trip.getMaxSpeed() : 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each HistoryAdapter method receives the target view and the trip as it stands, which
            // may be null.
            com.bridatro.speedcameras.kozalakug.ui.history.HistoryAdapter.getTripDate(this.mboundView1, trip);
            com.bridatro.speedcameras.kozalakug.ui.history.HistoryAdapter.getTripStartTime(this.mboundView2, trip);
            com.bridatro.speedcameras.kozalakug.ui.history.HistoryAdapter.getTripDuration(this.mboundView3, trip);
            // Uses the same effective mask as the read above, so the max speed text has always
            // just been computed when it is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tripMaxSpeedToString);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit (0x7), including a settings-only change, because these two views
            // also take settingsConfig.
            com.bridatro.speedcameras.kozalakug.ui.history.HistoryAdapter.getTripDistance(this.mboundView4, trip, settingsConfig);
            com.bridatro.speedcameras.kozalakug.ui.history.HistoryAdapter.getTripAverageSpeed(this.mboundView5, trip, settingsConfig);
        }
    }
}
