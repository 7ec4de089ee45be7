/*
 * Exposes the four id-carrying views of fragment_tab_quan as non-null public fields: an
 * ImageButton, an ImageView, a SlidingTabLayout and a ViewPager. It also provides static factories
 * that inflate that layout or attach to an existing view of it. Each factory delegates to
 * ViewDataBinding, which supplies the concrete subclass for the layout id.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zb.ztc.R;

public abstract class FragmentTabQuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageView ivFabu;

  /**
   * tabLayout and viewPager are separate fields and nothing here links them, so the caller must
   * connect the tab strip to the pager.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field-name order, so a subclass must pass the views in this order.
   */
  protected FragmentTabQuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSearch, ImageView ivFabu, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.ivFabu = ivFabu;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTabQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabQuanBinding>inflateInternal(inflater, R.layout.fragment_tab_quan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<FragmentTabQuanBinding>inflateInternal(inflater, R.layout.fragment_tab_quan, null, false, component);
  }

  public static FragmentTabQuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabQuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_tab_quan hierarchy.
    return (FragmentTabQuanBinding)bind(component, view, R.layout.fragment_tab_quan);
  }
}
