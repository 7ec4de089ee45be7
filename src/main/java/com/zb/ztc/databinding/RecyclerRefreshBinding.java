/*
 * Abstract binding for recycler_refresh, exposing a RecyclerView and the SmartRefreshLayout that
 * holds it. The protected constructor stores both views once. Static inflate overloads create a
 * fresh tree and binding with that layout id, and bind overloads wrap an existing tree from the
 * same layout. Each overload without a component uses DataBindingUtil's default component and
 * forwards to the deprecated one.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.ztc.R;

/**
 * Binding for recycler_refresh: a list in a pull-to-refresh layout, which is the root.
 */
public abstract class RecyclerRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters are typed differently, so a subclass cannot pass the two views in the wrong order
   * without a compile error.
   */
  protected RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new root and, with attachToRoot true, takes it as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides the view tree and the binding class returned.
    return ViewDataBinding.<RecyclerRefreshBinding>inflateInternal(inflater, R.layout.recycler_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a container.
    return ViewDataBinding.<RecyclerRefreshBinding>inflateInternal(inflater, R.layout.recycler_refresh, null, false, component);
  }

  public static RecyclerRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a recycler_refresh layout.
    return (RecyclerRefreshBinding)bind(component, view, R.layout.recycler_refresh);
  }
}
