/*
 * Gives typed access to the list and label of the fragment_requests layout and holds its one
 * bindable variable, a RequestsViewModel. The subclass implements setViewModel, which stores the
 * model and schedules a rebind. The static bind and inflate factories build that subclass through
 * ViewDataBinding using the layout id.
 */
package com.bridatro.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.locationfinder.R;
import com.bridatro.locationfinder.ui.requests.RequestsViewModel;

public abstract class FragmentRequestsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView requestsRecyclerView;
    @NonNull
    public final TextView textView10;

    /**
     * Written by the subclass's setViewModel; assigning it directly would skip the dirty flag and
     * the rebind request, so no rebind would follow.
     */
    @Bindable
    public RequestsViewModel mViewModel;

    /**
     * The recyclerView argument is stored as requestsRecyclerView.
     */
    public FragmentRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textView10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requestsRecyclerView = recyclerView;
        this.textView10 = textView10;
    }

    public abstract void setViewModel(@Nullable RequestsViewModel requestsViewModel);

    @Nullable
    public RequestsViewModel getViewModel() {
        // Null until a view model is set.
        return this.mViewModel;
    }

    public static FragmentRequestsBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRequestsBinding bind(@NonNull View v, @Nullable Object component) {
        // The cast succeeds only when v is the root of a fragment_requests layout.
        return (FragmentRequestsBinding) ViewDataBinding.bind(component, v, R.layout.fragment_requests);
    }

    @NonNull
    public static FragmentRequestsBinding inflate(@NonNull LayoutInflater li) {
        return inflate(li, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRequestsBinding inflate(@NonNull LayoutInflater li, @Nullable Object component) {
        // Inflated without a parent and not attached to one.
        return (FragmentRequestsBinding) ViewDataBinding.inflateInternal(li, R.layout.fragment_requests, null, false, component);
    }

    @NonNull
    public static FragmentRequestsBinding inflate(@NonNull LayoutInflater li, @Nullable ViewGroup vg, boolean attachToParent) {
        return inflate(li, vg, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRequestsBinding inflate(@NonNull LayoutInflater li, @Nullable ViewGroup vg, boolean attachToParent, @Nullable Object component) {
        // vg supplies layout parameters; attachToParent decides whether the root is also added to
        // it.
        return (FragmentRequestsBinding) ViewDataBinding.inflateInternal(li, R.layout.fragment_requests, vg, attachToParent, component);
    }
}
