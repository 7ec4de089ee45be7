/*
 * Declares the typed view references of the fragment_fabu_jineng layout and the static entry
 * points that create them. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_fabu_jineng. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass looks up each view and hands it to
 * the protected constructor, which stores the references once and links the included toolbar
 * binding to this one.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.zb.ztc.R;

public abstract class FragmentFabuJinengBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etGongsiname;

  @NonNull
  public final EditText etJiage;

  @NonNull
  public final EditText etJineng;

  @NonNull
  public final EditText etXiangxidizhi;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SuperTextView superPhotoVideo;

  /**
   * This holds the binding of the included toolbar layout rather than a plain view, so it keeps
   * its own dirty state.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final com.rey.material.widget.TextView tvFabu;

  @NonNull
  public final FrameLayout viewVideo;

  /**
   * Parameters come in alphabetical name order, not layout order, so a subclass must pass each
   * view in exactly this position. _localFieldCount is the number of observed fields that the
   * subclass dispatches in onFieldChange.
   */
  protected FragmentFabuJinengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etGongsiname, EditText etJiage, EditText etJineng,
      EditText etXiangxidizhi, ImageView ivDeleteVideo, ImageView ivVideo, RecyclerView recycler,
      SuperTextView superPhotoVideo, ToolBarBinding toolbar, TextView tvDiqu,
      com.rey.material.widget.TextView tvFabu, FrameLayout viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etGongsiname = etGongsiname;
    this.etJiage = etJiage;
    this.etJineng = etJineng;
    this.etXiangxidizhi = etXiangxidizhi;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivVideo = ivVideo;
    this.recycler = recycler;
    this.superPhotoVideo = superPhotoVideo;
    this.toolbar = toolbar;
    // Routes the toolbar binding's rebind requests through this binding. It must follow the field
    // assignment, or it would receive null.
    setContainedBinding(this.toolbar);
    this.tvDiqu = tvDiqu;
    this.tvFabu = tvFabu;
    this.viewVideo = viewVideo;
  }

  @NonNull
  public static FragmentFabuJinengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuJinengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFabuJinengBinding>inflateInternal(inflater, R.layout.fragment_fabu_jineng, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFabuJinengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuJinengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the layout's root are not applied; the
    // caller adds the view itself.
    return ViewDataBinding.<FragmentFabuJinengBinding>inflateInternal(inflater, R.layout.fragment_fabu_jineng, null, false, component);
  }

  public static FragmentFabuJinengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFabuJinengBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_fabu_jineng layout.
    return (FragmentFabuJinengBinding)bind(component, view, R.layout.fragment_fabu_jineng);
  }
}
