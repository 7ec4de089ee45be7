/*
 * Abstract binding for the pay layout that exposes its two checkboxes, three text views and the
 * included toolbar as public final fields. It also offers static factories that inflate or bind
 * that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_pay. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

public abstract class FragmentPayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckAlipay;

  @NonNull
  public final CheckBox ckWeixin;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvMoneyNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPay;

  /**
   * The views come from the subclass's mapped slots. The toolbar field is assigned before
   * setContainedBinding, so the nested binding is registered with this one and is rebound along
   * with it.
   */
  protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckAlipay, CheckBox ckWeixin, ToolBarBinding toolbar, TextView tvMoneyNumber,
      TextView tvOrderNumber, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckAlipay = ckAlipay;
    this.ckWeixin = ckWeixin;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvMoneyNumber = tvMoneyNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPay = tvPay;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayBinding)bind(component, view, R.layout.fragment_pay);
  }
}
