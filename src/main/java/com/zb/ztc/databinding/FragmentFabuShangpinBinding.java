/*
 * Declares the typed view fields for the fragment_fabu_shangpin layout and the static ways to
 * obtain an instance of it. The protected constructor only stores the views it is handed and
 * registers the toolbar include as a contained binding; choosing which view fills which field is
 * left to a subclass. Callers use inflate to build a new view tree from
 * R.layout.fragment_fabu_shangpin, or bind to wrap a tree that already exists. Every overload ends
 * in ViewDataBinding's inflateInternal or bind with that same layout id.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zb.ztc.R;

public abstract class FragmentFabuShangpinBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etBiaoti;

  @NonNull
  public final EditText etYunfei;

  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final LinearLayout mainRightDrawerLayout;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final RecyclerView recyclerFengmian;

  @NonNull
  public final RecyclerView recyclerGuige;

  /**
   * A nested ToolBarBinding rather than a plain view. It is handed to setContainedBinding in the
   * constructor.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvAddGuige;

  /**
   * Three fields use com.rey.material.widget.TextView rather than the imported
   * android.widget.TextView, and the full name keeps the two apart.
   */
  @NonNull
  public final com.rey.material.widget.TextView tvFabu;

  @NonNull
  public final com.rey.material.widget.TextView tvFahuodi;

  @NonNull
  public final com.rey.material.widget.TextView tvLeimu;

  protected FragmentFabuShangpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, EditText etBiaoti, EditText etYunfei, DrawerLayout mainDrawerLayout,
      LinearLayout mainRightDrawerLayout, RecyclerView recycler1, RecyclerView recycler2,
      RecyclerView recyclerDetail, RecyclerView recyclerFengmian, RecyclerView recyclerGuige,
      ToolBarBinding toolbar, TextView tvAddGuige, com.rey.material.widget.TextView tvFabu,
      com.rey.material.widget.TextView tvFahuodi, com.rey.material.widget.TextView tvLeimu) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etBiaoti = etBiaoti;
    this.etYunfei = etYunfei;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainRightDrawerLayout = mainRightDrawerLayout;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recyclerDetail = recyclerDetail;
    this.recyclerFengmian = recyclerFengmian;
    this.recyclerGuige = recyclerGuige;
    this.toolbar = toolbar;
    // Ties the include to this binding as its container. It must follow the toolbar assignment,
    // because it reads this.toolbar.
    setContainedBinding(this.toolbar);
    this.tvAddGuige = tvAddGuige;
    this.tvFabu = tvFabu;
    this.tvFahuodi = tvFahuodi;
    this.tvLeimu = tvLeimu;
  }

  @NonNull
  public static FragmentFabuShangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuShangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to it.
    return ViewDataBinding.<FragmentFabuShangpinBinding>inflateInternal(inflater, R.layout.fragment_fabu_shangpin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFabuShangpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFabuShangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the new tree stays detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentFabuShangpinBinding>inflateInternal(inflater, R.layout.fragment_fabu_shangpin, null, false, component);
  }

  public static FragmentFabuShangpinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFabuShangpinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_fabu_shangpin tree, since bind
    // chooses the binding class by that layout id.
    return (FragmentFabuShangpinBinding)bind(component, view, R.layout.fragment_fabu_shangpin);
  }
}
