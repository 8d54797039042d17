/*
 * Typed holder for the RecyclerView of lf_fragment_settings, with static factories that build the
 * concrete subclass through ViewDataBinding and cast the result back.
 */
package com.bridatro.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.locationfinder.R;

/**
 * Binding for lf_fragment_settings exposing only its RecyclerView. The layout has no variables, so
 * the list is filled from code, not from binding expressions.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the view the subclass looks up.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The local field count comes from the subclass, which passes 0 since nothing is observed.
     */
    public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The view must be the root of an lf_fragment_settings layout, or the cast in the overload below
     * fails.
     */
    public static FragmentSettingsBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View v, @Nullable Object component) {
        return (FragmentSettingsBinding) ViewDataBinding.bind(component, v, R.layout.lf_fragment_settings);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater li) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(li, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater li, @Nullable Object component) {
        // Inflated without a parent and not attached, so no parent layout parameters apply.
        return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(li, R.layout.lf_fragment_settings, null, false, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater li, @Nullable ViewGroup vg, boolean attachToParent) {
        // Same default component as the other overloads.
        return inflate(li, vg, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater li, @Nullable ViewGroup vg, boolean attachToParent, @Nullable Object component) {
        // vg supplies layout parameters; attachToParent decides whether the inflated root is also
        // added to vg.
        return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(li, R.layout.lf_fragment_settings, vg, attachToParent, component);
    }
}
