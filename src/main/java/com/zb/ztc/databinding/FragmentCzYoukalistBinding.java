/*
 * Wraps fragment_cz_youkalist in a binding with no view fields, leaving just the root held by
 * ViewDataBinding. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.fragment_cz_youkalist. The versions without a component use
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
 * Binding for fragment_cz_youkalist, a layout that no screen shows; it holds its root only.
 */
public abstract class FragmentCzYoukalistBinding extends ViewDataBinding {
  /**
   * With no fields to set, a subclass supplies only the component, the root and the local field
   * count.
   */
  protected FragmentCzYoukalistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCzYoukalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCzYoukalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new tree detached; root then only lends layout parameters.
    return ViewDataBinding.<FragmentCzYoukalistBinding>inflateInternal(inflater, R.layout.fragment_cz_youkalist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCzYoukalistBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCzYoukalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with neither a parent nor attachment.
    return ViewDataBinding.<FragmentCzYoukalistBinding>inflateInternal(inflater, R.layout.fragment_cz_youkalist, null, false, component);
  }

  public static FragmentCzYoukalistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCzYoukalistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works on the root of fragment_cz_youkalist; other layouts yield other binding
    // classes.
    return (FragmentCzYoukalistBinding)bind(component, view, R.layout.fragment_cz_youkalist);
  }
}
