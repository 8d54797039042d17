/*
 * Declares the typed view fields and the two bindable variables (settings and a trip) for the
 * history row, and leaves the setters abstract so the implementation can record which value
 * changed. The static inflate and bind methods tie a new or existing view to
 * R.layout.item_history. The overloads without a component pass DataBindingUtil's default
 * component to the versions that take one.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bridatro.speedcameras.kozalakug.R;
import com.bridatro.speedcameras.kozalakug.model.SettingsConfig;
import com.bridatro.speedcameras.kozalakug.model.Trip;

public abstract class ItemHistoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View divider2;
    /**
     * Views that have IDs but no binding expressions; each is assigned once in the constructor and
     * never replaced.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    @NonNull
    public final android.widget.LinearLayout linearLayout5;
    @NonNull
    public final android.widget.LinearLayout linearLayout6;
    @NonNull
    public final android.widget.LinearLayout linearLayout7;
    @NonNull
    public final android.widget.LinearLayout linearLayout8;
    @NonNull
    public final android.widget.LinearLayout linearLayout9;
    // variables
    @Bindable
    public SettingsConfig mSettingsConfig;
    /**
     * Both variables are public and returned directly by the getters. Changing them through the
     * setters is what marks the binding dirty.
     */
    @Bindable
    public Trip mTrip;

    /**
     * _localFieldCount is passed up unchanged; the implementation passes 0 because the row
     * observes no fields.
     */
    public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider2
        , android.widget.LinearLayout linearLayout4
        , android.widget.LinearLayout linearLayout5
        , android.widget.LinearLayout linearLayout6
        , android.widget.LinearLayout linearLayout7
        , android.widget.LinearLayout linearLayout8
        , android.widget.LinearLayout linearLayout9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider2 = divider2;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
    }
    /**
     * The implementation stores the value and schedules a rebind. The matching getter returns
     * whatever was last stored, or null.
     */
    public abstract void setSettingsConfig(@Nullable com.bridatro.speedcameras.kozalakug.model.SettingsConfig SettingsConfig);
    @Nullable
    public com.bridatro.speedcameras.kozalakug.model.SettingsConfig getSettingsConfig() {
        return mSettingsConfig;
    }
    public abstract void setTrip(@Nullable com.bridatro.speedcameras.kozalakug.model.Trip Trip);
    @Nullable
    public com.bridatro.speedcameras.kozalakug.model.Trip getTrip() {
        return mTrip;
    }

    /**
     * Inflates the row from R.layout.item_history under root, attaching it only when attachToRoot
     * is true.
     */
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view. The result is cast to ItemHistoryBinding, so the view should come
     * from R.layout.item_history.
     */
    public static ItemHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the row is inflated on its own and not attached.
        return androidx.databinding.ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
    }
    @Deprecated
    public static ItemHistoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
    }
}
