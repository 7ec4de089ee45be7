/*
 * Gives callers a typed handle to the dialog_product_guige layout through inflate and bind. Each
 * overload without a component reads DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload passes R.layout.dialog_product_guige to ViewDataBinding,
 * which builds the matching implementation class. No view fields are declared beyond the root that
 * ViewDataBinding keeps.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

/**
 * Binding for dialog_product_guige, a layout that no screen shows; it holds its root only.
 */
public abstract class DialogProductGuigeBinding extends ViewDataBinding {
  /**
   * Reachable only from a subclass; the local field count is forwarded unchanged.
   */
  protected DialogProductGuigeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogProductGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which implementation is created, and the result is typed to this
    // class.
    return ViewDataBinding.<DialogProductGuigeBinding>inflateInternal(inflater, R.layout.dialog_product_guige, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductGuigeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogProductGuigeBinding>inflateInternal(inflater, R.layout.dialog_product_guige, null, false, component);
  }

  public static DialogProductGuigeBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductGuigeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_product_guige for the id lookup and this
    // cast to succeed.
    return (DialogProductGuigeBinding)bind(component, view, R.layout.dialog_product_guige);
  }
}
