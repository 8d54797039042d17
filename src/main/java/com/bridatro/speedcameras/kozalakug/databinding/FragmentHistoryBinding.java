/*
 * Typed holder for the views of fragment_history (three image views, a RecyclerView and a text
 * view) and for two bindable values: a history view model and a handler for the screen's actions.
 * Instances come from the static inflate or bind methods, and all of them pass
 * R.layout.fragment_history to ViewDataBinding. Values go in through the abstract setters, which
 * the concrete binding implements, and come back out through plain getters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bridatro.speedcameras.kozalakug.R;
import com.bridatro.speedcameras.kozalakug.ui.history.HistoryFragment;
import com.bridatro.speedcameras.kozalakug.ui.history.HistoryViewModel;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Null until setViewModel runs. The concrete binding reads its trip list to choose what is
   * visible.
   */
  @Bindable
  public HistoryViewModel mViewModel;

  /**
   * The concrete binding reads this only when a click happens, so a null value just turns clicks
   * into no-ops.
   */
  @Bindable
  public HistoryFragment.HistoryActions mHandler;

  /**
   * _localFieldCount tells the base class how many observed values it must track for this binding.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView15, ImageView imageView18, ImageView imageView19, RecyclerView recyclerView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView15 = imageView15;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the concrete binding can store the value, mark it dirty and ask for a rebind
   * in one call.
   */
  public abstract void setHandler(@Nullable HistoryFragment.HistoryActions handler);

  @Nullable
  public HistoryFragment.HistoryActions getHandler() {
    return mHandler;
  }

  /**
   * Passes attachToRoot through. With false, the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a view already inflated from fragment_history.
   */
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout's id and the given component.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
