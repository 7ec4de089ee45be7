/*
 * Binds the viewpager_tab_toolbar layout: a SlidingTabLayout, the binding of an included tool_bar
 * layout and a ViewPager, held in final fields that the protected constructor sets once. The
 * inflate and bind factories pass the layout resource to the data binding runtime, which builds
 * the concrete binding and hands these views to the constructor. Nothing here connects the tab
 * strip to the pager, so that wiring is left to the caller.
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

public abstract class ViewpagerTabToolbarBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Holds the binding of the included tool_bar layout, not a view; its views are reached through
   * it.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected ViewpagerTabToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ToolBarBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    // Registers the included binding as a child; it must follow the assignment because it reads
    // the field.
    setContainedBinding(this.toolbar);
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component; a parent with attachToRoot false supplies layout params
   * without adding the view to it.
   */
  @NonNull
  public static ViewpagerTabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpagerTabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewpagerTabToolbarBinding>inflateInternal(inflater, R.layout.viewpager_tab_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewpagerTabToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewpagerTabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root is returned unattached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ViewpagerTabToolbarBinding>inflateInternal(inflater, R.layout.viewpager_tab_toolbar, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast holds only for a view from
   * viewpager_tab_toolbar.
   */
  public static ViewpagerTabToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerTabToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewpagerTabToolbarBinding)bind(component, view, R.layout.viewpager_tab_toolbar);
  }
}
