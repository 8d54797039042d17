/*
 * Binds a Contact into the delete-contact dialog's views. setContact stores the contact, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits under
 * the lock, hands the contact to ContactBindingAdapter.bindContact for the first text view and
 * shows the contact's number in the second. The constructor maps five views, keeps the card and
 * two text views privately and gives the two buttons to the parent. Bit 0x2 is the full-refresh
 * bit from invalidateAll, so the first pass updates both views even with no contact set.
 */
package com.bridatro.locationfinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridatro.locationfinder.R;
import com.bridatro.locationfinder.model.Contact;

import bindingadapters.ContactBindingAdapter;

import v4.BindingVariableIds;

public class DialogDeleteContactBindingImpl extends DialogDeleteContactBinding {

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

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    public DialogDeleteContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: three bound views plus the two buttons with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDeleteContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Stores this binding on the root so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending contact bit; 0x2 alone still passes
                // the 0x3 mask in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a set or invalidate has not been applied yet; there are no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the contact variable is known; any other id returns false. A value that is not a
        // Contact fails the cast with ClassCastException.
        if (BindingVariableIds.contact == variableId) {
            setContact((Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // OR keeps other pending bits, such as 0x2 from construction, until executeBindings
            // clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.contact);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setContact during this pass sets a fresh bit and
            // schedules another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String contactNumber = null;
        com.bridatro.locationfinder.model.Contact contact = mContact;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null contact, contactNumber stays null, the second text view gets null
                // text and bindContact still receives null.
                if (contact != null) {
                    // read contact.number
                    contactNumber = contact.getNumber();
                }
        }
        // Example: after setContact the flags are 0x1, and 0x1 & 0x3 = 1, so both views refresh;
        // flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {

            ContactBindingAdapter.bindContact(this.mboundView1, contact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contactNumber);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
