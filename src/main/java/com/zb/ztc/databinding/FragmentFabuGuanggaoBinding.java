/*
 * Wraps fragment_fabu_guanggao in a binding that exposes no views of its own, only the root held
 * by ViewDataBinding. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.fragment_fabu_guanggao. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

/**
 * Binding for fragment_fabu_guanggao, a layout that no screen shows; it holds its root only.
 */
public abstract class FragmentFabuGuanggaoBinding extends ViewDataBinding {
  /**
   * With no view fields, a subclass passes only the component, the root and the local field count.
   */
  protected FragmentFabuGuanggaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFabuGuanggaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuGuanggaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the new root detached; root then only lends its layout parameters.
    return ViewDataBinding.<FragmentFabuGuanggaoBinding>inflateInternal(inflater, R.layout.fragment_fabu_guanggao, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFabuGuanggaoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent; the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuGuanggaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentFabuGuanggaoBinding>inflateInternal(inflater, R.layout.fragment_fabu_guanggao, null, false, component);
  }

  public static FragmentFabuGuanggaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFabuGuanggaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root of fragment_fabu_guanggao; a root from another layout maps to a
    // different binding class.
    return (FragmentFabuGuanggaoBinding)bind(component, view, R.layout.fragment_fabu_guanggao);
  }
}
