/*
 * Wraps the fragment_cz_huafeilist layout in a binding that exposes no views of its own, only the
 * root that ViewDataBinding keeps. Its static inflate and bind methods all reach ViewDataBinding
 * with R.layout.fragment_cz_huafeilist. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_cz_huafeilist, a layout that no screen shows; it holds its root only.
 */
public abstract class FragmentCzHuafeilistBinding extends ViewDataBinding {
  /**
   * There are no view fields, so a subclass passes only the component, the root and the local
   * field count.
   */
  protected FragmentCzHuafeilistBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCzHuafeilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCzHuafeilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new root stays detached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCzHuafeilistBinding>inflateInternal(inflater, R.layout.fragment_cz_huafeilist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCzHuafeilistBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a parentless root that the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCzHuafeilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent at all.
    return ViewDataBinding.<FragmentCzHuafeilistBinding>inflateInternal(inflater, R.layout.fragment_cz_huafeilist, null, false, component);
  }

  public static FragmentCzHuafeilistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCzHuafeilistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root of fragment_cz_huafeilist. Views from other layouts map to other
    // binding classes.
    return (FragmentCzHuafeilistBinding)bind(component, view, R.layout.fragment_cz_huafeilist);
  }
}
