/*
 * Holds typed, non-null references to the id-carrying views of the fragment_tab_my layout. It also
 * offers static factories that either inflate that layout or attach to an already inflated view of
 * it. Every factory ends in ViewDataBinding's inflateInternal or bind, which pick the concrete
 * subclass for the layout id, so callers get a FragmentTabMyBinding without naming that subclass.
 * The constructor is protected and sets every view field exactly once, so the references never
 * change afterwards.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.zb.ztc.R;

/**
 * Abstract so that a layout-specific subclass supplies the rebinding behaviour. Callers keep this
 * type and read views straight from its public final fields.
 */
public abstract class FragmentTabMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKaitonghuiyuan;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * superOrderBuy and superShopInfo are SuperTextView instances from an external library rather
   * than text views, so only that library's API applies to them.
   */
  @NonNull
  public final SuperTextView superOrderBuy;

  @NonNull
  public final SuperTextView superShopInfo;

  /**
   * This field and the others typed com.rey.material.widget.TextView use that widget library.
   * tvDaifahuo, tvDaifukuan, tvDaipingjia, tvDaishouhuo, tvPintuan, tvQiandao and tvUsername are
   * plain android.widget.TextView, so the declared type decides which methods a caller can use.
   */
  @NonNull
  public final com.rey.material.widget.TextView tvAddress;

  @NonNull
  public final com.rey.material.widget.TextView tvCart;

  @NonNull
  public final android.widget.TextView tvDaifahuo;

  @NonNull
  public final android.widget.TextView tvDaifukuan;

  @NonNull
  public final android.widget.TextView tvDaipingjia;

  @NonNull
  public final android.widget.TextView tvDaishouhuo;

  @NonNull
  public final com.rey.material.widget.TextView tvFenxiao;

  /**
   * Declared as an ImageView even though its name starts with tv, so code must treat it as an
   * image, not as text.
   */
  @NonNull
  public final ImageView tvKaidian;

  @NonNull
  public final com.rey.material.widget.TextView tvKefu;

  @NonNull
  public final com.rey.material.widget.TextView tvPingjia;

  @NonNull
  public final android.widget.TextView tvPintuan;

  @NonNull
  public final com.rey.material.widget.TextView tvQianbao;

  @NonNull
  public final android.widget.TextView tvQiandao;

  @NonNull
  public final com.rey.material.widget.TextView tvQuan;

  @NonNull
  public final com.rey.material.widget.TextView tvShezhi;

  @NonNull
  public final com.rey.material.widget.TextView tvShopGuanggao;

  @NonNull
  public final com.rey.material.widget.TextView tvShopMiaosha;

  @NonNull
  public final com.rey.material.widget.TextView tvShopOrder;

  @NonNull
  public final com.rey.material.widget.TextView tvShopPintuan;

  @NonNull
  public final com.rey.material.widget.TextView tvShopQuan;

  @NonNull
  public final com.rey.material.widget.TextView tvShopShangpin;

  @NonNull
  public final com.rey.material.widget.TextView tvShopTejia;

  @NonNull
  public final com.rey.material.widget.TextView tvShopXinpin;

  @NonNull
  public final com.rey.material.widget.TextView tvShouCangQuan;

  @NonNull
  public final com.rey.material.widget.TextView tvShoucang;

  @NonNull
  public final android.widget.TextView tvUsername;

  @NonNull
  public final com.rey.material.widget.TextView tvYijian;

  @NonNull
  public final com.rey.material.widget.TextView tvYouhuiquan;

  @NonNull
  public final LinearLayout viewDaifahuo;

  @NonNull
  public final LinearLayout viewDaifukuan;

  @NonNull
  public final LinearLayout viewDaipingjia;

  @NonNull
  public final LinearLayout viewDaishouhuo;

  @NonNull
  public final LinearLayout viewPintuan;

  @NonNull
  public final LinearLayout viewShop;

  @NonNull
  public final LinearLayout viewUser;

  @NonNull
  public final LinearLayout viewVip;

  /**
   * Receives the views already located in the layout, in field-name order, and stores each one. A
   * subclass must pass them in exactly this order: many adjacent parameters share a type, so a
   * swap would compile but wire the wrong view to a field.
   */
  protected FragmentTabMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKaitonghuiyuan, ImageView ivPhoto, SuperTextView superOrderBuy,
      SuperTextView superShopInfo, com.rey.material.widget.TextView tvAddress,
      com.rey.material.widget.TextView tvCart, android.widget.TextView tvDaifahuo,
      android.widget.TextView tvDaifukuan, android.widget.TextView tvDaipingjia,
      android.widget.TextView tvDaishouhuo, com.rey.material.widget.TextView tvFenxiao,
      ImageView tvKaidian, com.rey.material.widget.TextView tvKefu,
      com.rey.material.widget.TextView tvPingjia, android.widget.TextView tvPintuan,
      com.rey.material.widget.TextView tvQianbao, android.widget.TextView tvQiandao,
      com.rey.material.widget.TextView tvQuan, com.rey.material.widget.TextView tvShezhi,
      com.rey.material.widget.TextView tvShopGuanggao,
      com.rey.material.widget.TextView tvShopMiaosha,
      com.rey.material.widget.TextView tvShopOrder,
      com.rey.material.widget.TextView tvShopPintuan, com.rey.material.widget.TextView tvShopQuan,
      com.rey.material.widget.TextView tvShopShangpin,
      com.rey.material.widget.TextView tvShopTejia, com.rey.material.widget.TextView tvShopXinpin,
      com.rey.material.widget.TextView tvShouCangQuan,
      com.rey.material.widget.TextView tvShoucang, android.widget.TextView tvUsername,
      com.rey.material.widget.TextView tvYijian, com.rey.material.widget.TextView tvYouhuiquan,
      LinearLayout viewDaifahuo, LinearLayout viewDaifukuan, LinearLayout viewDaipingjia,
      LinearLayout viewDaishouhuo, LinearLayout viewPintuan, LinearLayout viewShop,
      LinearLayout viewUser, LinearLayout viewVip) {
    // _localFieldCount tells the base class how many observable fields to track; the binding
    // component may be null.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKaitonghuiyuan = ivKaitonghuiyuan;
    this.ivPhoto = ivPhoto;
    this.superOrderBuy = superOrderBuy;
    this.superShopInfo = superShopInfo;
    this.tvAddress = tvAddress;
    this.tvCart = tvCart;
    this.tvDaifahuo = tvDaifahuo;
    this.tvDaifukuan = tvDaifukuan;
    this.tvDaipingjia = tvDaipingjia;
    this.tvDaishouhuo = tvDaishouhuo;
    this.tvFenxiao = tvFenxiao;
    this.tvKaidian = tvKaidian;
    this.tvKefu = tvKefu;
    this.tvPingjia = tvPingjia;
    this.tvPintuan = tvPintuan;
    this.tvQianbao = tvQianbao;
    this.tvQiandao = tvQiandao;
    this.tvQuan = tvQuan;
    this.tvShezhi = tvShezhi;
    this.tvShopGuanggao = tvShopGuanggao;
    this.tvShopMiaosha = tvShopMiaosha;
    this.tvShopOrder = tvShopOrder;
    this.tvShopPintuan = tvShopPintuan;
    this.tvShopQuan = tvShopQuan;
    this.tvShopShangpin = tvShopShangpin;
    this.tvShopTejia = tvShopTejia;
    this.tvShopXinpin = tvShopXinpin;
    this.tvShouCangQuan = tvShouCangQuan;
    this.tvShoucang = tvShoucang;
    this.tvUsername = tvUsername;
    this.tvYijian = tvYijian;
    this.tvYouhuiquan = tvYouhuiquan;
    this.viewDaifahuo = viewDaifahuo;
    this.viewDaifukuan = viewDaifukuan;
    this.viewDaipingjia = viewDaipingjia;
    this.viewDaishouhuo = viewDaishouhuo;
    this.viewPintuan = viewPintuan;
    this.viewShop = viewShop;
    this.viewUser = viewUser;
    this.viewVip = viewVip;
  }

  /**
   * Uses the default component. With a parent and attachToRoot false, the root gets layout params
   * suited to that parent without being added to it.
   */
  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It hands the explicit component and the fragment_tab_my layout id to
   * inflateInternal, and the type argument fixes the result type.
   */
  @Deprecated
  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabMyBinding>inflateInternal(inflater, R.layout.fragment_tab_my, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated detached, and the layout params on the layout's root
   * element are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabMyBinding>inflateInternal(inflater, R.layout.fragment_tab_my, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_tab_my; the binding reuses its
   * existing children instead of inflating new ones.
   */
  public static FragmentTabMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. It holds only when the
    // view came from fragment_tab_my, whose concrete binding is a FragmentTabMyBinding.
    return (FragmentTabMyBinding)bind(component, view, R.layout.fragment_tab_my);
  }
}
