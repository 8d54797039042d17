/*
 * Connects the home screen layout to two view models, a click handler and a show-on-map flag. Each
 * setter or LiveData change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * reads and clears the flags under the lock and updates only the view groups whose mask matches.
 * Bits: 1 is the location request list, 2 is the profile, 4 is requestViewModel, 8 is handler, 16
 * is viewModel, 32 is viewOnMap, and 64 is full invalidation. Masks 69, 82 and 96 group the bits
 * that feed each set of views. Three click listeners route through _internalCallbackOnClick by
 * source id.
 */
package com.bridatro.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bridatro.locationfinder.R;
import com.bridatro.locationfinder.model.LocationRequest;
import com.bridatro.locationfinder.model.Profile;
import com.bridatro.locationfinder.ui.home.HomeFragment;
import com.bridatro.locationfinder.ui.home.HomeViewModel;
import com.bridatro.locationfinder.ui.requests.RequestsViewModel;

import java.util.List;

import v4.BindingVariableIds;
import callback.CallbackClickListener;

public class LfFragmentHomeBindingImpl extends LfFragmentHomeBinding implements CallbackClickListener.CallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id take slots 9 to 13; slots 0 to 8 are views the layout tags for
     * binding.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Listeners are created once and reused on every rebind, so the views never get a fresh
     * object.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final MaterialCardView mboundView6;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(R.id.textView16, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.frameLayout, 12);
        sViewsWithIds.put(R.id.mapView, 13);
    }

    public LfFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13 of the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LfFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for the location request LiveData and 1 for the
        // profile LiveData.
        super(bindingComponent, root, 2, (LinearLayout) bindings[11], (FrameLayout) bindings[12], (MapView) bindings[13], (MaterialButton) bindings[1], (RecyclerView) bindings[7], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        // Clears the binding tags the layout put on the views once they are mapped.
        this.materialButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.requestsRecyclerView.setTag(null);
        this.textView10.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        super.setRootTag(root);
        // Source ids 1, 2 and 3 select the branch taken in _internalCallbackOnClick.
        this.mCallback6 = new CallbackClickListener(this, 3);
        this.mCallback4 = new CallbackClickListener(this, 1);
        this.mCallback5 = new CallbackClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask used below, so it forces every view group to update and
            // the click listeners to be attached.
            this.mDirtyFlags = 64;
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
        if (BindingVariableIds.requestViewModel == variableId) {
            setRequestViewModel((RequestsViewModel) variable);
        } else if (BindingVariableIds.handler == variableId) {
            setHandler((HomeFragment.ClickHandler) variable);
        } else if (BindingVariableIds.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else if (BindingVariableIds.viewOnMap != variableId) {
            return false;
        } else {
            setViewOnMap((Boolean) variable);
        }
        return true;
    }

    public void setRequestViewModel(@Nullable RequestsViewModel requestViewModel) {
        this.mRequestViewModel = requestViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariableIds.requestViewModel);
        super.requestRebind();
    }

    public void setHandler(@Nullable HomeFragment.ClickHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 8 is in no mask, so a new handler does not rebind views; clicks read mHandler at
            // click time instead.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariableIds.handler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    public void setViewOnMap(@Nullable Boolean viewOnMap) {
        this.mViewOnMap = viewOnMap;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingVariableIds.viewOnMap);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
        if (localFieldId == 0) {
            return onChangeRequestViewModelLocationRequests((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelProfile((LiveData) object, fieldId);
    }

    private boolean onChangeRequestViewModelLocationRequests(MutableLiveData<List<LocationRequest>> mutableLiveData, int fieldId) {
        // Only a whole-value change (_all) of the LiveData marks the list dirty; any other field
        // id is ignored.
        if (fieldId != BindingVariableIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelProfile(LiveData<Profile> liveData, int fieldId) {
        if (fieldId != BindingVariableIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public void executeBindings() {
        int visibility;
        int visibility2;
        LiveData<Profile> viewModelProfile;
        String profilePhoneNumber;
        String profileUsername;
        boolean viewMap;
        int visibility3;
        LiveData<List<LocationRequest>> requestViewModelLocationRequests;
        boolean requestsSize2;
        long dirtyFlags;
        long viewMap2;
        // Zeroed under the lock, so a change made while this pass runs sets new bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RequestsViewModel requestViewModel = this.mRequestViewModel;
        HomeViewModel viewModel = this.mViewModel;
        Boolean viewOnMap = this.mViewOnMap;
        // 69 is 64|4|1: a full rebind, a new requestViewModel, or a change to its LiveData.
        long j = dirtyFlags & 69;
        boolean z = false;
        if (j != 0) {
            if (requestViewModel != null) {
                requestViewModelLocationRequests = requestViewModel.getLocationRequests();
            } else {
                requestViewModelLocationRequests = null;
            }
            // Re-registers slot 0 on the current LiveData, so a replaced view model stops driving
            // this binding; a null value drops the observer.
            updateLiveDataRegistration(0, requestViewModelLocationRequests);
            List<LocationRequest> requests = requestViewModelLocationRequests != null ? requestViewModelLocationRequests.getValue() : null;
            // A null LiveData, null list or empty list all count as size 0.
            boolean requestsSizeJava = (requests != null ? requests.size() : 0) > 0;
            if (j != 0) {
                dirtyFlags |= requestsSizeJava ? 256 : 128;
                if (requestsSizeJava) {
                    viewMap2 = 1024;
                } else {
                    viewMap2 = 512;
                }
                dirtyFlags |= viewMap2;
            }
            if (requestsSizeJava) {
                requestsSize2 = true;
            } else {
                requestsSize2 = false;
            }
            // Example: a list of 3 makes textView10 GONE (8) and the RecyclerView VISIBLE (0); an
            // empty or null list reverses this.
            if (requestsSize2) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            if (requestsSize2) {
                visibility2 = 0;
            } else {
                visibility2 = 8;
            }
        } else {
            visibility = 0;
            visibility2 = 0;
        }
        // 82 is 64|16|2: a full rebind, a new viewModel, or a profile change.
        long j2 = dirtyFlags & 82;
        if (j2 != 0) {
            if (viewModel != null) {
                viewModelProfile = viewModel.getProfile();
            } else {
                viewModelProfile = null;
            }
            updateLiveDataRegistration(1, viewModelProfile);
            Profile profile = viewModelProfile != null ? viewModelProfile.getValue() : null;
            // With no profile both texts are set to null, which clears them.
            if (profile != null) {
                profilePhoneNumber = profile.getPhoneNumber();
                profileUsername = profile.getUsername();
            } else {
                profileUsername = null;
                profilePhoneNumber = null;
            }
        } else {
            profilePhoneNumber = null;
            profileUsername = null;
        }
        // 96 is 64|32: a full rebind or a new viewOnMap value.
        long j3 = dirtyFlags & 96;
        if (j3 != 0) {
            // Null becomes false, so with no value the map card is GONE.
            viewMap = ViewDataBinding.safeUnbox(viewOnMap);
            if (j3 != 0) {
                dirtyFlags |= viewMap ? 4096 : 2048;
            }
            if (viewMap) {
                z = true;
            }
            if (z) {
                visibility3 = 0;
            } else {
                visibility3 = 8;
            }
        } else {
            viewMap = false;
            visibility3 = 0;
        }
        // Listeners are attached only on a full rebind, since they never change.
        if ((dirtyFlags & 64) != 0) {
            this.materialButton.setOnClickListener(this.mCallback4);
            this.textView17.setOnClickListener(this.mCallback6);
            this.textView7.setOnClickListener(this.mCallback5);
        }
        if ((96 & dirtyFlags) != 0) {
            this.mboundView6.setVisibility(visibility3);
        }
        if ((69 & dirtyFlags) != 0) {
            this.requestsRecyclerView.setVisibility(visibility2);
            this.textView10.setVisibility(visibility);
        }
        if ((dirtyFlags & 82) != 0) {
            TextViewBindingAdapter.setText(this.textView18, profilePhoneNumber);
            TextViewBindingAdapter.setText(this.textView8, profileUsername);
        }
    }

    /**
     * Called by the shared listeners; sourceId tells which view was clicked.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId == 1) {
            HomeFragment.ClickHandler handler = this.mHandler;
            boolean handlerJavaLangObjectNull = false;
            // A null handler makes the click do nothing instead of throwing.
            if (handler != null) {
                handlerJavaLangObjectNull = true;
            }
            if (handlerJavaLangObjectNull) {
                handler.onInviteClick();
            }
        } else if (sourceId == 2) {
            HomeFragment.ClickHandler handler2 = this.mHandler;
            // Passes the flag as currently stored, possibly null, so the handler decides the new
            // state.
            Boolean viewOnMap = this.mViewOnMap;
            boolean handlerJavaLangObjectNull2 = false;
            if (handler2 != null) {
                handlerJavaLangObjectNull2 = true;
            }
            if (handlerJavaLangObjectNull2) {
                handler2.onToggleViewOnMap(viewOnMap);
            }
        } else if (sourceId == 3) {
            HomeFragment.ClickHandler handler3 = this.mHandler;
            boolean handlerJavaLangObjectNull3 = false;
            if (handler3 != null) {
                handlerJavaLangObjectNull3 = true;
            }
            if (handlerJavaLangObjectNull3) {
                handler3.onRequestsClick();
            }
        }
    }
}
