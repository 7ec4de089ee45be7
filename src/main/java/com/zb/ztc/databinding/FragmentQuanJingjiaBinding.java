/*
 * Holds a typed handle to the fragment_quan_jingjia layout: a final field for each view with an
 * id, plus the included tool_bar binding, all set by the protected constructor. Callers get
 * instances from the static inflate and bind methods. These pass the layout id and a binding
 * component to the base class, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.rey.material.widget.TextView;
import com.zb.ztc.R;

public abstract class FragmentQuanJingjiaBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etJingjia;

  @NonNull
  public final SuperTextView superJingjiaEnd;

  @NonNull
  public final SuperTextView superJingjiaStart;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * The unqualified TextView in this file is the imported com.rey.material.widget class, so
   * tvTitle and tvZuigaojia below spell out android.widget.TextView.
   */
  @NonNull
  public final TextView tvFabu;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvZuigaojia;

  @NonNull
  public final LinearLayout viewTime;

  /**
   * Argument order must match the subclass's call. superJingjiaEnd comes before superJingjiaStart
   * and both share a type, so a swap would still compile.
   */
  protected FragmentQuanJingjiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, EditText etJingjia, SuperTextView superJingjiaEnd,
      SuperTextView superJingjiaStart, ToolBarBinding toolbar, TextView tvFabu, android.widget.TextView tvTitle,
      android.widget.TextView tvZuigaojia, LinearLayout viewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etJingjia = etJingjia;
    this.superJingjiaEnd = superJingjiaEnd;
    this.superJingjiaStart = superJingjiaStart;
    this.toolbar = toolbar;
    // Makes the toolbar a child binding so its rebinds run through this one.
    setContainedBinding(this.toolbar);
    this.tvFabu = tvFabu;
    this.tvTitle = tvTitle;
    this.tvZuigaojia = tvZuigaojia;
    this.viewTime = viewTime;
  }

  @NonNull
  public static FragmentQuanJingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuanJingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the layout is added to it only when root is non-null and attachToRoot is
    // true.
    return ViewDataBinding.<FragmentQuanJingjiaBinding>inflateInternal(inflater, R.layout.fragment_quan_jingjia, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuanJingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuanJingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuanJingjiaBinding>inflateInternal(inflater, R.layout.fragment_quan_jingjia, null, false, component);
  }

  public static FragmentQuanJingjiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuanJingjiaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from fragment_quan_jingjia rather than inflating a new one.
    return (FragmentQuanJingjiaBinding)bind(component, view, R.layout.fragment_quan_jingjia);
  }
}
