/*
 * Gives typed access to the friend screen's list, its letter side bar and the included toolbar,
 * plus static factories that either inflate fragment_friend or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding's inflateInternal or bind with the same layout
 * id, and those return the concrete subclass registered for that layout. Because the class is
 * abstract, that subclass is the only caller of the constructor.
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

import com.zb.ztc.view.WaveSideBar;
import com.zb.ztc.R;

/**
 * Binding for fragment_friend: the included toolbar, the friend list and the letter side bar.
 */
public abstract class FragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final WaveSideBar sidrbar;

  @NonNull
  public final ToolBarBinding toolbar;

  /**
   * Receives views that the subclass has already located in the tree. _localFieldCount is passed
   * up unchanged and sizes the base class's table of observed fields.
   */
  protected FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFriend,
      WaveSideBar sidrbar,
      ToolBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFriend = rvFriend;
    this.sidrbar = sidrbar;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one, so the toolbar's rebind requests are routed through
    // this binding. It must come after the assignment because it reads this.toolbar.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the process-wide default component, which may be null, and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so no parent supplies layout params and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, null, false, component);
  }

  public static FragmentFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_friend inflation.
    return (FragmentFriendBinding)bind(component, view, R.layout.fragment_friend);
  }
}
