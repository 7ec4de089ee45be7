/*
 * Holds typed references to the views of the fragment_fabu_pintuan layout: a DrawerLayout, a
 * LinearLayout stored as mainRightDrawerLayout, a RecyclerView, an ImageView, seven TextViews, a
 * rey material TextView, a RelativeLayout container, the LinearLayout viewXuanze and two included
 * bindings, toolbar and viewProduct. inflate and bind pass the fragment_fabu_pintuan resource to
 * the data binding library, which builds the concrete subclass and gives the found views to the
 * protected constructor. Fields are final and set once, so each binding belongs to the one view
 * tree it was made for.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.ztc.R;

public abstract class FragmentFabuPintuanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivXuanze;

  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final LinearLayout mainRightDrawerLayout;

  @NonNull
  public final RecyclerView recyclerGuige;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final com.rey.material.widget.TextView tvFabu;

  @NonNull
  public final TextView tvPriceXuanze;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRenshu;

  @NonNull
  public final TextView tvShichang;

  @NonNull
  public final TextView tvSoldXuanze;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitleXuanze;

  @NonNull
  public final RecyclerRefreshBinding viewProduct;

  @NonNull
  public final LinearLayout viewXuanze;

  protected FragmentFabuPintuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivXuanze, DrawerLayout mainDrawerLayout,
      LinearLayout mainRightDrawerLayout, RecyclerView recyclerGuige, ToolBarBinding toolbar,
      com.rey.material.widget.TextView tvFabu, TextView tvPriceXuanze, TextView tvProduct,
      TextView tvRenshu, TextView tvShichang, TextView tvSoldXuanze, TextView tvStartTime,
      TextView tvTitleXuanze, RecyclerRefreshBinding viewProduct, LinearLayout viewXuanze) {
    // The subclass chooses how many local fields the base class can observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivXuanze = ivXuanze;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainRightDrawerLayout = mainRightDrawerLayout;
    this.recyclerGuige = recyclerGuige;
    this.toolbar = toolbar;
    // Marking the toolbar as contained routes its rebind requests to this binding, so it refreshes
    // during this binding's pass.
    setContainedBinding(this.toolbar);
    this.tvFabu = tvFabu;
    this.tvPriceXuanze = tvPriceXuanze;
    this.tvProduct = tvProduct;
    this.tvRenshu = tvRenshu;
    this.tvShichang = tvShichang;
    this.tvSoldXuanze = tvSoldXuanze;
    this.tvStartTime = tvStartTime;
    this.tvTitleXuanze = tvTitleXuanze;
    this.viewProduct = viewProduct;
    // viewProduct is registered the same way; each included binding needs this call to follow this
    // binding's pass rather than schedule its own.
    setContainedBinding(this.viewProduct);
    this.viewXuanze = viewXuanze;
  }

  @NonNull
  public static FragmentFabuPintuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, null unless one was set with setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuPintuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Each inflate overload ends in inflateInternal with the fragment_fabu_pintuan layout ID;
    // attachToParent true adds the root to parent, false uses parent only for layout parameters.
    return ViewDataBinding.<FragmentFabuPintuanBinding>inflateInternal(inflater, R.layout.fragment_fabu_pintuan, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFabuPintuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuPintuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root comes back detached and without container layout parameters.
    return ViewDataBinding.<FragmentFabuPintuanBinding>inflateInternal(inflater, R.layout.fragment_fabu_pintuan, null, false, component);
  }

  public static FragmentFabuPintuanBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_fabu_pintuan, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFabuPintuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this layout's type.
    return (FragmentFabuPintuanBinding)bind(component, view, R.layout.fragment_fabu_pintuan);
  }
}
