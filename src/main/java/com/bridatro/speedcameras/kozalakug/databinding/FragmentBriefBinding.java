/*
 * Declares the brief screen's binding with two bindable variables, viewModel and handler, and a
 * static inflate entry point. The setters are abstract so the concrete binding can mark its own
 * dirty bits and schedule a rebind when either is set. The getters return the field as stored, so
 * they give null until a setter has run.
 */
package com.bridatro.speedcameras.kozalakug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridatro.speedcameras.kozalakug.R;
import com.bridatro.speedcameras.kozalakug.ui.brief.BriefFragment;
import com.bridatro.speedcameras.kozalakug.ui.brief.BriefViewModel;

/**
 * Binding for R.layout.fragment_brief: the viewModel's current trip fills the route image and the
 * trip values; the handler takes the back and share clicks.
 */
public abstract class FragmentBriefBinding extends ViewDataBinding {
  @Bindable
  public BriefViewModel mViewModel;

  @Bindable
  public BriefFragment.BriefHandler mHandler;

  public FragmentBriefBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BriefViewModel viewModel);

  @Nullable
  public BriefViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable BriefFragment.BriefHandler handler);

  @Nullable
  public BriefFragment.BriefHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_brief with the default binding component; the data binding library
    // supplies the concrete binding for that layout, and it is cast here.
    return ViewDataBinding.<FragmentBriefBinding>inflateInternal(inflater, R.layout.fragment_brief, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
