/*
 * Wraps the conversation layout, whose only exposed member is the included toolbar binding. It
 * provides inflate and bind factories for R.layout.conversation that default the binding component
 * through DataBindingUtil.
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
 * Binding for conversation: the included toolbar above the chat fragment.
 */
public abstract class ConversationBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * The subclass supplies the toolbar binding it has already mapped; registering it as contained
   * ties its rebinds to this binding.
   */
  protected ConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, so the returned object is the binding for the new
    // view, not the view itself.
    return ViewDataBinding.<ConversationBinding>inflateInternal(inflater, R.layout.conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent view, so the result is not attached anywhere.
    return ViewDataBinding.<ConversationBinding>inflateInternal(inflater, R.layout.conversation, null, false, component);
  }

  public static ConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view from R.layout.conversation.
    return (ConversationBinding)bind(component, view, R.layout.conversation);
  }
}
