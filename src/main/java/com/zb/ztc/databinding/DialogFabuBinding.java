/*
 * Holds typed references to the dialog_fabu layout's close image and four text views. It provides
 * static factories that either inflate that layout or bind an already inflated view of it. The
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand off to ViewDataBinding.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

/**
 * Unlike the address and conversation bindings, this one has no included toolbar, so its
 * constructor registers no contained binding.
 */
public abstract class DialogFabuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvErshou;

  @NonNull
  public final TextView tvJineng;

  @NonNull
  public final TextView tvShangpu;

  @NonNull
  public final TextView tvZhaobing;

  /**
   * All five views are passed in already mapped and stored in final fields.
   */
  protected DialogFabuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvErshou, TextView tvJineng, TextView tvShangpu,
      TextView tvZhaobing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvErshou = tvErshou;
    this.tvJineng = tvJineng;
    this.tvShangpu = tvShangpu;
    this.tvZhaobing = tvZhaobing;
  }

  @NonNull
  public static DialogFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFabuBinding>inflateInternal(inflater, R.layout.dialog_fabu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFabuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFabuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and must be added by the caller.
    return ViewDataBinding.<DialogFabuBinding>inflateInternal(inflater, R.layout.dialog_fabu, null, false, component);
  }

  public static DialogFabuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFabuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.dialog_fabu.
    return (DialogFabuBinding)bind(component, view, R.layout.dialog_fabu);
  }
}
