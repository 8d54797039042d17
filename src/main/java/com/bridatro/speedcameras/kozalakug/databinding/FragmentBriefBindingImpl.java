/*
 * Keeps the brief screen's views in step with a BriefViewModel and routes its two clicks to a
 * BriefHandler. Setting a variable, or a change in the observed currentTrip LiveData, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and redraws only the views whose inputs changed. Click listeners are attached once and read
 * the handler and view model only when a click happens, so swapping the handler redraws nothing.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridatro.speedcameras.kozalakug.BR;

import callback.ClickCallback;

/**
 * Dirty bits: 0x1 viewModel.currentTrip, 0x2 handler, 0x4 viewModel, 0x8 everything. Click
 * source ids: 1 back, 2 share.
 */
public class FragmentBriefBindingImpl extends FragmentBriefBinding implements ClickCallback.ClickCallbackListener {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * All bits start set, but invalidateAll in the constructor replaces them with 0x8. Every mask
     * in executeBindings includes 0x8, so the first rebind fills all views and attaches the
     * listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBriefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private FragmentBriefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 holds the currentTrip LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Each callback carries the source id that _internalCallbackOnClick switches on: 1 for the
        // back image, 2 for the share button.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already selects every branch of
                // executeBindings.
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
        // Returns false for an id this layout does not declare, so a caller that sets variables
        // generically can tell the value was ignored.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.bridatro.speedcameras.kozalakug.ui.brief.BriefFragment.BriefHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bridatro.speedcameras.kozalakug.ui.brief.BriefViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bridatro.speedcameras.kozalakug.ui.brief.BriefFragment.BriefHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bridatro.speedcameras.kozalakug.ui.brief.BriefViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so this fires for the currentTrip LiveData; marking 0x1 makes
        // the next rebind redraw the trip views with the new value.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the rebind keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridatro.speedcameras.kozalakug.ui.brief.BriefViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.bridatro.speedcameras.kozalakug.model.Trip> viewModelCurrentTrip = null;
        com.bridatro.speedcameras.kozalakug.model.Trip trip = null;

        // 0xd is currentTrip, viewModel or everything, so a handler change alone (0x2) skips this.
        // For example, after setViewModel the flags are 0x4: 0x4 & 0xd is 0x4, so the trip views
        // are redrawn, while 0x4 & 0x8 is 0, so the listeners are not set again.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelCurrentTrip = viewModel.getCurrentTrip();
            }
            // Registers slot 0 again on each pass, so a new view model moves the observer to its
            // LiveData; with no view model, null is registered and trip stays null for the
            // binders.
            updateLiveDataRegistration(0, viewModelCurrentTrip);
            if (viewModelCurrentTrip != null) {
                trip = viewModelCurrentTrip.getValue();
            }
            // The trip values are shown in the units of the stored settings, as in the history rows.
            com.bridatro.speedcameras.kozalakug.model.SettingsConfig settingsConfig = radar.SettingsStore.INSTANCE.getSettings();
            com.bridatro.speedcameras.kozalakug.ui.brief.BriefFragment.getTripImage(this.mboundView2, trip);
            com.bridatro.speedcameras.kozalakug.ui.history.HistoryAdapter.getTripDate(this.mboundView4, trip);
            com.bridatro.speedcameras.kozalakug.ui.history.HistoryAdapter.getTripDistance(this.mboundView5, trip, settingsConfig);
            com.bridatro.speedcameras.kozalakug.ui.history.HistoryAdapter.getTripAverageSpeed(this.mboundView6, trip, settingsConfig);
            com.bridatro.speedcameras.kozalakug.ui.history.HistoryAdapter.getTripDuration(this.mboundView7, trip);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at click time; with none set, a click does nothing.
        com.bridatro.speedcameras.kozalakug.ui.brief.BriefFragment.BriefHandler handler = mHandler;
        if (handler == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                handler.navigateBack();
                break;
            }
            case 2: {
                com.bridatro.speedcameras.kozalakug.ui.brief.BriefViewModel viewModel = mViewModel;
                // Shares the trip that is current when the click happens, not the one last drawn;
                // without a view model, the handler gets null.
                handler.shareRouteImage(viewModel != null ? viewModel.getCurrentTrip().getValue() : null);
                break;
            }
        }
    }
}
