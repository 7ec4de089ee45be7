/*
 * Gives typed access to the wallet screen's included toolbar, its amount text and its rey-material
 * text view, plus static factories that inflate fragment_my_qianbao or bind to an existing view of
 * it. Every factory funnels into ViewDataBinding's inflateInternal or bind with that layout id,
 * and those supply the concrete subclass that calls the protected constructor.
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

import com.zb.ztc.R;

/**
 * Binding for fragment_my_qianbao: the toolbar, the balance and the withdraw button.
 */
public abstract class FragmentMyQianbaoBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final com.rey.material.widget.TextView tvTixian;

  @NonNull
  public final TextView tvZonge;

  /**
   * Views arrive already found by the subclass, and _localFieldCount passes straight to the base
   * class.
   */
  protected FragmentMyQianbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding toolbar, com.rey.material.widget.TextView tvTixian, TextView tvZonge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Placed directly after the toolbar assignment so the link reads a non-null field; after this
    // the toolbar's rebind requests go through this binding.
    setContainedBinding(this.toolbar);
    this.tvTixian = tvTixian;
    this.tvZonge = tvZonge;
  }

  @NonNull
  public static FragmentMyQianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyQianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<FragmentMyQianbaoBinding>inflateInternal(inflater, R.layout.fragment_my_qianbao, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyQianbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyQianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place the returned root in the
    // hierarchy itself.
    return ViewDataBinding.<FragmentMyQianbaoBinding>inflateInternal(inflater, R.layout.fragment_my_qianbao, null, false, component);
  }

  public static FragmentMyQianbaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyQianbaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_my_qianbao.
    return (FragmentMyQianbaoBinding)bind(component, view, R.layout.fragment_my_qianbao);
  }
}
