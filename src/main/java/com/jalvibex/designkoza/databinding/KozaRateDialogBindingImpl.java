/*
 * Concrete binding for the rate dialog. It forwards popup and rate down to the nested star-widget
 * binding and routes the button and close-image clicks to RatePopup. Setters set dirty bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings takes and clears
 * those bits, pushes only the changed values into include, attaches the click listeners after
 * invalidateAll, and then runs the nested binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on include, so the two bindings stay in
 * step.
 */
package com.jalvibex.designkoza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dialog.BindingVariables;
import dialog.RatePopup;

import callback.OnClickCallback;

public class KozaRateDialogBindingImpl extends KozaRateDialogBinding implements OnClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(9);
        // Slot 1, the LinearLayout, contains one include, the koza_rate_star_widget layout, whose
        // binding is placed in slot 4. The 9 is the total slot count.
        sIncludes.setIncludes(1, 
            new String[] {"koza_rate_star_widget"},
            new int[] {4},
            new int[] {com.jalvibex.designkoza.R.layout.koza_rate_star_widget});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvibex.designkoza.R.id.imageView2, 5);
        sViewsWithIds.put(com.jalvibex.designkoza.R.id.imageView3, 6);
        sViewsWithIds.put(com.jalvibex.designkoza.R.id.textView, 7);
        sViewsWithIds.put(com.jalvibex.designkoza.R.id.guideline2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public KozaRateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the inner LinearLayout, 2 materialButton, 3 imageView4, 4 the
        // include binding, and 5 to 8 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KozaRateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included binding, observed as field 0 so that its changes
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.jalvibex.designkoza.databinding.KozaRateStarWidgetBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.imageView4.setTag(null);
        // Registers include as a child binding, so its change notices arrive here through
        // onFieldChange with local field 0.
        setContainedBinding(this.include);
        this.materialButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickCallback(this, 1);
        mCallback2 = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the all bit. The masks 0xa and 0xc in executeBindings both include
                // it, so a full invalidation pushes popup and rate and reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when only the nested widget has work queued.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.popup == variableId) {
            setPopup((RatePopup) variable);
        }
        else if (BindingVariables.rate == variableId) {
            setRate((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void setRate(@Nullable java.lang.Integer Rate) {
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.rate);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to include as well, so the nested binding follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.jalvibex.designkoza.databinding.KozaRateStarWidgetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(KozaRateStarWidgetBinding Include, int fieldId) {
        // A change notice from include for the _all id sets bit 0x1; other field ids are ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Locals are read once before the switch. Source id 2 (imageView4) calls onCloseClick, and id
     * 1 (materialButton) calls onRateClick with the current rate, which may be null. Nothing
     * happens when popup is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // popup
        RatePopup popup = mPopup;
        // rate
        java.lang.Integer rate = mRate;



        switch(sourceId) {
            // Trigger: imageView4.setOnClickListener();
            case 2: {
                // popup != null
                boolean popupJavaLangObjectNull = false;


                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {



                    popup.onCloseClick();
                }
                break;
            }
            // Trigger: materialButton.setOnClickListener();
            case 1: {
                // popup != null
                boolean popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {



                    popup.onRateClick(rate);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatePopup popup = mPopup;
        java.lang.Integer rate = mRate;
        // 0xa means popup (0x2) or all (0x8). Example: after setRate(4) alone, dirtyFlags is 0x4.
        // Then 0x4 & 0xa is 0, so popup is not resent, while 0x4 & 0xc is 0x4, so
        // include.setRate(4) runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.include.setPopup(popup);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setRate(rate);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView4.setOnClickListener(mCallback2);
            this.materialButton.setOnClickListener(mCallback1);
        }
        // Runs include's pending bindings after its variables were set above, so the star widget
        // updates in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): popup
        flag 2 (0x4L): rate
        flag 3 (0x8L): null
    flag mapping end*/
}
