/*
 * Binds a row of five rating stars. star1 is an ImageView shown selected, and star2 to star5 are
 * switches shown checked, whenever the rate reaches their number. Setting rate or popup sets a
 * dirty bit and requests a rebind; executeBindings clears the bits under the lock and redraws the
 * stars only when the rate changed or everything is dirty. Each star's listener carries its star
 * number and hands it to whatever popup is set when the tap happens.
 */
package com.jalvibex.designkoza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dialog.BindingVariables;
import dialog.RatePopup;

import callback.OnClickCallback;

/**
 * Shows rate as that many stars lit, star1 to star5, and reports a tap on star N to the popup as
 * rate N.
 */
public class KozaRateStarWidgetBindingImpl extends KozaRateStarWidgetBinding implements OnClickCallback.ClickHandler {

    /**
     * Both are null, so mapBindings gets no included layouts and no views found only by id; all
     * six views come from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners, source ids 1-5 = star1-star5
    @NonNull
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[5];

    public KozaRateStarWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KozaRateStarWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields; the base class keeps bindings 1 to 5 as star1 to star5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 1; i <= 5; i++) {
            ((View) bindings[i]).setTag(null);
            // Index i - 1 holds the listener for star i, so mCallbacks[0] carries source id 1, and
            // that id is the rate passed to onStarClick.
            mCallbacks[i - 1] = new OnClickCallback(this, i);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both branches of executeBindings, so it stands in for the
                // all-ones start value.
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
        boolean variableSet = true;
        if (BindingVariables.rate == variableId) {
            setRate((java.lang.Integer) variable);
        }
        else if (BindingVariables.popup == variableId) {
            setPopup((RatePopup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRate(@Nullable java.lang.Integer Rate) {
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.rate);
        super.requestRebind();
    }
    @Override
    public void setPopup(@Nullable RatePopup Popup) {
        this.mPopup = Popup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.popup);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap with no popup set is dropped; otherwise the star's number goes to the popup
        // unchanged, so star 4 reports 4.
        RatePopup popup = mPopup;
        if (popup != null) {
            popup.onStarClick(sourceId);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null rate into 0, which leaves every star unlit.
        int rate = safeUnbox(mRate);
        // 0x5 is rate or everything, so a popup change (0x2) redraws nothing. For example, rate 3
        // selects star1, checks star2 and star3, and unchecks star4 and star5.
        if ((dirtyFlags & 0x5L) != 0) {
            this.star1.setSelected(rate >= 1);
            this.star2.setChecked(rate >= 2);
            this.star3.setChecked(rate >= 3);
            this.star4.setChecked(rate >= 4);
            this.star5.setChecked(rate >= 5);
        }
        // Listeners are attached only on a full rebind; they look up the popup when tapped, so a
        // later setPopup needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.star1.setOnClickListener(mCallbacks[0]);
            this.star2.setOnClickListener(mCallbacks[1]);
            this.star3.setOnClickListener(mCallbacks[2]);
            this.star4.setOnClickListener(mCallbacks[3]);
            this.star5.setOnClickListener(mCallbacks[4]);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rate
        flag 1 (0x2L): popup
        flag 2 (0x4L): null
    flag mapping end*/
}
