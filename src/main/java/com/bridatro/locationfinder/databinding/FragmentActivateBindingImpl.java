/*
 * Binds fragment_activate's single Boolean variable, timeout, to the visibility of two views.
 * Setting the variable marks the binding dirty and requests a rebind. executeBindings then clears
 * the flag and shows either the countdown text or the resend text, never both.
 */
package com.bridatro.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bridatro.locationfinder.R;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

import v4.BindingVariableIds;

/** fragment_activate: the countdown shows until the code times out, then the text to resend it. */
public class FragmentActivateBindingImpl extends FragmentActivateBinding {
    /**
     * Lists the views found by id and the slot each takes in the array that mapBindings returns.
     * Slot 0 is the root, and slots 1 and 2, absent here, hold the layout's other bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buttonActivate, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.smsOtpView, 6);
        sViewsWithIds.put(R.id.textView2, 7);
    }

    /**
     * Starts true so the first pass draws. It is read and written only under this binding's lock,
     * which invalidateAll, hasPendingBindings and executeBindings share.
     */
    private boolean dirty = true;

    public FragmentActivateBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private FragmentActivateBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (MaterialButton) bindings[3], (TextView) bindings[1],
            (ImageView) bindings[4], (ImageView) bindings[5], (PinView) bindings[6], (TextView) bindings[7],
            (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTimeout(@Nullable Boolean timeout) {
        mTimeout = timeout;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BindingVariableIds.timeout) return false;
        setTimeout((Boolean) variable);
        return true;
    }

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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before mTimeout is read, so a setTimeout that arrives during this
        // pass marks the binding dirty again and is drawn in the next pass.
        synchronized (this) {
            dirty = false;
        }
        // safeUnbox turns null into false: a timeout of null or false shows the counter and hides
        // the resend text, and true does the reverse.
        boolean timedOut = safeUnbox(mTimeout);
        counter.setVisibility(timedOut ? View.GONE : View.VISIBLE);
        textView5.setVisibility(timedOut ? View.VISIBLE : View.GONE);
    }
}
