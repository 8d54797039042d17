/*
 * Declares the binding type for the send-invitation dialog layout. It exposes the cancel and
 * invite buttons found by id and two bindable strings, a display name and a phone number, whose
 * setters a concrete subclass implements to refresh the matching text views. The static inflate
 * and bind helpers end in ViewDataBinding with R.layout.dialog_send_invitation, defaulting to
 * DataBindingUtil's component, and callers set both strings after inflating.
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

public abstract class DialogSendInvitationBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final MaterialButton buttonInvite;

  @Bindable
  public String mDisplayName;

  @Bindable
  public String mPhoneNumber;

  /**
   * The subclass supplies the two buttons from slots 3 and 4 of its mapped views, in this argument
   * order.
   */
  public DialogSendInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancel, MaterialButton buttonInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonInvite = buttonInvite;
  }

  /**
   * Implementations store the name and set only its own dirty bit, so the phone number view is not
   * rebound.
   */
  public abstract void setDisplayName(@Nullable String displayName);

  @Nullable
  public String getDisplayName() {
    return mDisplayName;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  @NonNull
  public static DialogSendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSendInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSendInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<DialogSendInvitationBinding>inflateInternal(inflater, R.layout.dialog_send_invitation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendInvitationBinding>inflateInternal(inflater, R.layout.dialog_send_invitation, null, false, component);
  }

  @Deprecated
  public static DialogSendInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_send_invitation layout.
    return (DialogSendInvitationBinding)bind(component, view, R.layout.dialog_send_invitation);
  }
}
