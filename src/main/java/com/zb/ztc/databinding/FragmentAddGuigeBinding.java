/*
 * Provides typed access to fragment_add_guige: two edit texts, a save text view from the rey
 * material library, and the toolbar as its own nested ToolBarBinding. The constructor stores the
 * views handed in by the implementation and links the toolbar binding to this one. The inflate and
 * bind overloads resolve the layout id to that implementation through ViewDataBinding. They take
 * the component from DataBindingUtil's default when none is given.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

/**
 * Binding for fragment_add_guige: the toolbar, the spec and price inputs and the save button.
 */
public abstract class FragmentAddGuigeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGuige;

  @NonNull
  public final EditText etJiage;

  /**
   * This is a binding, not a view: the included tool_bar layout's views are reached through its
   * own fields.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * A rey material TextView, so the layout must declare that class or the implementation's cast
   * fails.
   */
  @NonNull
  public final com.rey.material.widget.TextView tvSave;

  protected FragmentAddGuigeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGuige, EditText etJiage, ToolBarBinding toolbar, com.rey.material.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGuige = etGuige;
    this.etJiage = etJiage;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so rebinds the toolbar requests run
    // through this binding's schedule. It needs the field assigned first.
    setContainedBinding(this.toolbar);
    this.tvSave = tvSave;
  }

  @NonNull
  public static FragmentAddGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root. With false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_add_guige selects the implementation that ViewDataBinding creates.
    return ViewDataBinding.<FragmentAddGuigeBinding>inflateInternal(inflater, R.layout.fragment_add_guige, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddGuigeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root without parent layout parameters.
    return ViewDataBinding.<FragmentAddGuigeBinding>inflateInternal(inflater, R.layout.fragment_add_guige, null, false, component);
  }

  public static FragmentAddGuigeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddGuigeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_add_guige for the lookup and cast to work.
    return (FragmentAddGuigeBinding)bind(component, view, R.layout.fragment_add_guige);
  }
}
