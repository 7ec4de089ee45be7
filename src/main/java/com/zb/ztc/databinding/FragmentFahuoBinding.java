/*
 * Declares the views of the fragment_fahuo layout, three direct views plus an included toolbar,
 * and the static factories that create them from R.layout.fragment_fahuo. Factories without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass resolves the views and hands
 * them to the protected constructor, which stores them and attaches the toolbar binding.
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

import com.zb.ztc.R;

public abstract class FragmentFahuoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDanhao;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvKuaiDi;

  @NonNull
  public final com.rey.material.widget.TextView tvTiJiao;

  /**
   * The view parameters are in alphabetical order, so a subclass must pass them in exactly this
   * sequence.
   */
  protected FragmentFahuoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDanhao, ToolBarBinding toolbar, android.widget.TextView tvKuaiDi,
      com.rey.material.widget.TextView tvTiJiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDanhao = etDanhao;
    this.toolbar = toolbar;
    // Routes the toolbar's rebind requests through this binding; it must come after the field is
    // set.
    setContainedBinding(this.toolbar);
    this.tvKuaiDi = tvKuaiDi;
    this.tvTiJiao = tvTiJiao;
  }

  @NonNull
  public static FragmentFahuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFahuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFahuoBinding>inflateInternal(inflater, R.layout.fragment_fahuo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFahuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFahuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's declared layout parameters unapplied.
    return ViewDataBinding.<FragmentFahuoBinding>inflateInternal(inflater, R.layout.fragment_fahuo, null, false, component);
  }

  public static FragmentFahuoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFahuoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_fahuo layout.
    return (FragmentFahuoBinding)bind(component, view, R.layout.fragment_fahuo);
  }
}
