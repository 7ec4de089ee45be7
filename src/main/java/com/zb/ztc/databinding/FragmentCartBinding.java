/*
 * Exposes the views of fragment_cart as typed fields, so cart code can reach them without
 * findViewById. The implementation passes fourteen mapped views to the constructor, which stores
 * each one in the matching final field. The inflate overloads build the binding from a
 * LayoutInflater, with or without a parent, and the bind overloads attach one to an already
 * inflated root. Overloads without a component read DataBindingUtil's default and forward to the
 * deprecated ones. Those pass R.layout.fragment_cart to ViewDataBinding, which picks the
 * implementation.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zb.ztc.R;

/**
 * Binding for fragment_cart: the cart bar (back, count, manage), the shops and their goods in a pull-to-refresh list, the empty view, and the bottom bar (select all, total and checkout, or collect and delete).
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarEdit;

  /**
   * A CheckBox, so its checked state is read and set on the view itself; the binding holds no
   * state for it.
   */
  @NonNull
  public final CheckBox allCheckBox;

  @NonNull
  public final TextView collectGoods;

  @NonNull
  public final TextView delGoods;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final LinearLayout layoutEmptyShopcart;

  /**
   * An ExpandableListView whose content comes from an adapter the caller sets; nothing here fills
   * it.
   */
  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout orderInfo;

  /**
   * A SmartRefresh layout: the layout file must declare that class, or the implementation's cast
   * fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout shareInfo;

  @NonNull
  public final TextView shoppingcatNum;

  @NonNull
  public final TextView totalPrice;

  /**
   * Parameters arrive in this field order. The implementation maps them from slots 1 to 14 in a
   * different order.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarEdit, CheckBox allCheckBox, TextView collectGoods, TextView delGoods, TextView goPay, ImageButton ivBack, LinearLayout layoutEmptyShopcart, ExpandableListView listView, LinearLayout llCart, LinearLayout orderInfo, SmartRefreshLayout refreshLayout, LinearLayout shareInfo, TextView shoppingcatNum, TextView totalPrice) {
    // The local field count is passed on as given; the implementation sends 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarEdit = actionBarEdit;
    this.allCheckBox = allCheckBox;
    this.collectGoods = collectGoods;
    this.delGoods = delGoods;
    this.goPay = goPay;
    this.ivBack = ivBack;
    this.layoutEmptyShopcart = layoutEmptyShopcart;
    this.listView = listView;
    this.llCart = llCart;
    this.orderInfo = orderInfo;
    this.refreshLayout = refreshLayout;
    this.shareInfo = shareInfo;
    this.shoppingcatNum = shoppingcatNum;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the parent. False uses the parent only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which implementation ViewDataBinding creates.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent: the root is returned detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_cart for the id lookup and this cast to succeed.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
