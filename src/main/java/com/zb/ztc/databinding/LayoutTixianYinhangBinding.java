/*
 * Abstract binding for layout_tixian_yinhang, exposing the root LinearLayout as container and five
 * EditText fields. The protected constructor stores each view once, and subclasses must pass them
 * in parameter order. Static inflate overloads create a fresh view tree and binding with that
 * layout id, and bind overloads wrap an existing tree from the same layout. Overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

/**
 * Binding for layout_tixian_yinhang, the bank card form of the withdrawal screen. The root is
 * container, shown or hidden as a whole.
 */
public abstract class LayoutTixianYinhangBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etYinhangKaihuhang;

  @NonNull
  public final EditText etYinhangName;

  @NonNull
  public final EditText etYinhangPhone;

  @NonNull
  public final EditText etYinhangXingming;

  @NonNull
  public final EditText etYinhangZhanghao;

  /**
   * The five EditText parameters follow the alphabetical order of their field names. Because they
   * share one type, swapping two of them still compiles but binds the wrong fields.
   */
  protected LayoutTixianYinhangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText etYinhangKaihuhang, EditText etYinhangName,
      EditText etYinhangPhone, EditText etYinhangXingming, EditText etYinhangZhanghao) {
    // The views are assigned only after the super call, and they are final, so they cannot be
    // replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etYinhangKaihuhang = etYinhangKaihuhang;
    this.etYinhangName = etYinhangName;
    this.etYinhangPhone = etYinhangPhone;
    this.etYinhangXingming = etYinhangXingming;
    this.etYinhangZhanghao = etYinhangZhanghao;
  }

  @NonNull
  public static LayoutTixianYinhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters for the new root and, with attachToRoot true, receives it as
    // a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTixianYinhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which view tree and binding class are produced.
    return ViewDataBinding.<LayoutTixianYinhangBinding>inflateInternal(inflater, R.layout.layout_tixian_yinhang, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTixianYinhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTixianYinhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the returned root's layout attributes are not resolved against
    // a parent, and the caller must add it somewhere.
    return ViewDataBinding.<LayoutTixianYinhangBinding>inflateInternal(inflater, R.layout.layout_tixian_yinhang, null, false, component);
  }

  public static LayoutTixianYinhangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTixianYinhangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of layout_tixian_yinhang.
    return (LayoutTixianYinhangBinding)bind(component, view, R.layout.layout_tixian_yinhang);
  }
}
