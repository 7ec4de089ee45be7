/*
 * Gives fixed, typed references to the views of fragment_wuliu: a recycler, the included toolbar
 * binding and three text views. It also offers static factories that inflate or attach that
 * layout. Every factory ends in ViewDataBinding, which builds the concrete subclass and calls the
 * protected constructor with the found views.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.zb.ztc.R;

public abstract class FragmentWuliuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFuZhi;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow field-name order, and the subclass maps its slots into that order.
   */
  protected FragmentWuliuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, ToolBarBinding toolbar, TextView tvCode, TextView tvFuZhi,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
    // Chains the toolbar binding so its rebind requests are forwarded to this binding.
    setContainedBinding(this.toolbar);
    this.tvCode = tvCode;
    this.tvFuZhi = tvFuZhi;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_wuliu under root, attaching the view only if attachToRoot is true.
    return ViewDataBinding.<FragmentWuliuBinding>inflateInternal(inflater, R.layout.fragment_wuliu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWuliuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and nothing is attached.
    return ViewDataBinding.<FragmentWuliuBinding>inflateInternal(inflater, R.layout.fragment_wuliu, null, false, component);
  }

  public static FragmentWuliuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWuliuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_wuliu.
    return (FragmentWuliuBinding)bind(component, view, R.layout.fragment_wuliu);
  }
}
