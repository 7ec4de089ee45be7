/*
 * Abstract binding for recycler_refresh_toolbar, exposing a RecyclerView, a SmartRefreshLayout and
 * the included layout's own ToolBarBinding. The protected constructor stores the three references
 * and registers the toolbar binding as contained in this one. Static inflate overloads build a new
 * tree and binding with that layout id, and bind overloads wrap an existing tree from it. Each
 * overload without a component passes DataBindingUtil's default component to the deprecated form.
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
 * Binding for recycler_refresh_toolbar: the included toolbar above a list in a pull-to-refresh layout.
 */
public abstract class RecyclerRefreshToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The included layout comes with its own binding object rather than a plain view, so its views
   * are reached through toolbar.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  protected RecyclerRefreshToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    // Registers toolbar as a child binding, so its rebind requests go through this binding; this
    // must run after the field is set, since it uses the stored reference.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static RecyclerRefreshToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new root and, with attachToRoot true, takes it as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerRefreshToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which view tree and binding class come back.
    return ViewDataBinding.<RecyclerRefreshToolbarBinding>inflateInternal(inflater, R.layout.recycler_refresh_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerRefreshToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerRefreshToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root.
    return ViewDataBinding.<RecyclerRefreshToolbarBinding>inflateInternal(inflater, R.layout.recycler_refresh_toolbar, null, false, component);
  }

  public static RecyclerRefreshToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerRefreshToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from recycler_refresh_toolbar.
    return (RecyclerRefreshToolbarBinding)bind(component, view, R.layout.recycler_refresh_toolbar);
  }
}
