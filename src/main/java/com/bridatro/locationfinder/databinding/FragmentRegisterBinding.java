/*
 * Gives typed access to the ten named views of the fragment_register layout: a sign-in button,
 * three text fields, two images, a row container and three text labels. The static bind and
 * inflate factories pass the layout id to ViewDataBinding, which builds the concrete subclass and
 * hands each view to the constructor. The result is cast back to this type. The layout declares no
 * variables, so the binding only holds view references.
 */
package com.bridatro.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridatro.locationfinder.R;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonSignin;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final EditText etPhoneNumberCode;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;

    /**
     * Several parameters share a type (three EditTexts, three TextViews, two ImageViews), so the
     * compiler cannot catch a swapped argument; the subclass must pass them in exactly this order.
     */
    public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonSignin, EditText etPhoneNumber, 
                                      EditText etPhoneNumberCode, EditText etUsername,
                                      ImageView imageView2, ImageView imageView3, LinearLayout linearLayout,
                                      TextView textView2, TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSignin = buttonSignin;
        this.etPhoneNumber = etPhoneNumber;
        this.etPhoneNumberCode = etPhoneNumberCode;
        this.etUsername = etUsername;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public static FragmentRegisterBinding bind(@NonNull View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterBinding bind(@NonNull View v, @Nullable Object component) {
        // The cast succeeds only when v is the root of a fragment_register layout.
        return (FragmentRegisterBinding) ViewDataBinding.bind(component, v, R.layout.fragment_register);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater li) {
        return inflate(li, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater li, @Nullable Object component) {
        // A null parent with attachToParent false leaves the inflated root detached and without
        // parent layout parameters.
        return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(li, R.layout.fragment_register, null, false, component);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater li, @Nullable ViewGroup vg, boolean attachToParent) {
        return inflate(li, vg, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater li, @Nullable ViewGroup vg, boolean attachToParent, @Nullable Object component) {
        // With a parent given, its layout parameters apply to the root; attachToParent decides
        // whether the root is also added to it.
        return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(li, R.layout.fragment_register, vg, attachToParent, component);
    }
}
