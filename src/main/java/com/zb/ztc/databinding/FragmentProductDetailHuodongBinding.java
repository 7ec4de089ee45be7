/*
 * Gives typed access to the views of fragment_product_detail_huodong, which has the same view
 * fields as FragmentProductDetailBinding except superGuige and tvAddCart, plus the toolbar and
 * viewDianpu included bindings. Instances come from the inflate overloads or from bind, all of
 * which pass this layout's resource id to ViewDataBinding. The subclass finds each view and hands
 * it to the constructor, which sets every final field once.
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

public abstract class FragmentProductDetailHuodongBinding extends ViewDataBinding {
  @NonNull
  public final AgentWebView agentwebview;

  @NonNull
  public final Banner banner;

  /**
   * bottom uses the com.rey.material.widget LinearLayout, as in the plain detail binding.
   */
  @NonNull
  public final LinearLayout bottom;

  /**
   * flContainer is the root of the layout; the subclass passes slot 0 of its binding array here.
   */
  @NonNull
  public final RelativeLayout flContainer;

  @NonNull
  public final RecyclerView recycler;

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
   * Parameters follow field order; _localFieldCount goes straight to the base class, which sizes
   * its table of observed local fields from it.
   */
  protected FragmentProductDetailHuodongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AgentWebView agentwebview, Banner banner, LinearLayout bottom,
      RelativeLayout flContainer, RecyclerView recycler, NestedScrollView scrollview,
      SuperTextView superFahuodi, SuperTextView superPingjia, ToolBarBinding toolbar,
      TextView tvGoumai, TextView tvKefu, TextView tvPrice, TextView tvShoucang, TextView tvSold,
      TextView tvTitle, ViewChakanDianpuBinding viewDianpu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentwebview = agentwebview;
    this.banner = banner;
    this.bottom = bottom;
    this.flContainer = flContainer;
    this.recycler = recycler;
    this.scrollview = scrollview;
    this.superFahuodi = superFahuodi;
    this.superPingjia = superPingjia;
    this.toolbar = toolbar;
    // Marking toolbar as contained routes its rebind requests through this binding; viewDianpu
    // gets the same call below.
    setContainedBinding(this.toolbar);
    this.tvGoumai = tvGoumai;
    this.tvKefu = tvKefu;
    this.tvPrice = tvPrice;
    this.tvShoucang = tvShoucang;
    this.tvSold = tvSold;
    this.tvTitle = tvTitle;
    this.viewDianpu = viewDianpu;
    setContainedBinding(this.viewDianpu);
  }

  @NonNull
  public static FragmentProductDetailHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailHuodongBinding>inflateInternal(inflater, R.layout.fragment_product_detail_huodong, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentProductDetailHuodongBinding>inflateInternal(inflater, R.layout.fragment_product_detail_huodong, null, false, component);
  }

  public static FragmentProductDetailHuodongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailHuodongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view came from fragment_product_detail_huodong.
    return (FragmentProductDetailHuodongBinding)bind(component, view, R.layout.fragment_product_detail_huodong);
  }
}
