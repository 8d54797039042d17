/*
 * Concrete binding for the consent dialog that turns the two buttons' clicks into
 * ConsentPopup.onConsentClick calls. The constructor maps the layout's views into an array, hands
 * them to the base class, creates two OnClickCallback listeners with source ids 1 and 2, and calls
 * invalidateAll. The first executeBindings after that attaches the listeners. Later variable
 * changes need no view work, because each click reads mPopup and mBottomSheet at the moment it
 * fires. mDirtyFlags, guarded by synchronized(this), is shared between the setters and
 * executeBindings.
 */
package com.jalvibex.designkoza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dialog.BindingVariables;
import dialog.ConsentPopup;

import callback.OnClickCallback;

public class KozaConsentDialogBindingImpl extends KozaConsentDialogBinding implements OnClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag and are stored at array slots 3
        // and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvibex.designkoza.R.id.imageView, 3);
        sViewsWithIds.put(com.jalvibex.designkoza.R.id.materialCardView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public KozaConsentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 buttonYes, 2 buttonNo, 3 imageView and 4
        // materialCardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KozaConsentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        // Clears the tags the views carried for mapping once they are in the array.
        this.buttonNo.setTag(null);
        this.buttonYes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickCallback(this, 1);
        mCallback9 = new OnClickCallback(this, 2);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by just 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending bottomSheet or popup bits are dropped;
                // executeBindings acts only on 0x4.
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
        // Returns false for ids this layout does not declare, such as rate, so the caller can tell
        // the variable was ignored.
        boolean variableSet = true;
        if (BindingVariables.bottomSheet == variableId) {
            setBottomSheet((com.google.android.material.bottomsheet.BottomSheetDialog) variable);
        }
        else if (BindingVariables.popup == variableId) {
            setPopup((ConsentPopup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomSheet(@Nullable com.google.android.material.bottomsheet.BottomSheetDialog BottomSheet) {
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.bottomSheet);
        super.requestRebind();
    }
    @Override
    public void setPopup(@Nullable ConsentPopup Popup) {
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

    /**
     * Fields are copied into locals first, so the null check and the call see the same popup even
     * if a setter runs in between. A null popup makes the click do nothing, while a null
     * bottomSheet is passed through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // popup != null
        boolean popupJavaLangObjectNull = false;
        // popup
        ConsentPopup popup = mPopup;
        // bottomSheet
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet = mBottomSheet;

        switch(sourceId) {
            // Trigger: buttonYes.setOnClickListener();
            case 1: {
                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {
                    popup.onConsentClick(true, bottomSheet);
                }
                break;
            }
            // Trigger: buttonNo.setOnClickListener();
            case 2: {
                popupJavaLangObjectNull = (popup) != (null);
                if (popupJavaLangObjectNull) {
                    popup.onConsentClick(false, bottomSheet);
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
        // Example: after only setPopup, dirtyFlags is 0x2, so the test fails and no listener is
        // reset. After invalidateAll it is 0x4, and both listeners are attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonNo.setOnClickListener(mCallback9);
            this.buttonYes.setOnClickListener(mCallback8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): popup
        flag 2 (0x4L): null
    flag mapping end*/
}
