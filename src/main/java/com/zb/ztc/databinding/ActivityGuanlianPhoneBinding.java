/*
 * Declares typed references to the views of the activity_guanlian_phone layout and the static ways
 * to get them. Callers either inflate the layout, which hands R.layout.activity_guanlian_phone to
 * ViewDataBinding.inflateInternal, or wrap an already inflated root with bind. In both cases the
 * concrete subclass fills every final field once, in the constructor. The included toolbar is kept
 * as its own ToolBarBinding and is registered as a child binding, so its rebind requests pass
 * through this one.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rey.material.widget.TextView;
import com.zb.ztc.R;

/**
 * Binding for activity_guanlian_phone: the included toolbar, the phone and code inputs and the code, login and agreement texts.
 */
public abstract class ActivityGuanlianPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYanzhengma;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvXieyi;

  /**
   * These text views are of type com.rey.material.widget.TextView, not android.widget.TextView, so
   * the casts in the subclass must use that same type.
   */
  @NonNull
  public final TextView tvYanzhengma;

  @NonNull
  public final TextView tvYinsi;

  protected ActivityGuanlianPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone,
      EditText etYanzhengma,
      ToolBarBinding toolbar,
      TextView tvLogin,
      TextView tvXieyi,
      TextView tvYanzhengma,
      TextView tvYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etYanzhengma = etYanzhengma;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container. Rebind requests from the toolbar are then
    // forwarded here instead of being scheduled separately.
    setContainedBinding(this.toolbar);
    this.tvLogin = tvLogin;
    this.tvXieyi = tvXieyi;
    this.tvYanzhengma = tvYanzhengma;
    this.tvYinsi = tvYinsi;
  }

  /**
   * Uses the default component set through DataBindingUtil, which is null unless the app has set
   * one.
   */
  @NonNull
  public static ActivityGuanlianPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuanlianPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuanlianPhoneBinding>inflateInternal(inflater, R.layout.activity_guanlian_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityGuanlianPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuanlianPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuanlianPhoneBinding>inflateInternal(inflater, R.layout.activity_guanlian_phone, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_guanlian_phone instead of inflating a new tree.
   */
  public static ActivityGuanlianPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuanlianPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuanlianPhoneBinding)bind(component, view, R.layout.activity_guanlian_phone);
  }
}
