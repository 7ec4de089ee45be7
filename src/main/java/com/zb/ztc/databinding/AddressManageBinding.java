/*
 * Exposes the address-management layout's views, which are a pull-to-refresh layout wrapping a
 * RecyclerView and an add button, along with the included toolbar binding. Static factories
 * inflate R.layout.address_manage or bind an existing view of it, and the shorter overloads fill
 * in DataBindingUtil's default component.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.ztc.R;

/**
 * Binding for address_manage: the toolbar, the delivery addresses in a pull-to-refresh list and the add button.
 */
public abstract class AddressManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvAdd;

  protected AddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reclerview, SmartRefreshLayout refreshLayout, ToolBarBinding toolbar, TextView tvAdd) {
    // The base class is given the field count before any view field is set; the subclass passes 1,
    // for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.reclerview = reclerview;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    // Makes toolbar a child of this binding, so its updates are driven through this one.
    setContainedBinding(this.toolbar);
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static AddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressManageBinding>inflateInternal(inflater, R.layout.address_manage, root, attachToRoot, component);
  }

  @NonNull
  public static AddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is created detached and its root layout parameters are
    // not applied; the caller must add it to a container itself.
    return ViewDataBinding.<AddressManageBinding>inflateInternal(inflater, R.layout.address_manage, null, false, component);
  }

  public static AddressManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from R.layout.address_manage, which the cast
    // assumes.
    return (AddressManageBinding)bind(component, view, R.layout.address_manage);
  }
}
