/*
 * Declares the views and bindable variables of the request row layout, plus static factories that
 * inflate item_request or bind an inflated view. The constructor fills the view fields once. The
 * adapter and request variables live in mAdapter and mRequest, which the subclass's setters write
 * and these getters return. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the layout id, using the default binding component when none is
 * passed.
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
import com.bridatro.locationfinder.model.LocationRequest;
import com.bridatro.locationfinder.ui.requests.RequestsAdapter;

public abstract class ItemRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonApproveRequest;

  @NonNull
  public final ImageView buttonDeclineRequest;

  @NonNull
  public final ImageView buttonDeleteRequest;

  @NonNull
  public final TextView textView21;

  /**
   * Read when a button is clicked, not when views are drawn.
   */
  @Bindable
  public RequestsAdapter mAdapter;

  @Bindable
  public LocationRequest mRequest;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  public ItemRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonApproveRequest, ImageView buttonDeclineRequest,
      ImageView buttonDeleteRequest, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApproveRequest = buttonApproveRequest;
    this.buttonDeclineRequest = buttonDeclineRequest;
    this.buttonDeleteRequest = buttonDeleteRequest;
    this.textView21 = textView21;
  }

  /**
   * Abstract so the subclass can also mark a dirty bit and request a rebind when the value is
   * stored.
   */
  public abstract void setAdapter(@Nullable RequestsAdapter adapter);

  @Nullable
  public RequestsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setRequest(@Nullable LocationRequest request);

  @Nullable
  public LocationRequest getRequest() {
    return mRequest;
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root still supplies layout
    // parameters when it is false.
    return ViewDataBinding.<ItemRequestBinding>inflateInternal(inflater, R.layout.item_request, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemRequestBinding>inflateInternal(inflater, R.layout.item_request, null, false, component);
  }

  public static ItemRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_request.
    return (ItemRequestBinding)bind(component, view, R.layout.item_request);
  }
}
