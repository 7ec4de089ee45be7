/*
 * Wraps the conversation-list layout: the included toolbar binding and a FrameLayout, rongContent.
 * Inflate and bind factories target R.layout.conversation_list, and the component-less overloads
 * delegate to the deprecated ones using DataBindingUtil's default component.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zb.ztc.R;

/**
 * Binding for conversation_list: the included toolbar and the container the list fragment is added to.
 */
public abstract class ConversationListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rongContent;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Fields are assigned once here and are final, so a binding always refers to the views it was
   * built with.
   */
  protected ConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rongContent,
      ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rongContent = rongContent;
    this.toolbar = toolbar;
    // Registered as contained, so that toolbar rebinds are coordinated by this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so these factories cannot inflate any other layout.
    return ViewDataBinding.<ConversationListBinding>inflateInternal(inflater, R.layout.conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<ConversationListBinding>inflateInternal(inflater, R.layout.conversation_list, null, false, component);
  }

  public static ConversationListBinding bind(@NonNull View view) {
    // Reuses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConversationListBinding)bind(component, view, R.layout.conversation_list);
  }
}
