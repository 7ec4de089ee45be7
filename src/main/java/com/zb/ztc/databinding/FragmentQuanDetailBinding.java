/*
 * Holds a typed handle to the fragment_quan_detail layout. It has one final field for each view
 * with an id, plus the binding of the included tool_bar layout. Callers get instances only through
 * the static inflate and bind methods. These pass the layout id and a binding component to the
 * data binding base class, which returns the finished binding. The overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.ztc.R;

public abstract class FragmentQuanDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RecyclerView recyclerPinglun;

  @NonNull
  public final RecyclerView recyclerTuijian;

  /**
   * Binding of the included tool_bar layout, not a plain view, so its views are reached through
   * its own fields.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFasong;

  @NonNull
  public final TextView tvGongsiname;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvMianji;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZujin;

  @NonNull
  public final RelativeLayout viewBottom;

  @NonNull
  public final LinearLayout viewGongneng;

  @NonNull
  public final LinearLayout viewTuiJian;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable slots the base class tracks. Argument order must match the subclass's call exactly,
   * because many arguments share a type and a swap would still compile.
   */
  protected FragmentQuanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, ImageView iv, ImageView ivShoucang, ImageView ivZan,
      RecyclerView recyclerPhoto, RecyclerView recyclerPinglun, RecyclerView recyclerTuijian,
      ToolBarBinding toolbar, TextView tvAddress, TextView tvContent, TextView tvFasong,
      TextView tvGongsiname, TextView tvIm, TextView tvMianji, TextView tvTime,
      TextView tvUsername, TextView tvZujin, RelativeLayout viewBottom, LinearLayout viewGongneng,
      LinearLayout viewTuiJian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.iv = iv;
    this.ivShoucang = ivShoucang;
    this.ivZan = ivZan;
    this.recyclerPhoto = recyclerPhoto;
    this.recyclerPinglun = recyclerPinglun;
    this.recyclerTuijian = recyclerTuijian;
    this.toolbar = toolbar;
    // Registers the included binding as a child, so its rebinds are driven through this binding.
    setContainedBinding(this.toolbar);
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvFasong = tvFasong;
    this.tvGongsiname = tvGongsiname;
    this.tvIm = tvIm;
    this.tvMianji = tvMianji;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.tvZujin = tvZujin;
    this.viewBottom = viewBottom;
    this.viewGongneng = viewGongneng;
    this.viewTuiJian = viewTuiJian;
  }

  @NonNull
  public static FragmentQuanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is added to root only when root is non-null and attachToRoot is true. A
    // non-null root with false only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuanDetailBinding>inflateInternal(inflater, R.layout.fragment_quan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentQuanDetailBinding>inflateInternal(inflater, R.layout.fragment_quan_detail, null, false, component);
  }

  public static FragmentQuanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_quan_detail instead of inflating a new one.
    return (FragmentQuanDetailBinding)bind(component, view, R.layout.fragment_quan_detail);
  }
}
