/*
 * Gives typed, read-only access to the views of the view_fabu_jingjia layout: the binding of an
 * included tool_bar layout, a RelativeLayout, a LinearLayout holding an EditText, a plain TextView
 * and a material TextView. The static inflate and bind factories name the layout resource and hand
 * off to the data binding runtime, which picks the concrete binding for that layout and passes
 * each view into the protected constructor. Fields are final and set once there, so a binding
 * always refers to the view tree it was created from.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rey.material.widget.TextView;
import com.zb.ztc.R;

public abstract class ViewFabuJingjiaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFabu;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final android.widget.TextView etDianhua;

  @NonNull
  public final EditText etGongsiname;

  /**
   * Holds the binding of the included tool_bar layout rather than a raw view, so its views are
   * reached through this object.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final LinearLayout viewGongsiname;

  /**
   * Called by the subclass with views already pulled out of the inflated tree; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected ViewFabuJingjiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFabu, RelativeLayout container, android.widget.TextView etDianhua, EditText etGongsiname,
      ToolBarBinding toolbar, LinearLayout viewGongsiname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFabu = btnFabu;
    this.container = container;
    this.etDianhua = etDianhua;
    this.etGongsiname = etGongsiname;
    this.toolbar = toolbar;
    // Registers the included binding as a child of this one; it must come after the assignment
    // above because it reads the field.
    setContainedBinding(this.toolbar);
    this.viewGongsiname = viewGongsiname;
  }

  /**
   * Uses the default binding component; pass a parent with attachToRoot false to get that parent's
   * layout params without adding the view to it.
   */
  @NonNull
  public static ViewFabuJingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFabuJingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFabuJingjiaBinding>inflateInternal(inflater, R.layout.view_fabu_jingjia, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFabuJingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFabuJingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root view comes back unattached, so the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ViewFabuJingjiaBinding>inflateInternal(inflater, R.layout.view_fabu_jingjia, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast holds only when the view was inflated from
   * view_fabu_jingjia.
   */
  public static ViewFabuJingjiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFabuJingjiaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFabuJingjiaBinding)bind(component, view, R.layout.view_fabu_jingjia);
  }
}
