/*
 * Declares the public face of the binding for the home screen layout lf_fragment_home. It holds
 * four bindable variables (a click handler, two view models and a show-on-map flag) and final
 * references to the layout's views. Static bind and inflate helpers create instances through the
 * data binding library. Subclasses implement the setters that store a variable and schedule a
 * rebind, and the getters read back whatever was last stored.
 */
package com.bridatro.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.bridatro.locationfinder.R;
import com.bridatro.locationfinder.ui.home.HomeFragment;
import com.bridatro.locationfinder.ui.home.HomeViewModel;
import com.bridatro.locationfinder.ui.requests.RequestsViewModel;

public abstract class LfFragmentHomeBinding extends ViewDataBinding {
    /**
     * Stored by the subclass setters; exposed here so the getters and bindable property
     * notifications can read them.
     */
    @Bindable
    public HomeFragment.ClickHandler mHandler;
    @Bindable
    public RequestsViewModel mRequestViewModel;
    @Bindable
    public HomeViewModel mViewModel;
    @Bindable
    public Boolean mViewOnMap;
    @NonNull
    public final LinearLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final MaterialButton materialButton;
    @NonNull
    public final RecyclerView requestsRecyclerView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;

    /**
     * The view arguments arrive already resolved from the layout, so each field is final and set
     * once. _localFieldCount tells the base class how many observable slots to allocate.
     */
    public LfFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout constraintLayout, FrameLayout frameLayout, MapView mapView, MaterialButton materialButton, RecyclerView requestsRecyclerView, TextView textView10, TextView textView16, TextView textView17, TextView textView18, TextView textView6, TextView textView7, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.mapView = mapView;
        this.materialButton = materialButton;
        this.requestsRecyclerView = requestsRecyclerView;
        this.textView10 = textView10;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    /**
     * Binds an already inflated view; the library checks that it came from lf_fragment_home and
     * returns the matching binding.
     */
    @Deprecated
    public static LfFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (LfFragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.lf_fragment_home);
    }

    /**
     * Uses the process-wide default DataBindingComponent, which may be null if none was set.
     */
    public static LfFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true the inflated view is added to viewGroup; a null viewGroup gives
     * no layout params from a parent.
     */
    @Deprecated
    @NonNull
    public static LfFragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (LfFragmentHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lf_fragment_home, viewGroup, attachToParent, component);
    }

    @NonNull
    public static LfFragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy.
     */
    @Deprecated
    @NonNull
    public static LfFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LfFragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lf_fragment_home, null, false, component);
    }

    @NonNull
    public static LfFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations store the handler and mark it dirty; a null handler makes clicks do nothing.
     */
    public abstract void setHandler(@Nullable HomeFragment.ClickHandler clickHandler);

    public abstract void setRequestViewModel(@Nullable RequestsViewModel requestsViewModel);

    public abstract void setViewModel(@Nullable HomeViewModel homeViewModel);

    /**
     * The flag may be null; implementations are expected to treat null as false when they unbox
     * it.
     */
    public abstract void setViewOnMap(@Nullable Boolean bool);

    /**
     * Returns the last stored value, or null before any setter runs.
     */
    @Nullable
    public HomeFragment.ClickHandler getHandler() {
        return this.mHandler;
    }

    @Nullable
    public RequestsViewModel getRequestViewModel() {
        return this.mRequestViewModel;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return this.mViewModel;
    }

    @Nullable
    public Boolean getViewOnMap() {
        return this.mViewOnMap;
    }
}
