/*
 * Fills the send-invitation dialog's two text views from a display name and a phone number. Each
 * setter stores its string, sets its own dirty bit (0x1 for the name, 0x2 for the number) and
 * requests a rebind. executeBindings takes and clears the bits under the lock and updates each
 * text view only when its bit or the full-refresh bit 0x4 is set. The constructor maps five views,
 * keeping the card and the two text views and passing the buttons with ids to the parent.
 */
package com.bridatro.locationfinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridatro.locationfinder.R;

import v4.BindingVariableIds;

public class DialogSendInvitationBindingImpl extends DialogSendInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two buttons into slots 3 and 4 of the bindings array; slots 0 to 2 hold the
        // card and the two bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonCancel, 3);
        sViewsWithIds.put(R.id.buttonInvite, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;
    public DialogSendInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: three bound views plus the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSendInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes both text views, with null text if
        // no strings were set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 is in both masks below, so any pending setter bit
                // is still covered.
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
        // Only displayName and phoneNumber are known; other ids return false, and a non-String
        // value fails the cast.
        if (BindingVariableIds.displayName == variableId) {
            setDisplayName((String) variable);
        }
        else if (BindingVariableIds.phoneNumber == variableId) {
            setPhoneNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayName(@Nullable String DisplayName) {
        this.mDisplayName = DisplayName;
        synchronized(this) {
            // OR keeps a pending phone number bit, so setting both before a pass refreshes both
            // views once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.displayName);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.phoneNumber);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter called during this pass schedule another
            // rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String displayName = mDisplayName;
        java.lang.String phoneNumber = mPhoneNumber;
        // 0x5 is the name bit plus the full-refresh bit. Example: only setPhoneNumber since the
        // last pass gives 0x2; 0x2 & 0x5 = 0 skips the name view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayName);
        }
        // 0x6 is the number bit plus the full-refresh bit; with flags 0x2, 0x2 & 0x6 = 2 updates
        // the phone number view.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneNumber);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): displayName
        flag 1 (0x2L): phoneNumber
    flag mapping end*/
}
