/*
 * Holds a typed handle to the fragment_renzheng layout: the included tool_bar binding and two
 * SuperTextView fields, set by the protected constructor. Callers get instances from the static
 * inflate and bind methods. These pass the layout id and a binding component to the base class,
 * using DataBindingUtil's default when none is given.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.zb.ztc.R;

public abstract class FragmentRenzhengBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final SuperTextView tvGeren;

  @NonNull
  public final SuperTextView tvQiye;

  protected FragmentRenzhengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding toolbar, SuperTextView tvGeren, SuperTextView tvQiye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding so its rebinds go through this one.
    setContainedBinding(this.toolbar);
    this.tvGeren = tvGeren;
    this.tvQiye = tvQiye;
  }

  @NonNull
  public static FragmentRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentRenzhengBinding>inflateInternal(inflater, R.layout.fragment_renzheng, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout params until it is added somewhere.
    return ViewDataBinding.<FragmentRenzhengBinding>inflateInternal(inflater, R.layout.fragment_renzheng, null, false, component);
  }

  public static FragmentRenzhengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenzhengBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_renzheng.
    return (FragmentRenzhengBinding)bind(component, view, R.layout.fragment_renzheng);
  }
}
