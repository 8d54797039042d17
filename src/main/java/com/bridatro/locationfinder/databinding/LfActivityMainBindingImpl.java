/*
 * Concrete binding for the main activity. It maps the root LinearLayout, the fragment container
 * and the included app bar, and passes hideAppBar down to the app bar's own binding. The app bar
 * binding is registered as contained, and invalidateAll, hasPendingBindings and setLifecycleOwner
 * each pass on to it. executeBindings ends by running its pending bindings too. A full-change
 * report from the included binding sets a local dirty bit.
 */
package com.bridatro.locationfinder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridatro.locationfinder.R;

import v4.BindingVariableIds;

public class LfActivityMainBindingImpl extends LfActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: setIncludes on index 0 says the root holds one include of
        // R.layout.lf_app_bar, placed at slot 1 as a binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"lf_app_bar"},
            new int[] {1},
            new int[] {R.layout.lf_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container is found by id and stored at slot 2.
        sViewsWithIds.put(R.id.fragmentContainerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // ---------------------------------------------------------------
    // Constructor
    public LfActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LfActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is watched as field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.bridatro.locationfinder.databinding.LfAppBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the app bar binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.includedAppBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding and the included one are both invalidated, so the next pass redoes
                // everything in each.
                mDirtyFlags = 0x4L;
        }
        includedAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.hideAppBar == variableId) {
            setHideAppBar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideAppBar(@Nullable java.lang.Boolean HideAppBar) {
        this.mHideAppBar = HideAppBar;
        synchronized(this) {
            // Bit 0x2 marks hideAppBar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.hideAppBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.includedAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedAppBar((com.bridatro.locationfinder.databinding.LfAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedAppBar(com.bridatro.locationfinder.databinding.LfAppBarBinding IncludedAppBar, int fieldId) {
        // Only a full-change report (_all) sets bit 0x1 and returns true; any other field id is
        // ignored.
        if (fieldId == BindingVariableIds._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideAppBar = mHideAppBar;

        // 0x6 is the hideAppBar bit or the invalidate bit; after invalidateAll the mask is 0x4, so
        // the app bar gets the current value even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedAppBar.setHideAppBar(hideAppBar);
        }
        // Runs on every pass, whatever the mask, so the included binding's own pending work is
        // flushed too.
        executeBindingsOn(includedAppBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedAppBar
        flag 1 (0x2L): hideAppBar
        flag 2 (0x4L): null
    flag mapping end*/
}
