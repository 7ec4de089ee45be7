/*
 * Abstract binding for the pingjia layout that exposes an EditText, a RatingBar, two
 * RecyclerViews, a TextView and the included toolbar binding as public final fields. Its static
 * inflate and bind overloads all resolve R.layout.fragment_pingjia through ViewDataBinding. Where
 * the caller gives no component, DataBindingUtil.getDefaultComponent() fills it in.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.zb.ztc.R;

public abstract class FragmentPingjiaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPingjia;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RecyclerView reclerview;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvTijiao;

  /**
   * The toolbar is registered with setContainedBinding right after its field is set, so its
   * changes reach this binding and it is rebound along with it.
   */
  protected FragmentPingjiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPingjia, RatingBar ratingbar, RecyclerView reclerview, RecyclerView recyclerPhoto,
      ToolBarBinding toolbar, TextView tvTijiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPingjia = etPingjia;
    this.ratingbar = ratingbar;
    this.reclerview = reclerview;
    this.recyclerPhoto = recyclerPhoto;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvTijiao = tvTijiao;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPingjiaBinding>inflateInternal(inflater, R.layout.fragment_pingjia, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned root gets no layout parameters from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static FragmentPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPingjiaBinding>inflateInternal(inflater, R.layout.fragment_pingjia, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new tree.
   */
  public static FragmentPingjiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPingjiaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPingjiaBinding)bind(component, view, R.layout.fragment_pingjia);
  }
}
