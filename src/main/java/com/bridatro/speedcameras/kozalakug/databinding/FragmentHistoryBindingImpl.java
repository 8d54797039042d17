/*
 * Drives the history screen from a history view model and an action handler. The view model's trip
 * LiveData, observed in slot 0, decides whether the list or the empty-state text is shown. The
 * handler is read only when one of three image views is clicked. Setters and the LiveData callback
 * OR bits into mDirtyFlags (0x1 for trips changed, 0x2 for handler, 0x4 for view model, 0x8 for
 * full refresh) and request a rebind. executeBindings then consumes those bits under the lock.
 * Clicks go through ClickCallback objects that call back into _internalCallbackOnClick with a
 * fixed source id.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridatro.speedcameras.kozalakug.BR;
import com.bridatro.speedcameras.kozalakug.R;

import callback.ClickCallback;

public  class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // textView is the only view here without a binding tag, so it gets fixed slot 6. Slots 0
        // to 5 belong to the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, for indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the trips LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.imageView15.setTag(null);
        this.imageView18.setTag(null);
        this.imageView19.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickCallback(this, 2);
        mCallback17 = new ClickCallback(this, 3);
        mCallback15 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is also the only bit that attaches the click
                // listeners.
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
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.bridatro.speedcameras.kozalakug.ui.history.HistoryFragment.HistoryActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bridatro.speedcameras.kozalakug.ui.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bridatro.speedcameras.kozalakug.ui.history.HistoryFragment.HistoryActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Schedules a pass, but no view update depends on bit 0x2, because clicks read
            // mHandler at the moment they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bridatro.speedcameras.kozalakug.ui.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch the trips LiveData again and register on it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllTrips((androidx.lifecycle.LiveData<java.util.List<com.bridatro.speedcameras.kozalakug.model.Trip>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllTrips(androidx.lifecycle.LiveData<java.util.List<com.bridatro.speedcameras.kozalakug.model.Trip>> ViewModelAllTrips, int fieldId) {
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
            // Reading and clearing together under the lock keeps any change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAllTripsGetValueSizeIntViewInt1IntViewInt8 = 0;
        androidx.lifecycle.LiveData<java.util.List<com.bridatro.speedcameras.kozalakug.model.Trip>> viewModelAllTrips = null;
        boolean viewModelAllTripsGetValueIntViewInt810 = false;
        int viewModelAllTripsGetValueInt1IntViewInt8 = 0;
        java.util.List<com.bridatro.speedcameras.kozalakug.model.Trip> viewModelAllTripsGetValue = null;
        com.bridatro.speedcameras.kozalakug.ui.history.HistoryViewModel viewModel = mViewModel;

        // 0xd covers a full refresh, a new view model or a new trip list.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.getAllTrips()
                viewModelAllTrips = viewModel.getAllTrips();
            }
            // With a null view model this registers null, which drops the observer on any LiveData
            // watched before.
            updateLiveDataRegistration(0, viewModelAllTrips);

            // The LiveData may hold no value yet, in which case the list stays null and counts as
            // size 0.
            if (viewModelAllTrips != null) {
                // read viewModel.getAllTrips().getValue()
                viewModelAllTripsGetValue = viewModelAllTrips.getValue();
            }

            // read viewModel.getAllTrips().getValue().size()
            viewModelAllTripsGetValueSizeIntViewInt1IntViewInt8 = (viewModelAllTripsGetValue != null ? viewModelAllTripsGetValue.size() : 0);
            // read viewModel.getAllTrips().getValue().size() > 0
            viewModelAllTripsGetValueIntViewInt810 = (viewModelAllTripsGetValueSizeIntViewInt1IntViewInt8) > (0);
            // For example, 3 trips gives 3 > 0, so the list is VISIBLE and the empty text GONE; an
            // empty or null list reverses both. The 0x10 to 0x80 bits only record the chosen
            // branch on the local copy.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelAllTripsGetValueIntViewInt810) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read (viewModel.getAllTrips().getValue().size() > 0) ? View.VISIBLE : View.GONE
            viewModelAllTripsGetValueInt1IntViewInt8 = ((viewModelAllTripsGetValueIntViewInt810) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (viewModel.getAllTrips().getValue().size() > 0) ? View.GONE : View.VISIBLE
            viewModelAllTripsGetValueSizeIntViewInt1IntViewInt8 = ((viewModelAllTripsGetValueIntViewInt810) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The size variable was reused above to hold the empty-text visibility, so mboundView5
            // always gets the opposite of the list.
            this.mboundView5.setVisibility(viewModelAllTripsGetValueSizeIntViewInt1IntViewInt8);
            this.recyclerView.setVisibility(viewModelAllTripsGetValueInt1IntViewInt8);
        }
        // Attached only on a full refresh. The listeners stay valid because they look up the
        // handler at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView15.setOnClickListener(mCallback15);
            this.imageView18.setOnClickListener(mCallback16);
            this.imageView19.setOnClickListener(mCallback17);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bridatro.speedcameras.kozalakug.ui.history.HistoryFragment.HistoryActions handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // The handler was copied into a local first, so one click sees one handler. A null handler
        // makes every click do nothing, and an unknown source id matches no case.
        switch(sourceId) {
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.clearTrips();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openSettings();
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.navigateBack();
                }
                break;
            }
        }
    }
}
