/*
 * Binds the viewpager_tab_toolbar_scroll layout and exposes three members: a SlidingTabLayout, the
 * binding of an included tool_bar layout and a ViewPager. The protected constructor stores them
 * once and registers the tool bar as a child binding. The static inflate and bind methods route
 * the layout resource through the data binding runtime, which creates the concrete binding.
 * Nothing in this class sets content or links the tab strip to the pager.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zb.ztc.R;

public abstract class ViewpagerTabToolbarScrollBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Holds the binding of the included tool_bar layout rather than a view, so its views are reached
   * through it.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected ViewpagerTabToolbarScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, ToolBarBinding toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    // Registers the included binding as a child; it must follow the assignment because it reads
    // the field.
    setContainedBinding(this.toolbar);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewpagerTabToolbarScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; a parent with attachToRoot false supplies layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpagerTabToolbarScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewpagerTabToolbarScrollBinding>inflateInternal(inflater, R.layout.viewpager_tab_toolbar_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static ViewpagerTabToolbarScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpagerTabToolbarScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root is returned unattached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ViewpagerTabToolbarScrollBinding>inflateInternal(inflater, R.layout.viewpager_tab_toolbar_scroll, null, false, component);
  }

  public static ViewpagerTabToolbarScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerTabToolbarScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from viewpager_tab_toolbar_scroll.
    return (ViewpagerTabToolbarScrollBinding)bind(component, view, R.layout.viewpager_tab_toolbar_scroll);
  }
}
