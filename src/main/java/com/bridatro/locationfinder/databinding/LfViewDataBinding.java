package com.bridatro.locationfinder.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v4.BindingVariableIds;

/**
 * What the location finder's hand-written bindings share: one dirty flag, set by a variable, a full
 * invalidation or a change of an observed LiveData, and cleared when the views are written.
 */
abstract class LfViewDataBinding extends ViewDataBinding {
    private boolean dirty = true;

    LfViewDataBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /** Writes the variables (and observed LiveData values) into the views. */
    protected abstract void bind();

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BindingVariableIds._all) return false;
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        bind();
    }
}
