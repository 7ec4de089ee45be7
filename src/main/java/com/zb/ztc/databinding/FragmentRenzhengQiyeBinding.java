/*
 * Abstract binding for the qiye layout that exposes no view fields, only static factories. Its
 * inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.fragment_renzheng_qiye. Its bind overloads go through ViewDataBinding.bind with the
 * same layout id. The overloads that take no component use DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_renzheng_qiye, a layout that no screen shows; it holds its root only.
 */
public abstract class FragmentRenzhengQiyeBinding extends ViewDataBinding {
  /**
   * The local field count is supplied by the subclass, which passes 0.
   */
  protected FragmentRenzhengQiyeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRenzhengQiyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengQiyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenzhengQiyeBinding>inflateInternal(inflater, R.layout.fragment_renzheng_qiye, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, which leaves placement to the caller.
   */
  @NonNull
  public static FragmentRenzhengQiyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengQiyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRenzhengQiyeBinding>inflateInternal(inflater, R.layout.fragment_renzheng_qiye, null, false, component);
  }

  public static FragmentRenzhengQiyeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, looked up by this layout id, to this type.
   */
  @Deprecated
  public static FragmentRenzhengQiyeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRenzhengQiyeBinding)bind(component, view, R.layout.fragment_renzheng_qiye);
  }
}
