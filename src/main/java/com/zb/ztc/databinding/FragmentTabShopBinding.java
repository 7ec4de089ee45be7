/*
 * Gives typed access to five views of fragment_tab_shop through public final fields: a
 * FrameLayout, two ImageButtons, a LinkageRecyclerView and a TextView. It also provides static
 * factories that inflate the layout or attach to an existing instance of it. All factories route
 * through ViewDataBinding, so callers never name the concrete subclass.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.linkage.LinkageRecyclerView;
import com.zb.ztc.R;

public abstract class FragmentTabShopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivCart;

  /**
   * LinkageRecyclerView comes from an external library; this field only exposes the instance, and
   * any adapter setup is left to the caller.
   */
  @NonNull
  public final LinkageRecyclerView linkage;

  @NonNull
  public final TextView tvSearch;

  /**
   * Views arrive in field-name order. ivBack and ivCart share a type, so swapping them would
   * compile yet wire the wrong button.
   */
  protected FragmentTabShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageButton ivBack, ImageButton ivCart, LinkageRecyclerView linkage,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.linkage = linkage;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentTabShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a parent and attachToRoot true, the inflated root is also
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabShopBinding>inflateInternal(inflater, R.layout.fragment_tab_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root is inflated detached.
    return ViewDataBinding.<FragmentTabShopBinding>inflateInternal(inflater, R.layout.fragment_tab_shop, null, false, component);
  }

  public static FragmentTabShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing fragment_tab_shop root; the cast relies on the view having come from
    // that layout.
    return (FragmentTabShopBinding)bind(component, view, R.layout.fragment_tab_shop);
  }
}
