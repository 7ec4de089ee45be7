/*
 * Declares typed view handles for the group detail layout: a RecyclerView, a SuperTextView row and
 * the included toolbar's own binding. Each static inflate and bind method passes the layout id to
 * the data binding library, which builds the subclass that fills these fields. The shorter forms
 * only add the default component. The constructor links the toolbar binding as a child, so it is
 * rebound along with this one.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.zb.ztc.R;

/**
 * Binding for activity_group_detail: the included toolbar, the member grid and the group name row.
 */
public abstract class ActivityGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SuperTextView superGroupname;

  @NonNull
  public final ToolBarBinding toolbar;

  protected ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler,
      SuperTextView superGroupname,
      ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.superGroupname = superGroupname;
    this.toolbar = toolbar;
    // Ties the included toolbar binding to this one, so its bindings run as part of this binding's
    // rebind cycle.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // tree is added to root.
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent layout params until it is added
    // to a view.
    return ViewDataBinding.<ActivityGroupDetailBinding>inflateInternal(inflater, R.layout.activity_group_detail, null, false, component);
  }

  public static ActivityGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_group_detail; the library rejects a view from
    // another layout.
    return (ActivityGroupDetailBinding)bind(component, view, R.layout.activity_group_detail);
  }
}
