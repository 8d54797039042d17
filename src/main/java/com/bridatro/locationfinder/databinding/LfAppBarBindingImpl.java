/*
 * Shows or hides the root AppBarLayout according to one Boolean binding variable, hideAppBar, and
 * gives access to its toolbar child. A setter sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object lock and updates only what
 * changed. Bit 1 marks a new hideAppBar value and bit 2 marks a full invalidation, so mask 3
 * catches either one.
 */
package com.bridatro.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.bridatro.locationfinder.R;

import v4.BindingVariableIds;

public class LfAppBarBindingImpl extends LfAppBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar's id maps to slot 1 of the bindings array; slot 0 holds the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final AppBarLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public LfAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: one for the root and one for the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LfAppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1]);
        // Every bit starts set, so nothing counts as clean until the first executeBindings.
        this.mDirtyFlags = -1;
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        super.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 rather than OR-ing it; bit 2 alone makes mask 3 non-zero, which forces
            // the visibility update.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller learns that this binding has no such variable.
        if (BindingVariableIds.hideAppBar != variableId) {
            return false;
        }
        // A value that is not a Boolean throws ClassCastException here.
        setHideAppBar((Boolean) variable);
        return true;
    }

    public void setHideAppBar(@Nullable Boolean hideAppBar) {
        this.mHideAppBar = hideAppBar;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariableIds.hideAppBar);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is handled
        // here.
        return false;
    }

    public void executeBindings() {
        int i;
        int visibleOrGone;
        long dirtyFlags;
        // Takes the flags and zeroes them under the lock, so a setter call made during this pass
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean hideAppBar = this.mHideAppBar;
        long j = dirtyFlags & 3;
        if (j != 0) {
            // safeUnbox turns null into false, so an unset variable leaves the bar visible.
            boolean hideAppBarJava = ViewDataBinding.safeUnbox(hideAppBar);
            if (j != 0) {
                if (hideAppBarJava) {
                    i = 8;
                } else {
                    i = 4;
                }
                dirtyFlags |= i;
            }
            // Example: true gives 8 (View.GONE); false or null gives 0 (View.VISIBLE).
            if (hideAppBarJava) {
                visibleOrGone = 8;
            } else {
                visibleOrGone = 0;
            }
        } else {
            visibleOrGone = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setVisibility(visibleOrGone);
        }
    }
}
