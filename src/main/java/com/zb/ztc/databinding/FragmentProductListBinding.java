/*
 * Holds the views of the product list layout as public final fields, which are set once by a
 * subclass constructor that passes them in parameter order. It also exposes inflate and bind
 * factories that all resolve the concrete binding through ViewDataBinding using
 * R.layout.fragment_product_list. The included toolbar is kept as its own binding and registered
 * as contained, so its rebind requests go through this one.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentProductListBinding extends ViewDataBinding {
  /**
   * Not the layout root: the root LinearLayout has no field here, and this container is a mapped
   * child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerQu;

  @NonNull
  public final RecyclerView recyclerSheng;

  @NonNull
  public final RecyclerView recyclerShi;

  /**
   * A SmartRefreshLayout from the scwang library rather than a platform view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rightDrawerLayout;

  /**
   * Binding object for the included tool_bar layout rather than a View.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvDiQu;

  @NonNull
  public final TextView tvXiaoLiang;

  @NonNull
  public final TextView tvZongHe;

  @NonNull
  public final LinearLayout viewDiQu;

  @NonNull
  public final LinearLayout viewSort;

  @NonNull
  public final LinearLayout viewXiaoLiang;

  @NonNull
  public final LinearLayout viewZongHe;

  /**
   * Parameter order is the contract with the subclass constructor, which casts mapped slots at
   * matching positions; adding or reordering a view means changing both.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, DrawerLayout drawerLayout, RecyclerView recycler,
      RecyclerView recyclerQu, RecyclerView recyclerSheng, RecyclerView recyclerShi,
      SmartRefreshLayout refreshLayout, LinearLayout rightDrawerLayout, ToolBarBinding toolbar,
      TextView tvDiQu, TextView tvXiaoLiang, TextView tvZongHe, LinearLayout viewDiQu,
      LinearLayout viewSort, LinearLayout viewXiaoLiang, LinearLayout viewZongHe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.recycler = recycler;
    this.recyclerQu = recyclerQu;
    this.recyclerSheng = recyclerSheng;
    this.recyclerShi = recyclerShi;
    this.refreshLayout = refreshLayout;
    this.rightDrawerLayout = rightDrawerLayout;
    this.toolbar = toolbar;
    // Requires the toolbar field to be set first; it makes this binding the toolbar's container.
    setContainedBinding(this.toolbar);
    this.tvDiQu = tvDiQu;
    this.tvXiaoLiang = tvXiaoLiang;
    this.tvZongHe = tvZongHe;
    this.viewDiQu = viewDiQu;
    this.viewSort = viewSort;
    this.viewXiaoLiang = viewXiaoLiang;
    this.viewZongHe = viewZongHe;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; root supplies layout params and becomes the parent only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, com.zb.ztc.R.layout.fragment_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, com.zb.ztc.R.layout.fragment_product_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (FragmentProductListBinding)bind(component, view, com.zb.ztc.R.layout.fragment_product_list);
  }
}
