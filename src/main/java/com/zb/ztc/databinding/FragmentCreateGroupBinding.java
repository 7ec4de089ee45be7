/*
 * Gives typed access to the five views of the fragment_create_group layout and offers two ways to
 * get them: inflate builds the view tree from R.layout.fragment_create_group, and bind attaches to
 * a tree that already exists. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. A subclass fills the final fields through the
 * protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so they act like the deprecated ones given that
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zb.ztc.view.WaveSideBar;
import com.zb.ztc.R;

/**
 * Binding for fragment_create_group: the title bar (back, title, confirm), the contact list and the letter side bar.
 */
public abstract class FragmentCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass calls this with the views it found in the inflated tree. The fields are final, so
   * each handle stays fixed for the life of the binding.
   */
  protected FragmentCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivBack,
      RecyclerView rvContacts,
      WaveSideBar sideBar,
      TextView tvQueding,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvContacts = rvContacts;
    this.sideBar = sideBar;
    this.tvQueding = tvQueding;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not deal with binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what gets inflated. With attachToRoot false the new root is not added
    // to root, which then only supplies layout parameters.
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateGroupBinding>inflateInternal(inflater, R.layout.fragment_create_group, null, false, component);
  }

  /**
   * Use this when the tree was already inflated from fragment_create_group some other way; the
   * view passed in must be that layout's root.
   */
  public static FragmentCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_create_group. A root from another layout
    // maps to a different binding class, and the cast then throws ClassCastException.
    return (FragmentCreateGroupBinding)bind(component, view, R.layout.fragment_create_group);
  }
}
