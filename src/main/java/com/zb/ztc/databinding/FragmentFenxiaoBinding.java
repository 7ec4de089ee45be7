/*
 * Declares the typed views of the fragment_fenxiao layout and the static factories that inflate or
 * bind it through R.layout.fragment_fenxiao. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * protected constructor, which stores them once and attaches the included toolbar binding.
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
 * Binding for fragment_fenxiao: the toolbar and the three entries of the distribution centre.
 */
public abstract class FragmentFenxiaoBinding extends ViewDataBinding {
  /**
   * This is the toolbar include's own binding, with its own dirty state, not a single view.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final com.rey.material.widget.TextView tvCode;

  @NonNull
  public final com.rey.material.widget.TextView tvJiangli;

  @NonNull
  public final com.rey.material.widget.TextView tvTuijian;

  /**
   * A subclass must pass the toolbar first and then the three text views in this order, since they
   * are all the same type and a swap would not fail.
   */
  protected FragmentFenxiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding toolbar, com.rey.material.widget.TextView tvCode, com.rey.material.widget.TextView tvJiangli, com.rey.material.widget.TextView tvTuijian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Routes the toolbar's rebind requests through this binding; it needs the field assigned
    // first.
    setContainedBinding(this.toolbar);
    this.tvCode = tvCode;
    this.tvJiangli = tvJiangli;
    this.tvTuijian = tvTuijian;
  }

  @NonNull
  public static FragmentFenxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFenxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFenxiaoBinding>inflateInternal(inflater, R.layout.fragment_fenxiao, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFenxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFenxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's declared layout parameters are not applied yet.
    return ViewDataBinding.<FragmentFenxiaoBinding>inflateInternal(inflater, R.layout.fragment_fenxiao, null, false, component);
  }

  public static FragmentFenxiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFenxiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_fenxiao layout.
    return (FragmentFenxiaoBinding)bind(component, view, R.layout.fragment_fenxiao);
  }
}
