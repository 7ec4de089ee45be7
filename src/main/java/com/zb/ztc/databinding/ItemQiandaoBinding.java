/*
 * Abstract binding for item_qiandao that exposes no views beyond the root held by ViewDataBinding.
 * Static inflate overloads build a new view tree and binding through inflateInternal with that
 * layout id. The bind overloads attach a binding to an existing view from the same layout. Each
 * overload without a component passes DataBindingUtil's default one on to the deprecated form.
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
 * Binding for item_qiandao, a layout that no screen shows; it holds its root only.
 */
public abstract class ItemQiandaoBinding extends ViewDataBinding {
  /**
   * No views are passed; a subclass supplies only the component, the root and its local field
   * count.
   */
  protected ItemQiandaoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new root view its layout parameters and, with attachToRoot true, also
    // receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQiandaoBinding>inflateInternal(inflater, R.layout.item_qiandao, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQiandaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemQiandaoBinding>inflateInternal(inflater, R.layout.item_qiandao, null, false, component);
  }

  public static ItemQiandaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQiandaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_qiandao.
    return (ItemQiandaoBinding)bind(component, view, R.layout.item_qiandao);
  }
}
