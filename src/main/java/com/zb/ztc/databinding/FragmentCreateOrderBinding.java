/*
 * Exposes typed handles to the views of fragment_create_order. The toolbar is a nested
 * ToolBarBinding for an included layout rather than a plain view. inflate builds the tree from
 * R.layout.fragment_create_order and bind wraps an existing tree; both go through ViewDataBinding
 * with that layout id. The protected constructor stores the handles and registers the toolbar
 * binding as contained, so the subclass can react to its changes and drive its rebinds.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.ztc.R;

/**
 * Binding for fragment_create_order: the toolbar, then in container the delivery address with its choose button, the per-shop goods list, the gold coins and the bottom bar (count, total, submit).
 */
public abstract class FragmentCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView reclerview;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvJinbi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvXuanze;

  @NonNull
  public final TextView tvZongshu;

  /**
   * The parameters come in name order, not the layout's order. A subclass must pass each view in
   * the matching position, or a handle will point at the wrong view or fail its cast.
   */
  protected FragmentCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView reclerview, ToolBarBinding toolbar, TextView tvAddress, TextView tvCommit, TextView tvJinbi, TextView tvName, TextView tvTotalPrice, TextView tvXuanze, TextView tvZongshu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.reclerview = reclerview;
    this.toolbar = toolbar;
    // Marks the toolbar binding as contained by this one, so its rebinds are driven from this
    // binding. It comes after the assignment because it reads the field.
    setContainedBinding(this.toolbar);
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvJinbi = tvJinbi;
    this.tvName = tvName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvXuanze = tvXuanze;
    this.tvZongshu = tvZongshu;
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching what the deprecated overload does when given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_create_order. With attachToRoot false, root only lends its layout
    // parameters and the new tree stays detached.
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is the same as the three-argument form with no parent.
    return ViewDataBinding.<FragmentCreateOrderBinding>inflateInternal(inflater, R.layout.fragment_create_order, null, false, component);
  }

  /**
   * For a tree already inflated from fragment_create_order.
   */
  public static FragmentCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_create_order; any other root
    // throws ClassCastException here.
    return (FragmentCreateOrderBinding)bind(component, view, R.layout.fragment_create_order);
  }
}
