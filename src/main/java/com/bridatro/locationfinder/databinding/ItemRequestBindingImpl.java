/*
 * Binds one location-request row: it shows the request's contact in textView21 and routes clicks
 * on the approve, decline and delete buttons back to a RequestsAdapter. The constructor builds
 * three CallbackClickListener instances, each carrying an id (1 approve, 2 decline, 3 delete).
 * _internalCallbackOnClick receives that id and reads the current adapter and request at click
 * time. Setters mark dirty bits and request a rebind. executeBindings attaches the listeners only
 * on an invalidate pass, and rebinds the contact whenever the request changes. Setting only the
 * adapter redraws nothing, since no view reads it.
 */
package com.bridatro.locationfinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapters.ContactBindingAdapter;

import v4.BindingVariableIds;

import callback.CallbackClickListener;

public class ItemRequestBindingImpl extends ItemRequestBinding implements CallbackClickListener.CallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by resource id; all five slots of the bindings array come from
        // mapBindings alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // ---------------------------------------------------------------
    // Constructor
    public ItemRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4: the root at 0 and the four child views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonApproveRequest.setTag(null);
        this.buttonDeclineRequest.setTag(null);
        this.buttonDeleteRequest.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new CallbackClickListener(this, 3);
        mCallback1 = new CallbackClickListener(this, 1);
        mCallback2 = new CallbackClickListener(this, 2);
        // Called after the listeners are built, so the 0x4 pass that attaches them never sees a
        // null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach click listeners, so they
                // are set on the first pass and again only after another invalidateAll.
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
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BindingVariableIds.adapter == variableId) {
            setAdapter((com.bridatro.locationfinder.ui.requests.RequestsAdapter) variable);
        }
        else if (BindingVariableIds.request == variableId) {
            setRequest((com.bridatro.locationfinder.model.LocationRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.bridatro.locationfinder.ui.requests.RequestsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; the new adapter takes effect at the next
            // click, because the callback reads mAdapter then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setRequest(@Nullable com.bridatro.locationfinder.model.LocationRequest Request) {
        this.mRequest = Request;
        synchronized(this) {
            // Bit 0x2 marks the request, which drives the contact text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.request);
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
            mDirtyFlags = 0;
        }
        com.bridatro.locationfinder.model.LocationRequest request = mRequest;
        com.bridatro.locationfinder.model.Contact requestGetContact = null;

        // 0x6 is the request bit or the invalidate bit; after setRequest alone the mask is 0x2, so
        // the contact is read again and rebound but the listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null request leaves the contact null, and null is what bindContact receives.
                if (request != null) {
                    // read request.getContact()
                    requestGetContact = request.getContact();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonApproveRequest.setOnClickListener(mCallback1);
            this.buttonDeclineRequest.setOnClickListener(mCallback2);
            this.buttonDeleteRequest.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ContactBindingAdapter.bindContact(this.textView21, requestGetContact);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the fields at click time means a click uses the latest adapter and request set,
        // even before executeBindings has run for them.
        com.bridatro.locationfinder.ui.requests.RequestsAdapter adapter = mAdapter;
        com.bridatro.locationfinder.model.LocationRequest request = mRequest;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // Any id other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                // A click with no adapter set is ignored; the request is passed as it is, even
                // when it is null.
                if (adapterJavaLangObjectNull) {



                    // true marks the approve button; the decline case passes false to the same
                    // method.
                    adapter.onReplyRequest(request, true);
                }
                break;
            }
            case 2: {
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.onReplyRequest(request, false);
                }
                break;
            }
            case 3: {
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.onDeleteRequest(request);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): request
        flag 2 (0x4L): null
    flag mapping end*/
}
