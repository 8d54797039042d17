/*
 * Concrete binding for fragment_register. A static table maps each view id to a slot, and
 * mapBindings fills an eleven-slot array from the inflated root. The private constructor hands
 * slots 1 to 10 to the superclass and keeps slot 0 as the root RelativeLayout. With no variables
 * or observed fields, a rebind only clears the dirty flag.
 */
package com.bridatro.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridatro.locationfinder.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  @NonNull
  private final RelativeLayout mboundView0;
  
  private long mDirtyFlags = -1L;
  
  static {
    // Slot 0 is the root, so the ids start at 1; each number here must match the index the
    // constructor reads, e.g. etUsername in slot 5 is passed as bindings[5].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView3, 1);
    sViewsWithIds.put(R.id.imageView2, 2);
    sViewsWithIds.put(R.id.textView2, 3);
    sViewsWithIds.put(R.id.textView3, 4);
    sViewsWithIds.put(R.id.etUsername, 5);
    sViewsWithIds.put(R.id.textView4, 6);
    sViewsWithIds.put(R.id.linearLayout, 7);
    sViewsWithIds.put(R.id.etPhoneNumberCode, 8);
    sViewsWithIds.put(R.id.etPhoneNumber, 9);
    sViewsWithIds.put(R.id.buttonSignin, 10);
  }
  
  public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  
  private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (MaterialButton)bindings[10], (EditText)bindings[9], (EditText)bindings[8], (EditText)bindings[5], (ImageView)bindings[2], (ImageView)bindings[1], (LinearLayout)bindings[7], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[6]);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit stands for everything, since there are no variables whose changes need
      // separate bits; it stays set until executeBindings clears it, and hasPendingBindings
      // reports that state.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
