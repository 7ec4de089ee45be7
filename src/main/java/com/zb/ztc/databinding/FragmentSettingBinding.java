/*
 * Holds typed references to the views of the fragment_setting layout and offers static factories
 * that create them. Every inflate and bind call ends in ViewDataBinding, which builds the concrete
 * subclass and passes each found view to the protected constructor. From then on the fields stay
 * fixed for the binding's life. The toolbar field is itself the binding of an included layout, and
 * it is chained to this one.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.zb.ztc.R;

/**
 * Binding for fragment_setting: the toolbar, avatar, nickname and phone rows, the two terms links and logout.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final SuperTextView superPhone;

  @NonNull
  public final SuperTextView superUsername;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final com.rey.material.widget.TextView tvFuwu;

  @NonNull
  public final com.rey.material.widget.TextView tvLogout;

  @NonNull
  public final com.rey.material.widget.TextView tvYinsi;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, SuperTextView superPhone, SuperTextView superUsername, ToolBarBinding toolbar, com.rey.material.widget.TextView tvFuwu, com.rey.material.widget.TextView tvLogout, com.rey.material.widget.TextView tvYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.superPhone = superPhone;
    this.superUsername = superUsername;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one, so a rebind request from the toolbar is
    // passed up to this binding instead of being scheduled on its own.
    setContainedBinding(this.toolbar);
    this.tvFuwu = tvFuwu;
    this.tvLogout = tvLogout;
    this.tvYinsi = tvYinsi;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, and the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and its root layout
    // parameters are not applied against any container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
