/*
 * Gives static ways to get a binding for the tool_bar_tv layout, either by inflating it or by
 * attaching to a root that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and forward. The deprecated overloads do the work through
 * inflateInternal or bind with the tool_bar_tv layout id. The subclass ToolBarTvBindingImpl
 * supplies instances through the protected constructor.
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
 * Binding for tool_bar_tv, a layout that no screen shows; it holds its root only.
 */
public abstract class ToolBarTvBinding extends ViewDataBinding {
  protected ToolBarTvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolBarTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ToolBarTvBinding>inflateInternal(inflater, R.layout.tool_bar_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBarTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<ToolBarTvBinding>inflateInternal(inflater, R.layout.tool_bar_tv, null, false, component);
  }

  public static ToolBarTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tool_bar_tv layout.
    return (ToolBarTvBinding)bind(component, view, R.layout.tool_bar_tv);
  }
}
