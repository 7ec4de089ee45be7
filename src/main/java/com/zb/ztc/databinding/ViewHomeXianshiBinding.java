/*
 * Exposes the 28 views of the view_home_xianshi layout as typed final fields: eight
 * RatioImageViews, sixteen TextViews and four LinearLayouts, grouped by the suffixes Miaosha,
 * Tejia, Tuangou and Xinpin. Each suffix has one LinearLayout, two images numbered 1 and 2 and
 * four text views numbered 1 to 4. The protected constructor receives every view already located
 * by the subclass and stores it; nothing here reads or changes view content. The static inflate
 * and bind methods name the layout resource and let the data binding runtime create the concrete
 * binding, so callers need only those factories and the fields.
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

import com.zb.ztc.R;
import com.zb.ztc.view.RatioImageView;

public abstract class ViewHomeXianshiBinding extends ViewDataBinding {
  /**
   * Images come in pairs per group, numbered 1 and 2; the constructor takes all eight first, in
   * the order Miaosha, Tejia, Tuangou, Xinpin.
   */
  @NonNull
  public final RatioImageView ivMiaosha1;

  @NonNull
  public final RatioImageView ivMiaosha2;

  @NonNull
  public final RatioImageView ivTejia1;

  @NonNull
  public final RatioImageView ivTejia2;

  @NonNull
  public final RatioImageView ivTuangou1;

  @NonNull
  public final RatioImageView ivTuangou2;

  @NonNull
  public final RatioImageView ivXinpin1;

  @NonNull
  public final RatioImageView ivXinpin2;

  /**
   * Each group has four text views numbered 1 to 4, taken by the constructor in the same group
   * order as the images.
   */
  @NonNull
  public final TextView tvMiaosha1;

  @NonNull
  public final TextView tvMiaosha2;

  @NonNull
  public final TextView tvMiaosha3;

  @NonNull
  public final TextView tvMiaosha4;

  @NonNull
  public final TextView tvTejia1;

  @NonNull
  public final TextView tvTejia2;

  @NonNull
  public final TextView tvTejia3;

  @NonNull
  public final TextView tvTejia4;

  @NonNull
  public final TextView tvTuangou1;

  @NonNull
  public final TextView tvTuangou2;

  @NonNull
  public final TextView tvTuangou3;

  @NonNull
  public final TextView tvTuangou4;

  @NonNull
  public final TextView tvXinpin1;

  @NonNull
  public final TextView tvXinpin2;

  @NonNull
  public final TextView tvXinpin3;

  @NonNull
  public final TextView tvXinpin4;

  /**
   * One LinearLayout per group, declared and passed last, again in the order Miaosha, Tejia,
   * Tuangou, Xinpin.
   */
  @NonNull
  public final LinearLayout viewMiaosha;

  @NonNull
  public final LinearLayout viewTejia;

  @NonNull
  public final LinearLayout viewTuangou;

  @NonNull
  public final LinearLayout viewXinpin;

  /**
   * All 28 views are positional arguments of only three types, so swapping two of the same type
   * would still compile and bind the wrong view; keep this order in step with the subclass call.
   */
  protected ViewHomeXianshiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView ivMiaosha1, RatioImageView ivMiaosha2, RatioImageView ivTejia1,
      RatioImageView ivTejia2, RatioImageView ivTuangou1, RatioImageView ivTuangou2,
      RatioImageView ivXinpin1, RatioImageView ivXinpin2, TextView tvMiaosha1, TextView tvMiaosha2,
      TextView tvMiaosha3, TextView tvMiaosha4, TextView tvTejia1, TextView tvTejia2,
      TextView tvTejia3, TextView tvTejia4, TextView tvTuangou1, TextView tvTuangou2,
      TextView tvTuangou3, TextView tvTuangou4, TextView tvXinpin1, TextView tvXinpin2,
      TextView tvXinpin3, TextView tvXinpin4, LinearLayout viewMiaosha, LinearLayout viewTejia,
      LinearLayout viewTuangou, LinearLayout viewXinpin) {
    // The local field count comes from the subclass and sets how many observable slots the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMiaosha1 = ivMiaosha1;
    this.ivMiaosha2 = ivMiaosha2;
    this.ivTejia1 = ivTejia1;
    this.ivTejia2 = ivTejia2;
    this.ivTuangou1 = ivTuangou1;
    this.ivTuangou2 = ivTuangou2;
    this.ivXinpin1 = ivXinpin1;
    this.ivXinpin2 = ivXinpin2;
    this.tvMiaosha1 = tvMiaosha1;
    this.tvMiaosha2 = tvMiaosha2;
    this.tvMiaosha3 = tvMiaosha3;
    this.tvMiaosha4 = tvMiaosha4;
    this.tvTejia1 = tvTejia1;
    this.tvTejia2 = tvTejia2;
    this.tvTejia3 = tvTejia3;
    this.tvTejia4 = tvTejia4;
    this.tvTuangou1 = tvTuangou1;
    this.tvTuangou2 = tvTuangou2;
    this.tvTuangou3 = tvTuangou3;
    this.tvTuangou4 = tvTuangou4;
    this.tvXinpin1 = tvXinpin1;
    this.tvXinpin2 = tvXinpin2;
    this.tvXinpin3 = tvXinpin3;
    this.tvXinpin4 = tvXinpin4;
    this.viewMiaosha = viewMiaosha;
    this.viewTejia = viewTejia;
    this.viewTuangou = viewTuangou;
    this.viewXinpin = viewXinpin;
  }

  /**
   * Uses the default binding component; a parent with attachToRoot false supplies layout params
   * without adding the view to it.
   */
  @NonNull
  public static ViewHomeXianshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeXianshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeXianshiBinding>inflateInternal(inflater, R.layout.view_home_xianshi, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeXianshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeXianshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the returned root is unattached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ViewHomeXianshiBinding>inflateInternal(inflater, R.layout.view_home_xianshi, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast holds only when the view came from
   * view_home_xianshi.
   */
  public static ViewHomeXianshiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeXianshiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeXianshiBinding)bind(component, view, R.layout.view_home_xianshi);
  }
}
