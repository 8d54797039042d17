/*
 * Shows either the requests list or the empty-state label, depending on how many location requests
 * the view model's LiveData holds. Three bits in mDirtyFlags drive the work: 0x1 when the observed
 * LiveData changes, 0x2 when a new view model is set and 0x4 for a full invalidation. The LiveData
 * is registered as local field 0, so its changes arrive through onFieldChange, which sets 0x1 and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock, reads the
 * current list size and sets both views' visibility.
 */
package com.bridatro.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.locationfinder.model.LocationRequest;
import com.bridatro.locationfinder.ui.requests.RequestsViewModel;

import java.util.List;

import v4.BindingVariableIds;

public class FragmentRequestsBindingImpl extends FragmentRequestsBinding {
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * No id table: the two views are located by the tags the layout gives them, which the
   * constructor then clears; 3 slots cover the root plus them.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  
  @NonNull
  private final LinearLayout mboundView0;
  
  private long mDirtyFlags = -1L;
  
  public FragmentRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private FragmentRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the LiveData slot used by updateLiveDataRegistration(0, ...).
    super(bindingComponent, root, 1, (RecyclerView)bindings[1], (TextView)bindings[2]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.requestsRecyclerView.setTag(null);
    this.textView10.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4L is the full-invalidation bit; any of the three bits passes the 0x7 mask in
      // executeBindings.
      this.mDirtyFlags = 4L;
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
    // Any other id is reported as not set.
    if (BindingVariableIds.viewModel == variableId) {
      setViewModel((RequestsViewModel)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  @Override
  public void setViewModel(@Nullable RequestsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Set after the field is stored, so the next executeBindings reads the new model.
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(BindingVariableIds.viewModel);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelLocationRequests((MutableLiveData)object, fieldId);
    } 
    return false;
  }
  
  private boolean onChangeViewModelLocationRequests(MutableLiveData<List<LocationRequest>> ViewModelLocationRequests, int fieldId) {
    // A change of the requests LiveData (reported as _all) marks the binding dirty; returning true
    // asks for a rebind.
    if (fieldId == BindingVariableIds._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the flags together under the lock means a change arriving during this
      // pass sets fresh bits and schedules another pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    RequestsViewModel viewModel = this.mViewModel;
    int viewModelLocationRequestsSizeViewVISIBLEViewGONE = 0;
    int viewModelLocationRequestsSizeViewGONEViewVISIBLE = 0;
    LiveData viewModelLocationRequests = null;
    List<LocationRequest> viewModelLocationRequestsValue = null;
    if ((dirtyFlags & 0x7L) != 0L) {
      if (viewModel != null) {
        // A null view model leaves the LiveData null.
        viewModelLocationRequests = viewModel.getLocationRequests();
      }
      // Points slot 0 at the current LiveData, so the LiveData of a replaced view model is no
      // longer observed; passing null clears the slot.
      updateLiveDataRegistration(0, viewModelLocationRequests);
      if (viewModelLocationRequests != null) {
        viewModelLocationRequestsValue = (List<LocationRequest>)viewModelLocationRequests.getValue();
      }
      
      // A missing view model, LiveData or list all count as size 0, i.e. empty.
      int viewModelLocationRequestsValueSize = 0;
      if (viewModelLocationRequestsValue != null) {
        viewModelLocationRequestsValueSize = viewModelLocationRequestsValue.size();
      }
      
      boolean viewModelLocationRequestsSizeViewGONEBoolean = (viewModelLocationRequestsValueSize > 0);
      if ((dirtyFlags & 0x7L) != 0L) {
        if (viewModelLocationRequestsSizeViewGONEBoolean) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        } 
      }
      // Show the list when there are requests, otherwise the empty-state text.
      viewModelLocationRequestsSizeViewVISIBLEViewGONE = viewModelLocationRequestsSizeViewGONEBoolean ? 0 : 8;
      // 0 is View.VISIBLE and 8 is View.GONE: with 3 requests the list gets 0 and the label 8;
      // with none, the reverse.
      viewModelLocationRequestsSizeViewGONEViewVISIBLE = viewModelLocationRequestsSizeViewGONEBoolean ? 8 : 0;
    } 
    if ((dirtyFlags & 0x7L) != 0L) {
      // Visibility is written only when one of the three bits was set.
      this.requestsRecyclerView.setVisibility(viewModelLocationRequestsSizeViewVISIBLEViewGONE);
      this.textView10.setVisibility(viewModelLocationRequestsSizeViewGONEViewVISIBLE);
    } 
  }
}
