/*
 * Declares the typed binding for the fragment_settings layout. Each final field holds one view of
 * the inflated layout and is set once by the constructor. Three @Bindable fields hold what the
 * layout's expressions read: a click handler, a consent-dialog flag and the settings view model.
 * The setters are abstract, and FragmentSettingsBindingImpl implements them by storing the value,
 * marking it dirty and requesting a rebind; the getters here only return the stored field. Callers
 * get an instance from inflate or bind, whose overloads all use R.layout.fragment_settings and,
 * unless given one, DataBindingUtil's default component.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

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

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bridatro.speedcameras.kozalakug.R;
import com.bridatro.speedcameras.kozalakug.ui.settings.SettingsFragment;
import com.bridatro.speedcameras.kozalakug.ui.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial alertEnableSwitch;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  /**
   * The Impl reads this at click time, not in executeBindings, so it can be set before or after
   * the first bind.
   */
  @Bindable
  public SettingsFragment.SettingsHandler mHandler;

  /**
   * The Impl unboxes null as false, which hides the consent-related views.
   */
  @Bindable
  public Boolean mShowConsentDialog;

  /**
   * Feeds the switch, slider and distance-unit text; the Impl observes its settingsConfig
   * LiveData.
   */
  @Bindable
  public SettingsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the Impl passes 1, for
   * the settingsConfig LiveData. The views are stored exactly as passed in.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial alertEnableSwitch, View divider, View divider3, View divider4,
      ImageView imageView12, ImageView imageView14, ImageView imageView17, ImageView imageView23,
      ImageView imageView24, ImageView imageView25, ImageView imageView26, ImageView imageView27,
      ImageView imageView28, ImageView imageView9, Slider slider, TextView textView12,
      TextView textView14, TextView textView15, TextView textView16, TextView textView18,
      TextView textView19, TextView textView30, TextView textView31, TextView textView32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertEnableSwitch = alertEnableSwitch;
    this.divider = divider;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.imageView17 = imageView17;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView9 = imageView9;
    this.slider = slider;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
  }

  /**
   * The Impl stores the value, marks it dirty and notifies BR.handler; until then getHandler
   * returns null.
   */
  public abstract void setHandler(@Nullable SettingsFragment.SettingsHandler handler);

  @Nullable
  public SettingsFragment.SettingsHandler getHandler() {
    return mHandler;
  }

  public abstract void setShowConsentDialog(@Nullable Boolean showConsentDialog);

  @Nullable
  public Boolean getShowConsentDialog() {
    return mShowConsentDialog;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fragment_settings layout id; component lets a
    // caller supply its own binding component.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_settings, using the default component.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, hence the cast.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
