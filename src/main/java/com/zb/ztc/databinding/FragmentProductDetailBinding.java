/*
 * Gives typed access to the views of the fragment_product_detail layout and to the bindings of its
 * two included layouts, toolbar and viewDianpu. Callers get an instance from an inflate overload,
 * which inflates that layout, or from bind, which wraps a view already inflated from it. Each path
 * ends in a ViewDataBinding helper given this layout's resource id. The concrete subclass locates
 * the views and passes them all to the constructor, which fills the final fields once.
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

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AgentWebView agentwebview;

  @NonNull
  public final Banner banner;

  /**
   * This is the LinearLayout from com.rey.material.widget, not the platform class, so code must
   * not cast it to android.widget.LinearLayout.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout flContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SuperTextView superFahuodi;

  @NonNull
  public final SuperTextView superGuige;

  @NonNull
  public final SuperTextView superPingjia;

  /**
   * A nested binding for the included tool_bar layout, not a view; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvAddCart;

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

  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgentWebView agentwebview, Banner banner, LinearLayout bottom, RelativeLayout flContainer,
      RecyclerView recycler, NestedScrollView scrollview, SuperTextView superFahuodi,
      SuperTextView superGuige, SuperTextView superPingjia, ToolBarBinding toolbar,
      TextView tvAddCart, TextView tvGoumai, TextView tvKefu, TextView tvPrice, TextView tvShoucang,
      TextView tvSold, TextView tvTitle, ViewChakanDianpuBinding viewDianpu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentwebview = agentwebview;
    this.banner = banner;
    this.bottom = bottom;
    this.flContainer = flContainer;
    this.recycler = recycler;
    this.scrollview = scrollview;
    this.superFahuodi = superFahuodi;
    this.superGuige = superGuige;
    this.superPingjia = superPingjia;
    this.toolbar = toolbar;
    // Registering the included binding makes this binding its container, so a rebind it requests
    // is routed through here; viewDianpu is registered the same way below.
    setContainedBinding(this.toolbar);
    this.tvAddCart = tvAddCart;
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
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three- and four-argument overloads end here; root only supplies layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_product_detail.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
