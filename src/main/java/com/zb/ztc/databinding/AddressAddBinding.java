/*
 * Declares typed references for the address_add layout: a CheckBox, three EditTexts, two TextViews
 * and the included toolbar. inflate hands R.layout.address_add to ViewDataBinding.inflateInternal,
 * and bind wraps an existing root. The subclass supplies every view to the constructor, which
 * assigns each final field once and registers the toolbar as a child binding.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

/**
 * Binding for address_add: the toolbar and the form of a new delivery address (name, phone, region, street, default) with its save button.
 */
public abstract class AddressAddBinding extends ViewDataBinding {
  /**
   * A CheckBox, so whether the address is the default is read with isChecked().
   */
  @NonNull
  public final CheckBox defaultAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etXiangxiAddress;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * A TextView rather than an EditText, so its text is not typed in directly in this layout.
   */
  @NonNull
  public final TextView tvChooseCity;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters are in alphabetical order of field name, so the caller must pass the views in that
   * order, not in the order they appear in the layout.
   */
  protected AddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox defaultAddress, EditText etName, EditText etPhone, EditText etXiangxiAddress, ToolBarBinding toolbar, TextView tvChooseCity, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultAddress = defaultAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etXiangxiAddress = etXiangxiAddress;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container so the toolbar's rebind requests are forwarded
    // here.
    setContainedBinding(this.toolbar);
    this.tvChooseCity = tvChooseCity;
    this.tvSave = tvSave;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app has set one.
   */
  @NonNull
  public static AddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressAddBinding>inflateInternal(inflater, R.layout.address_add, root, attachToRoot, component);
  }

  /**
   * A null parent and attachToRoot false leave the root detached until the caller adds it.
   */
  @NonNull
  public static AddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressAddBinding>inflateInternal(inflater, R.layout.address_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from address_add instead of inflating a new tree.
   */
  public static AddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressAddBinding)bind(component, view, R.layout.address_add);
  }
}
