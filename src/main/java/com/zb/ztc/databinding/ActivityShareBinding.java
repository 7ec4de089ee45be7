/*
 * Declares typed references for the activity_share layout: the image view iv and the included
 * toolbar. inflate hands R.layout.activity_share to ViewDataBinding.inflateInternal, and bind
 * wraps an existing root. The concrete subclass passes both views to the constructor, which also
 * registers the toolbar binding as its child.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zb.ztc.R;

/**
 * Binding for activity_share: the included toolbar and the QR code image.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ToolBarBinding toolbar;

  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so a rebind the toolbar requests is run through
    // this binding.
    setContainedBinding(this.toolbar);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app has set one.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_share.
   */
  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
