/*
 * Holds typed references to the views of the fragment_fabu_jingjia layout: a RelativeLayout
 * container, an EditText, two SuperTextView rows, three TextViews, a rey material TextView, a
 * LinearLayout and an included toolbar binding. Callers get an instance through inflate or bind,
 * which pass the layout resource to the data binding library. The library builds the concrete
 * subclass and hands the located views to the protected constructor. The fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.zb.ztc.R;

public abstract class FragmentFabuJingjiaBinding extends ViewDataBinding {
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

  @NonNull
  public final com.rey.material.widget.TextView tvFabu;

  @NonNull
  public final TextView tvProductLeimu;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvZuigaojia;

  @NonNull
  public final LinearLayout viewTime;

  protected FragmentFabuJingjiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, EditText etJingjia, SuperTextView superJingjiaEnd,
      SuperTextView superJingjiaStart, ToolBarBinding toolbar, com.rey.material.widget.TextView tvFabu,
      TextView tvProductLeimu, TextView tvProductName, TextView tvZuigaojia, LinearLayout viewTime) {
    // The subclass passes the number of local fields the base class can observe; the concrete
    // binding passes 1, the slot it uses for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etJingjia = etJingjia;
    this.superJingjiaEnd = superJingjiaEnd;
    this.superJingjiaStart = superJingjiaStart;
    this.toolbar = toolbar;
    // Registering the toolbar as contained sends its rebind requests to this binding, so the
    // toolbar is refreshed during this binding's pass instead of on its own schedule.
    setContainedBinding(this.toolbar);
    this.tvFabu = tvFabu;
    this.tvProductLeimu = tvProductLeimu;
    this.tvProductName = tvProductName;
    this.tvZuigaojia = tvZuigaojia;
    this.viewTime = viewTime;
  }

  @NonNull
  public static FragmentFabuJingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, which is whatever was set through
    // DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuJingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentFabuJingjiaBinding>inflateInternal(inflater, R.layout.fragment_fabu_jingjia, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFabuJingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuJingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and gets no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<FragmentFabuJingjiaBinding>inflateInternal(inflater, R.layout.fragment_fabu_jingjia, null, false, component);
  }

  public static FragmentFabuJingjiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFabuJingjiaBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree already inflated from fragment_fabu_jingjia; the base bind result is
    // cast to this type.
    return (FragmentFabuJingjiaBinding)bind(component, view, R.layout.fragment_fabu_jingjia);
  }
}
