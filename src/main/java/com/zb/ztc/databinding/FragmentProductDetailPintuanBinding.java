/*
 * Gives typed access to the views of fragment_product_detail_pintuan and to its toolbar and
 * viewDianpu included bindings. Beside the shared product views it adds a second list,
 * recyclerPindan, the tvPindanMore and tvPindanRenshu labels and the viewPindan container, and it
 * has no superGuige or tvAddCart. Instances come from the inflate overloads or bind, which pass
 * this layout's resource id to ViewDataBinding. The subclass supplies every view to the
 * constructor, which fills the final fields once.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.just.agentweb.AgentWebView;
import com.rey.material.widget.LinearLayout;
import com.youth.banner.Banner;
import com.zb.ztc.R;

public abstract class FragmentProductDetailPintuanBinding extends ViewDataBinding {
  @NonNull
  public final AgentWebView agentwebview;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout flContainer;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Separate from recycler, so an adapter set on one does not fill the other.
   */
  @NonNull
  public final RecyclerView recyclerPindan;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SuperTextView superFahuodi;

  @NonNull
  public final SuperTextView superPingjia;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvGoumai;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvPindanMore;

  @NonNull
  public final TextView tvPindanRenshu;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewChakanDianpuBinding viewDianpu;

  /**
   * A plain RelativeLayout, so unlike toolbar and viewDianpu it is stored without
   * setContainedBinding.
   */
  @NonNull
  public final RelativeLayout viewPindan;

  /**
   * Argument order is alphabetical by field name here, so a subclass must pass the views in
   * exactly this order; with two RelativeLayout and two RecyclerView parameters, a swap would
   * still compile.
   */
  protected FragmentProductDetailPintuanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AgentWebView agentwebview, Banner banner, LinearLayout bottom,
      RelativeLayout flContainer, RecyclerView recycler, RecyclerView recyclerPindan,
      NestedScrollView scrollview, SuperTextView superFahuodi, SuperTextView superPingjia,
      ToolBarBinding toolbar, TextView tvGoumai, TextView tvKefu, TextView tvPindanMore,
      TextView tvPindanRenshu, TextView tvPrice, TextView tvShoucang, TextView tvSold,
      TextView tvTitle, ViewChakanDianpuBinding viewDianpu, RelativeLayout viewPindan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentwebview = agentwebview;
    this.banner = banner;
    this.bottom = bottom;
    this.flContainer = flContainer;
    this.recycler = recycler;
    this.recyclerPindan = recyclerPindan;
    this.scrollview = scrollview;
    this.superFahuodi = superFahuodi;
    this.superPingjia = superPingjia;
    this.toolbar = toolbar;
    // Making toolbar a contained binding routes its rebind requests through this one; viewDianpu
    // is handled the same way.
    setContainedBinding(this.toolbar);
    this.tvGoumai = tvGoumai;
    this.tvKefu = tvKefu;
    this.tvPindanMore = tvPindanMore;
    this.tvPindanRenshu = tvPindanRenshu;
    this.tvPrice = tvPrice;
    this.tvShoucang = tvShoucang;
    this.tvSold = tvSold;
    this.tvTitle = tvTitle;
    this.viewDianpu = viewDianpu;
    setContainedBinding(this.viewDianpu);
    this.viewPindan = viewPindan;
  }

  @NonNull
  public static FragmentProductDetailPintuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailPintuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with fragment_product_detail_pintuan as the layout
    // id.
    return ViewDataBinding.<FragmentProductDetailPintuanBinding>inflateInternal(inflater, R.layout.fragment_product_detail_pintuan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailPintuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailPintuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must insert the returned root view.
    return ViewDataBinding.<FragmentProductDetailPintuanBinding>inflateInternal(inflater, R.layout.fragment_product_detail_pintuan, null, false, component);
  }

  public static FragmentProductDetailPintuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailPintuanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from fragment_product_detail_pintuan.
    return (FragmentProductDetailPintuanBinding)bind(component, view, R.layout.fragment_product_detail_pintuan);
  }
}
