/*
 * Gives typed entry points for getting a binding of the tab_viewpager layout, either by inflating
 * it or by attaching to a root that is already inflated. Each overload without a component fills
 * in DataBindingUtil's default component and forwards. The deprecated overloads do the work
 * through ViewDataBinding's inflateInternal or bind, passing the tab_viewpager layout id. The
 * subclass TabViewpagerBindingImpl builds instances through the protected constructor.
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
 * Binding for tab_viewpager, a layout that no screen shows; it holds its root only.
 */
public abstract class TabViewpagerBinding extends ViewDataBinding {
  protected TabViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached. With attachToRoot true, the view is added to root.
    return ViewDataBinding.<TabViewpagerBinding>inflateInternal(inflater, R.layout.tab_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static TabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated with no container at all.
    return ViewDataBinding.<TabViewpagerBinding>inflateInternal(inflater, R.layout.tab_viewpager, null, false, component);
  }

  public static TabViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tab_viewpager layout.
    return (TabViewpagerBinding)bind(component, view, R.layout.tab_viewpager);
  }
}
