/*
 * Connects the home screen layout to a MenuHandler: it keeps the views found in the inflated
 * layout, fills four text views with resource ids read from Module, and routes clicks on four
 * images to the handler. A dirty-flag word records what needs rebinding and is guarded by
 * synchronizing on the binding. invalidateAll and setHandler set bits in it and request a rebind,
 * and executeBindings takes and clears the word before updating views. Clicks read mHandler only
 * when they happen, so the handler can be set or replaced after the views are bound.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridatro.speedcameras.kozalakug.BR;
import com.bridatro.speedcameras.kozalakug.R;

import callback.ClickCallback;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. Each value is the view's slot in
        // the bindings array, so slots 9, 10 and 11 reach the super call from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11. Slots 0 to 8 come from the layout's
        // binding tags and slots 9 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields means this binding observes no LiveData or observable fields, which is why
     * onFieldChange always returns false.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickCallback(this, 4);
        mCallback18 = new ClickCallback(this, 1);
        mCallback19 = new ClickCallback(this, 2);
        mCallback20 = new ClickCallback(this, 3);
        // This starts the first full bind. Without it, the texts and click listeners would never
        // be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. Bit 0x2 is the only bit executeBindings
                // tests, so it alone forces a full rebind, and any pending handler bit is dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true while any bit is set, including the handler bit 0x1, until
            // executeBindings clears the word.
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
            setHandler((com.bridatro.speedcameras.kozalakug.ui.HomeFragment.MenuHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.bridatro.speedcameras.kozalakug.ui.HomeFragment.MenuHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this rebind changes no view. The new handler
            // takes effect because click callbacks read mHandler when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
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
            // The flags are copied and zeroed under the lock, so bits set while views are being
            // updated are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int MenuRadarDetectorTitle = 0;
        int MenuRadarDetectorDescription = 0;
        int MenuHeadUpTitle = 0;
        int MenuLocationFinderTitle = 0;

        // Only bit 0x2 triggers work here. After construction mDirtyFlags is 0x2, so the four
        // resource ids are read and applied below. After only setHandler the word is 0x1 and no
        // view is touched.
        if ((dirtyFlags & 0x2L) != 0) {


            MenuHeadUpTitle = com.bridatro.speedcameras.kozalakug.model.Module.HEAD_UP_DISPLAY.getTitle();

                MenuRadarDetectorTitle = com.bridatro.speedcameras.kozalakug.model.Module.RADAR_DETECTOR.getTitle();

                MenuRadarDetectorDescription = com.bridatro.speedcameras.kozalakug.model.Module.RADAR_DETECTOR.getDescription();

                MenuLocationFinderTitle = com.bridatro.speedcameras.kozalakug.model.Module.LOCATION_FINDER.getTitle();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback18);
            this.imageView2.setOnClickListener(mCallback19);
            this.imageView3.setOnClickListener(mCallback20);
            this.imageView4.setOnClickListener(mCallback21);
            // setText with an int treats the value as a string resource id, so getTitle and
            // getDescription have to return resource ids.
            this.mboundView5.setText(MenuRadarDetectorTitle);
            this.mboundView6.setText(MenuRadarDetectorDescription);
            this.mboundView8.setText(MenuHeadUpTitle);
            this.textView3.setText(MenuLocationFinderTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bridatro.speedcameras.kozalakug.ui.HomeFragment.MenuHandler handler = mHandler;

        // With no handler set, every click is ignored. A sourceId outside 1 to 4 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                if ((handler) != (null)) {
                    handler.openDefaultDestination();
                }
                break;
            }
            case 2: {
                // handler != null
                if ((handler) != (null)) {
                    handler.onModuleClicked(com.bridatro.speedcameras.kozalakug.model.Module.HEAD_UP_DISPLAY);
                }
                break;
            }
            case 3: {
                // handler != null
                if ((handler) != (null)) {
                    handler.onModuleClicked(com.bridatro.speedcameras.kozalakug.model.Module.RADAR_DETECTOR);
                }
                break;
            }
            case 4: {
                // handler != null
                if ((handler) != (null)) {
                    handler.onModuleClicked(com.bridatro.speedcameras.kozalakug.model.Module.LOCATION_FINDER);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
