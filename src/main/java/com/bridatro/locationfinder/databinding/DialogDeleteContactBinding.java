/*
 * Declares the binding type for the delete-contact dialog layout. It holds the two button views
 * found by id and a bindable contact, while a concrete subclass implements setContact to push the
 * contact into the views. Every static inflate and bind helper ends in ViewDataBinding with
 * R.layout.dialog_delete_contact, using DataBindingUtil's default component when the caller passes
 * none.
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

import com.google.android.material.button.MaterialButton;
import com.bridatro.locationfinder.R;
import com.bridatro.locationfinder.model.Contact;

public abstract class DialogDeleteContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final MaterialButton buttonInvite;

  @Bindable
  public Contact mContact;

  public DialogDeleteContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancel, MaterialButton buttonInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonInvite = buttonInvite;
  }

  /**
   * Implementations store the contact and mark it dirty so the views refresh on the next binding
   * pass.
   */
  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  @NonNull
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so any component registered through
    // DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself, for example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDeleteContactBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_delete_contact layout, or the cast in the
    // delegated bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater ignores attachToRoot when root is null, so attaching only happens with a
    // parent.
    return ViewDataBinding.<DialogDeleteContactBinding>inflateInternal(inflater, R.layout.dialog_delete_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteContactBinding>inflateInternal(inflater, R.layout.dialog_delete_contact, null, false, component);
  }

  @Deprecated
  public static DialogDeleteContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteContactBinding)bind(component, view, R.layout.dialog_delete_contact);
  }
}
