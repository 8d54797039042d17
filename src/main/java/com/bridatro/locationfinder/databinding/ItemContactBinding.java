/*
 * Gives typed access to the views of the item_contact layout and holds two bindable variables, a
 * Contact and a Boolean enableDelete flag. The subclass implements both setters, and the getters
 * return the stored fields. The static bind and inflate factories build that subclass through
 * ViewDataBinding using the layout id.
 */
package com.bridatro.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridatro.locationfinder.R;
import com.bridatro.locationfinder.model.Contact;

public abstract class ItemContactBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonDelete;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView9;

    /**
     * Returned by getContact, which gives null until a contact is set.
     */
    @Bindable
    public Contact mContact;
    /**
     * A boxed Boolean that can be null; callers that unbox getEnableDelete() to boolean get a
     * NullPointerException while it is unset.
     */
    @Bindable
    public Boolean mEnableDelete;

    /**
     * buttonDelete and the two other ImageViews share a type, as do the two TextViews, so the
     * subclass must pass them in exactly this order.
     */
    public ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonDelete, ImageView imageView5, ImageView imageView9,
                                 TextView textView11, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.imageView5 = imageView5;
        this.imageView9 = imageView9;
        this.textView11 = textView11;
        this.textView9 = textView9;
    }

    public abstract void setContact(@Nullable Contact contact);

    @Nullable
    public Contact getContact() {
        return this.mContact;
    }

    public abstract void setEnableDelete(@Nullable Boolean enableDelete);

    @Nullable
    public Boolean getEnableDelete() {
        return this.mEnableDelete;
    }

    public static ItemContactBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactBinding bind(@NonNull View v, @Nullable Object component) {
        // The cast succeeds only when v is the root of an item_contact layout.
        return (ItemContactBinding) ViewDataBinding.bind(component, v, R.layout.item_contact);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater li) {
        return inflate(li, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater li, @Nullable Object component) {
        // Inflated without a parent and not attached to one.
        return (ItemContactBinding) ViewDataBinding.inflateInternal(li, R.layout.item_contact, null, false, component);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater li, @Nullable ViewGroup vg, boolean attachToParent) {
        return inflate(li, vg, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater li, @Nullable ViewGroup vg, boolean attachToParent, @Nullable Object component) {
        // Passing a parent with attachToParent false gives the root the parent's layout parameters
        // without adding it to the parent.
        return (ItemContactBinding) ViewDataBinding.inflateInternal(li, R.layout.item_contact, vg, attachToParent, component);
    }
}
