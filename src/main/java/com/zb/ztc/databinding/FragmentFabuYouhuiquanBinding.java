/*
 * Exposes five typed fields for the fragment_fabu_youhuiquan layout and the static inflate and
 * bind entry points that produce them. The protected constructor stores the views and registers
 * toolbar as a contained binding. Each inflate or bind overload ends by passing
 * R.layout.fragment_fabu_youhuiquan to ViewDataBinding.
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

public abstract class FragmentFabuYouhuiquanBinding extends ViewDataBinding {
  /**
   * TextView here is com.rey.material.widget.TextView, from the import, not
   * android.widget.TextView.
   */
  @NonNull
  public final TextView btnFabu;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etGongsiname;

  /**
   * A nested ToolBarBinding rather than a view, registered with setContainedBinding in the
   * constructor.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final LinearLayout viewGongsiname;

  protected FragmentFabuYouhuiquanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFabu, RelativeLayout container, EditText etGongsiname, ToolBarBinding toolbar,
      LinearLayout viewGongsiname) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFabu = btnFabu;
    this.container = container;
    this.etGongsiname = etGongsiname;
    this.toolbar = toolbar;
    // Must follow the toolbar assignment, since it is handed this.toolbar.
    setContainedBinding(this.toolbar);
    this.viewGongsiname = viewGongsiname;
  }

  @NonNull
  public static FragmentFabuYouhuiquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuYouhuiquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to it.
    return ViewDataBinding.<FragmentFabuYouhuiquanBinding>inflateInternal(inflater, R.layout.fragment_fabu_youhuiquan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFabuYouhuiquanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuYouhuiquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<FragmentFabuYouhuiquanBinding>inflateInternal(inflater, R.layout.fragment_fabu_youhuiquan, null, false, component);
  }

  public static FragmentFabuYouhuiquanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFabuYouhuiquanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_fabu_youhuiquan tree.
    return (FragmentFabuYouhuiquanBinding)bind(component, view, R.layout.fragment_fabu_youhuiquan);
  }
}
