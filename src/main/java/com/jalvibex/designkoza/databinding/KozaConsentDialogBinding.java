/*
 * Abstract binding for the koza_consent_dialog layout. It exposes the dialog's buttons, image and
 * card as final view fields and holds two bindable variables, a BottomSheetDialog and a
 * ConsentPopup, whose setters a subclass supplies. The static inflate and bind methods resolve the
 * layout through the data binding library and cast the binding it returns. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.jalvibex.designkoza.databinding;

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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dialog.ConsentPopup;

public abstract class KozaConsentDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Null until setBottomSheet is called; getBottomSheet returns it as is.
   */
  @Bindable
  public BottomSheetDialog mBottomSheet;

  @Bindable
  public ConsentPopup mPopup;

  /**
   * _localFieldCount is the number of observed child objects the subclass tracks. The four views
   * come from the subclass's mapped view array.
   */
  public KozaConsentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonNo, MaterialButton buttonYes, ImageView imageView,
      MaterialCardView materialCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.imageView = imageView;
    this.materialCardView = materialCardView;
  }

  /**
   * KozaConsentDialogBindingImpl stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setBottomSheet(@Nullable BottomSheetDialog bottomSheet);

  @Nullable
  public BottomSheetDialog getBottomSheet() {
    return mBottomSheet;
  }

  public abstract void setPopup(@Nullable ConsentPopup popup);

  @Nullable
  public ConsentPopup getPopup() {
    return mPopup;
  }

  @NonNull
  public static KozaConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot true adds the
    // inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KozaConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KozaConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KozaConsentDialogBinding>inflateInternal(inflater, com.jalvibex.designkoza.R.layout.koza_consent_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KozaConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned binding's root is detached.
    return ViewDataBinding.<KozaConsentDialogBinding>inflateInternal(inflater, com.jalvibex.designkoza.R.layout.koza_consent_dialog, null, false, component);
  }

  public static KozaConsentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KozaConsentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from koza_consent_dialog; a mismatched tag
    // throws in the mapper before the cast is reached.
    return (KozaConsentDialogBinding)bind(component, view, com.jalvibex.designkoza.R.layout.koza_consent_dialog);
  }
}
