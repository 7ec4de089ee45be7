/*
 * Holds typed references to the views of the fragment_fabu_miaosha layout, which contains a
 * DrawerLayout, a LinearLayout stored as mainRightDrawerLayout, a RecyclerView, an ImageView,
 * several TextViews and two included bindings, one for the toolbar and one for a recycler_refresh
 * layout. inflate and bind hand the layout resource to the data binding library, which creates the
 * concrete subclass and passes the found views to the protected constructor. All fields are final
 * and set once, so each binding is tied to the one view tree it was made for.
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

public abstract class FragmentFabuMiaoshaBinding extends ViewDataBinding {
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

  protected FragmentFabuMiaoshaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivXuanze, DrawerLayout mainDrawerLayout,
      LinearLayout mainRightDrawerLayout, RecyclerView recyclerGuige, ToolBarBinding toolbar,
      com.rey.material.widget.TextView tvFabu, TextView tvPriceXuanze, TextView tvProduct,
      TextView tvShichang, TextView tvSoldXuanze, TextView tvStartTime, TextView tvTitleXuanze,
      RecyclerRefreshBinding viewProduct, LinearLayout viewXuanze) {
    // The concrete binding passes 2 here, one observed slot per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivXuanze = ivXuanze;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainRightDrawerLayout = mainRightDrawerLayout;
    this.recyclerGuige = recyclerGuige;
    this.toolbar = toolbar;
    // Registered as contained, so the toolbar's rebind requests are forwarded to this binding and
    // it is refreshed in this binding's pass.
    setContainedBinding(this.toolbar);
    this.tvFabu = tvFabu;
    this.tvPriceXuanze = tvPriceXuanze;
    this.tvProduct = tvProduct;
    this.tvShichang = tvShichang;
    this.tvSoldXuanze = tvSoldXuanze;
    this.tvStartTime = tvStartTime;
    this.tvTitleXuanze = tvTitleXuanze;
    this.viewProduct = viewProduct;
    // viewProduct gets the same treatment; an included binding left unregistered would schedule
    // its own rebinds apart from this binding.
    setContainedBinding(this.viewProduct);
    this.viewXuanze = viewXuanze;
  }

  @NonNull
  public static FragmentFabuMiaoshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuMiaoshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Each inflate overload ends with the fragment_fabu_miaosha layout ID; the component argument
    // lets callers supply their own DataBindingComponent.
    return ViewDataBinding.<FragmentFabuMiaoshaBinding>inflateInternal(inflater, R.layout.fragment_fabu_miaosha, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFabuMiaoshaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuMiaoshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // parent null and attachToParent false: the root is returned detached and without container
    // layout parameters.
    return ViewDataBinding.<FragmentFabuMiaoshaBinding>inflateInternal(inflater, R.layout.fragment_fabu_miaosha, null, false, component);
  }

  public static FragmentFabuMiaoshaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFabuMiaoshaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_fabu_miaosha tree; the base bind result is cast to
    // this type.
    return (FragmentFabuMiaoshaBinding)bind(component, view, R.layout.fragment_fabu_miaosha);
  }
}
