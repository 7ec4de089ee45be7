/*
 * Gives typed access to every view of the buyer's order-detail screen: the included toolbar, a
 * scrolling container, an item list, several SuperTextView rows, many TextViews, two LinearLayout
 * groups and a horizontal bottom bar. It also offers static factories that inflate
 * fragment_order_detail_buy or bind to a view already inflated from it. The factories go through
 * ViewDataBinding's inflateInternal or bind with that one layout id, and these return the concrete
 * subclass that calls the protected constructor with views it has already located. After
 * construction the fields are fixed, so callers only read them.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.SuperTextView;
import com.zb.ztc.R;

public abstract class FragmentOrderDetailBuyBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView bottom;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SuperTextView superFukuanjine;

  @NonNull
  public final SuperTextView superJinbi;

  @NonNull
  public final SuperTextView superPeisongfei;

  @NonNull
  public final SuperTextView superYouhui;

  /**
   * This field holds a child binding, not a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBeiZhu;

  @NonNull
  public final TextView tvBianma;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFuZhi;

  @NonNull
  public final TextView tvHandleCui;

  @NonNull
  public final TextView tvHandlePay;

  @NonNull
  public final TextView tvHandlePingjia;

  @NonNull
  public final TextView tvHandleQuxiao;

  @NonNull
  public final TextView tvHandleShare;

  @NonNull
  public final TextView tvHandleShouhuo;

  @NonNull
  public final TextView tvHandleTuikuan;

  @NonNull
  public final TextView tvHandleWuliu;

  @NonNull
  public final TextView tvLianxiKeFu;

  @NonNull
  public final TextView tvLianxiMaiJia;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTuiKuanSj;

  @NonNull
  public final TextView tvTuiKuanUs;

  @NonNull
  public final LinearLayout viewTuiKuanSj;

  @NonNull
  public final LinearLayout viewTuiKuanUs;

  /**
   * Parameters follow the fields in alphabetical order. Most share the type TextView, so two
   * swapped arguments would still compile and would silently wire the wrong views.
   */
  protected FragmentOrderDetailBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView bottom, LinearLayout container, RecyclerView recycler,
      SuperTextView superFukuanjine, SuperTextView superJinbi, SuperTextView superPeisongfei,
      SuperTextView superYouhui, ToolBarBinding toolbar, TextView tvAddress, TextView tvBeiZhu,
      TextView tvBianma, TextView tvDescribe, TextView tvFuZhi, TextView tvHandleCui,
      TextView tvHandlePay, TextView tvHandlePingjia, TextView tvHandleQuxiao,
      TextView tvHandleShare, TextView tvHandleShouhuo, TextView tvHandleTuikuan,
      TextView tvHandleWuliu, TextView tvLianxiKeFu, TextView tvLianxiMaiJia, TextView tvName,
      TextView tvStatus, TextView tvTime, TextView tvTuiKuanSj, TextView tvTuiKuanUs,
      LinearLayout viewTuiKuanSj, LinearLayout viewTuiKuanUs) {
    // _localFieldCount goes to the base class unchanged and sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.container = container;
    this.recycler = recycler;
    this.superFukuanjine = superFukuanjine;
    this.superJinbi = superJinbi;
    this.superPeisongfei = superPeisongfei;
    this.superYouhui = superYouhui;
    this.toolbar = toolbar;
    // Runs right after toolbar is assigned so the link reads a non-null field. From then on the
    // toolbar's rebind requests are routed through this binding.
    setContainedBinding(this.toolbar);
    this.tvAddress = tvAddress;
    this.tvBeiZhu = tvBeiZhu;
    this.tvBianma = tvBianma;
    this.tvDescribe = tvDescribe;
    this.tvFuZhi = tvFuZhi;
    this.tvHandleCui = tvHandleCui;
    this.tvHandlePay = tvHandlePay;
    this.tvHandlePingjia = tvHandlePingjia;
    this.tvHandleQuxiao = tvHandleQuxiao;
    this.tvHandleShare = tvHandleShare;
    this.tvHandleShouhuo = tvHandleShouhuo;
    this.tvHandleTuikuan = tvHandleTuikuan;
    this.tvHandleWuliu = tvHandleWuliu;
    this.tvLianxiKeFu = tvLianxiKeFu;
    this.tvLianxiMaiJia = tvLianxiMaiJia;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTuiKuanSj = tvTuiKuanSj;
    this.tvTuiKuanUs = tvTuiKuanUs;
    this.viewTuiKuanSj = viewTuiKuanSj;
    this.viewTuiKuanUs = viewTuiKuanUs;
  }

  @NonNull
  public static FragmentOrderDetailBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the caller adds the view.
    return ViewDataBinding.<FragmentOrderDetailBuyBinding>inflateInternal(inflater, R.layout.fragment_order_detail_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument path ends with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's own layout params from the file are not resolved against a
    // container.
    return ViewDataBinding.<FragmentOrderDetailBuyBinding>inflateInternal(inflater, R.layout.fragment_order_detail_buy, null, false, component);
  }

  public static FragmentOrderDetailBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_order_detail_buy; the cast relies on the
    // registered subclass for that layout.
    return (FragmentOrderDetailBuyBinding)bind(component, view, R.layout.fragment_order_detail_buy);
  }
}
