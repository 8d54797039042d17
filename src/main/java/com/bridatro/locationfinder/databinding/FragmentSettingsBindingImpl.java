/*
 * Concrete binding for lf_fragment_settings. The id table maps the RecyclerView to slot 1, and
 * mapBindings fills a two-slot array with the root LinearLayout in slot 0. The constructor then
 * passes slot 1 to the superclass. With nothing to bind, a rebind only clears the dirty flag.
 */
package com.bridatro.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.locationfinder.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  @NonNull
  private final LinearLayout mboundView0;
  
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot must match bindings[1] read by the constructor.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }
  
  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first pass.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit stands for everything; hasPendingBindings reports true until executeBindings
      // clears it.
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
      // There are no expressions to evaluate; clearing the flag ends the pending state.
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
