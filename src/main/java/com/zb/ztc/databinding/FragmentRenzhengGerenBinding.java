/*
 * Holds a typed handle to the fragment_renzheng_geren layout, with a final field for each view
 * with an id plus the included tool_bar binding, all set once by the protected constructor.
 * Callers get instances from the static inflate and bind methods. These pass the layout id and a
 * binding component to the base class, using DataBindingUtil's default when none is given.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rey.material.widget.TextView;
import com.zb.ztc.R;
import com.zb.ztc.view.RatioImageView;

public abstract class FragmentRenzhengGerenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShenfenzheng;

  @NonNull
  public final RatioImageView ivSfzFan;

  @NonNull
  public final RatioImageView ivSfzZheng;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * The unqualified TextView here is the imported com.rey.material.widget class; tvXingbie below
   * is a platform android.widget.TextView.
   */
  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final android.widget.TextView tvXingbie;

  /**
   * Argument order must match the subclass's call. The three EditTexts and the two RatioImageViews
   * share types, so a swapped pair would still compile.
   */
  protected FragmentRenzhengGerenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, EditText etName, EditText etPhone,
      EditText etShenfenzheng, RatioImageView ivSfzFan, RatioImageView ivSfzZheng,
      ToolBarBinding toolbar, TextView tvTijiao, android.widget.TextView tvXingbie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etShenfenzheng = etShenfenzheng;
    this.ivSfzFan = ivSfzFan;
    this.ivSfzZheng = ivSfzZheng;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding so its rebinds are driven from this one.
    setContainedBinding(this.toolbar);
    this.tvTijiao = tvTijiao;
    this.tvXingbie = tvXingbie;
  }

  @NonNull
  public static FragmentRenzhengGerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengGerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentRenzhengGerenBinding>inflateInternal(inflater, R.layout.fragment_renzheng_geren, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenzhengGerenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenzhengGerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentRenzhengGerenBinding>inflateInternal(inflater, R.layout.fragment_renzheng_geren, null, false, component);
  }

  public static FragmentRenzhengGerenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenzhengGerenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_renzheng_geren instead of inflating a new one.
    return (FragmentRenzhengGerenBinding)bind(component, view, R.layout.fragment_renzheng_geren);
  }
}
