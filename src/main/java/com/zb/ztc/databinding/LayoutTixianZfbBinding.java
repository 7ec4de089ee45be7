/*
 * Abstract binding for layout_tixian_zfb, exposing the root LinearLayout as container and two
 * EditText fields. The protected constructor stores the views once, in parameter order. Static
 * inflate overloads create a new view tree and binding with that layout id, and bind overloads
 * attach a binding to an existing tree from the same layout. Each overload without a component
 * fills in DataBindingUtil's default component and forwards to the deprecated form.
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
 * Binding for layout_tixian_zfb, the Alipay form of the withdrawal screen. The root is container,
 * shown or hidden as a whole.
 */
public abstract class LayoutTixianZfbBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etZfbName;

  @NonNull
  public final EditText etZfbZhanghao;

  /**
   * etZfbName comes before etZfbZhanghao; both are EditTexts, so swapping them would compile but
   * bind the wrong fields.
   */
  protected LayoutTixianZfbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText etZfbName, EditText etZfbZhanghao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etZfbName = etZfbName;
    this.etZfbZhanghao = etZfbZhanghao;
  }

  @NonNull
  public static LayoutTixianZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new root view its layout parameters and, with attachToRoot true, receives it
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTixianZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTixianZfbBinding>inflateInternal(inflater, R.layout.layout_tixian_zfb, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTixianZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTixianZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<LayoutTixianZfbBinding>inflateInternal(inflater, R.layout.layout_tixian_zfb, null, false, component);
  }

  public static LayoutTixianZfbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTixianZfbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from layout_tixian_zfb.
    return (LayoutTixianZfbBinding)bind(component, view, R.layout.layout_tixian_zfb);
  }
}
