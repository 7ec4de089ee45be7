/*
 * Holds typed references to the four views of the tool_bar layout, two ImageButtons and two
 * TextViews, and offers static factories that inflate or bind that layout. Each factory without a
 * component forwards DataBindingUtil's default component to a deprecated overload, which ends in
 * inflateInternal or bind with the tool_bar id. The protected constructor sets the fields once;
 * ToolBarBindingImpl calls it with views taken from its mapped array.
 * RecyclerRefreshToolbarBindingImpl passes an instance of this type to its parent class as its
 * included toolbar.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

/**
 * Binding for tool_bar, the title bar included as "toolbar" by most screens: back button, title,
 * and an image button and a text on the right for the screens that use them.
 */
public abstract class ToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is ivBack, ivRight, tvRight, tvTitle. This differs from the slot order in
   * ToolBarBindingImpl, so each argument must be matched by name rather than by slot.
   */
  protected ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivBack, ImageButton ivRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, null, false, component);
  }

  public static ToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a tool_bar layout.
    return (ToolBarBinding)bind(component, view, R.layout.tool_bar);
  }
}
