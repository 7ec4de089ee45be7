/*
 * Exposes the views of fragment_tixian as non-null public fields, including three nested bindings
 * for included layouts. It also provides static factories that inflate the layout or attach to an
 * existing one. The constructor stores each view and registers each nested binding with this one,
 * so rebind work requested by an included layout is coordinated through this binding. The
 * factories reach the concrete subclass through ViewDataBinding.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zb.ztc.R;

public abstract class FragmentTixianBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTixian;

  /**
   * layoutYinhang, layoutZfb and toolbar hold bindings of included layouts rather than views, so
   * their widgets are reached through those bindings' own fields.
   */
  @NonNull
  public final LayoutTixianYinhangBinding layoutYinhang;

  @NonNull
  public final LayoutTixianZfbBinding layoutZfb;

  /**
   * A Material Components TabLayout, a different class from the SlidingTabLayout used by
   * FragmentTabQuanBinding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvKetixian;

  /**
   * tvQuanbu and tvTixian are com.rey.material.widget.TextView, while tvKetixian is a plain
   * android.widget.TextView.
   */
  @NonNull
  public final com.rey.material.widget.TextView tvQuanbu;

  @NonNull
  public final com.rey.material.widget.TextView tvTixian;

  protected FragmentTixianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTixian, LayoutTixianYinhangBinding layoutYinhang,
      LayoutTixianZfbBinding layoutZfb, TabLayout tabLayout, ToolBarBinding toolbar,
      TextView tvKetixian, com.rey.material.widget.TextView tvQuanbu,
      com.rey.material.widget.TextView tvTixian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTixian = etTixian;
    this.layoutYinhang = layoutYinhang;
    // setContainedBinding marks the child as contained by this binding, so the child's rebind
    // requests are forwarded here instead of being scheduled separately.
    setContainedBinding(this.layoutYinhang);
    this.layoutZfb = layoutZfb;
    setContainedBinding(this.layoutZfb);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    // Each nested binding is registered right after its field is assigned; a further included
    // layout would need the same call.
    setContainedBinding(this.toolbar);
    this.tvKetixian = tvKetixian;
    this.tvQuanbu = tvQuanbu;
    this.tvTixian = tvTixian;
  }

  @NonNull
  public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_tixian layout id with the caller's component, and the type argument
    // fixes the return type.
    return ViewDataBinding.<FragmentTixianBinding>inflateInternal(inflater, R.layout.fragment_tixian, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTixianBinding>inflateInternal(inflater, R.layout.fragment_tixian, null, false, component);
  }

  public static FragmentTixianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTixianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_tixian hierarchy.
    return (FragmentTixianBinding)bind(component, view, R.layout.fragment_tixian);
  }
}
