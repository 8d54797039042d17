/*
 * A plain view binding for fragment_add_new_contact. inflate builds the layout and hands its root
 * to the constructor, which looks up the three views by id once and keeps them in final fields.
 */
package com.bridatro.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridatro.locationfinder.R;
import com.google.android.material.button.MaterialButton;

/** ViewBinding of fragment_add_new_contact: the two phone fields and the add button. */
public final class FragmentAddNewContactBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final MaterialButton buttonAddContact;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final EditText etPhoneNumberCode;

    private FragmentAddNewContactBinding(@NonNull View rootView) {
        this.rootView = rootView;
        buttonAddContact = rootView.findViewById(R.id.buttonAddContact);
        etPhoneNumber = rootView.findViewById(R.id.etPhoneNumber);
        etPhoneNumberCode = rootView.findViewById(R.id.etPhoneNumberCode);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddNewContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the layout's root take its layout
        // params from the parent while the binding still wraps that root. The parent receives the
        // view only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.fragment_add_new_contact, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentAddNewContactBinding(root);
    }
}
