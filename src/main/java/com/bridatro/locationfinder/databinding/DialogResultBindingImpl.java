/*
 * Shows a success image and a message in the result dialog. setSuccess and setText each store
 * their value, set their own dirty bit (0x1 and 0x2) and request a rebind, and executeBindings
 * refreshes only the views whose inputs changed. The image goes through
 * ResultDialog.bindResultImage with the success flag, the text through
 * TextViewBindingAdapter.setText. Bit 0x4, set by invalidateAll during construction, is in both
 * masks, so the first pass fills both views.
 */
package com.bridatro.locationfinder.databinding;

import helper.ResultDialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import v4.BindingVariableIds;

public class DialogResultBindingImpl extends DialogResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; the bindings array of size 3 holds the card, the image and
        // the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;
    public DialogResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which both masks in
                // executeBindings include.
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
        // Unknown ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BindingVariableIds.success == variableId) {
            setSuccess((Boolean) variable);
        }
        else if (BindingVariableIds.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccess(@Nullable Boolean Success) {
        this.mSuccess = Success;
        synchronized(this) {
            // OR keeps the text bit when both setters run before the next pass, so both views
            // update together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.success);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.text);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter called during this pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean success = mSuccess;
        java.lang.String text = mText;
        // 0x5 is the success bit plus the full-refresh bit. Example: only setText since the last
        // pass gives 0x2, and 0x2 & 0x5 = 0, so the image is left alone while 0x2 & 0x6 = 2
        // updates the text.
        if ((dirtyFlags & 0x5L) != 0) {

            // success may be null here; it is passed unchanged, with no default applied.
            ResultDialog.bindResultImage(this.mboundView1, success);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): success
        flag 1 (0x2L): text
    flag mapping end*/
}
