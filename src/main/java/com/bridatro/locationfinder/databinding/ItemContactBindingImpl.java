/*
 * Binds one contact row: it takes a Contact and an enableDelete flag and keeps a dirty-flag bit
 * mask of which one changed, so each pass pushes only the affected values into the row's views.
 * Each setter sets its bit and requests a rebind. executeBindings then takes the mask and clears
 * it under the instance lock. Based on the flag, it shows the delete button and hides imageView9,
 * or does the reverse. It also writes the contact's number and the contact itself into two text
 * views. The constructor resolves the views and calls invalidateAll, so the first pass runs every
 * binding.
 */
package com.bridatro.locationfinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridatro.locationfinder.R;

import bindingadapters.ContactBindingAdapter;

import v4.BindingVariableIds;

public class ItemContactBindingImpl extends ItemContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView5 is the only view mapped by resource id, to index 5 of the array that
        // mapBindings returns; the private constructor hands that slot to the base class.
        sViewsWithIds.put(R.id.imageView5, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // ---------------------------------------------------------------
    // Constructor
    public ItemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array (indexes 0 to 5) from the root, and the private
        // constructor takes each view from it by index, so the indexes here and there must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once it has been resolved into a field.
        this.buttonDelete.setTag(null);
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, because the first executeBindings touches them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits; 0x4 alone passes both the
                // 0x5 and the 0x6 tests in executeBindings, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false so the caller knows it was not taken; a
        // value of the wrong type throws ClassCastException at the cast.
        if (BindingVariableIds.enableDelete == variableId) {
            setEnableDelete((java.lang.Boolean) variable);
        }
        else if (BindingVariableIds.contact == variableId) {
            setContact((com.bridatro.locationfinder.model.Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableDelete(@Nullable java.lang.Boolean EnableDelete) {
        this.mEnableDelete = EnableDelete;
        synchronized(this) {
            // Bit 0x1 marks enableDelete; OR keeps bits that other setters set until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.enableDelete);
        super.requestRebind();
    }
    @Override
    public void setContact(@Nullable com.bridatro.locationfinder.model.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Bit 0x2 marks contact.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.contact);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during the rest of
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enableDelete = mEnableDelete;
        com.bridatro.locationfinder.model.Contact contact = mContact;
        java.lang.String contactGetNumber = null;
        int enableDeleteViewVISIBLEViewGONE = 0;
        int enableDeleteViewGONEViewVISIBLE = 0;

        // 0x5 is the enableDelete bit or the invalidate bit; after setEnableDelete alone the mask
        // is 0x1, so this block runs and the 0x6 blocks are skipped, leaving the text views
        // untouched. safeUnbox turns a null flag into false, which hides the delete button and
        // shows imageView9.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read enableDelete ? View.VISIBLE : View.GONE
                    enableDeleteViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(enableDelete)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read enableDelete ? View.GONE : View.VISIBLE
                    enableDeleteViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(enableDelete)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null contact the number stays null and null is passed on as the text.
                if (contact != null) {
                    // read contact.getNumber()
                    contactGetNumber = contact.getNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The two views always get opposite visibilities, and GONE means the hidden one takes
            // no layout space.
            this.buttonDelete.setVisibility(enableDeleteViewVISIBLEViewGONE);
            this.imageView9.setVisibility(enableDeleteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, contactGetNumber);
            // bindContact receives the contact even when it is null, and decides how textView9
            // shows it.
            ContactBindingAdapter.bindContact(this.textView9, contact);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enableDelete
        flag 1 (0x2L): contact
        flag 2 (0x4L): null
    flag mapping end*/
}
