/*
 * Field-less base type and static factories for item_chongzhi; callers reach the layout only
 * through the root view kept by ViewDataBinding. Each factory fills in the default component where
 * none is given. Each one then ends in ViewDataBinding, which builds the concrete subclass.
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
 * Binding for item_chongzhi, a layout that no screen shows; it holds its root only.
 */
public abstract class ItemChongzhiBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, so construction passes straight to ViewDataBinding.
   */
  protected ItemChongzhiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chongzhi under root; the view is attached only when attachToRoot is true.
    return ViewDataBinding.<ItemChongzhiBinding>inflateInternal(inflater, R.layout.item_chongzhi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChongzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached, with its root layout parameters
    // unresolved.
    return ViewDataBinding.<ItemChongzhiBinding>inflateInternal(inflater, R.layout.item_chongzhi, null, false, component);
  }

  public static ItemChongzhiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChongzhiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chongzhi.
    return (ItemChongzhiBinding)bind(component, view, R.layout.item_chongzhi);
  }
}
