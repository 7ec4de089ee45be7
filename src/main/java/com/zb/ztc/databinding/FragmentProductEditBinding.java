/*
 * Holds every view of the product edit layout as a public final field and supplies the inflate and
 * bind factories that produce a binding for that layout. A subclass constructor locates the views
 * and passes them up in parameter order, and this constructor only stores them. The included
 * toolbar is kept as its own binding and registered as contained. Each factory ends in a
 * ViewDataBinding call keyed by R.layout.fragment_product_edit, and the library picks the concrete
 * class from that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;

/**
 * Abstract: callers obtain instances only through the static factories below, never by
 * constructing one.
 */
public abstract class FragmentProductEditBinding extends ViewDataBinding {
  @NonNull
  public final com.just.agentweb.AgentWebView agentwebview;

  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etYouFei;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final LinearLayout mainRightDrawerLayout;

  @NonNull
  public final RecyclerView recycler;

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

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SuperTextView superFahuodi;

  @NonNull
  public final SuperTextView superLeimu;

  /**
   * Binding object for the included tool_bar layout rather than a View; its views are reached
   * through its own fields.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvAddGuige;

  /**
   * Unlike the other TextView fields, this one is the rey material TextView, so code that treats
   * it as a platform TextView must check the type.
   */
  @NonNull
  public final com.rey.material.widget.TextView tvFabu;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSold;

  /**
   * Arguments arrive in the order the subclass passes its mapped slots; adding or reordering a
   * view means changing both constructors together, and _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentProductEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.just.agentweb.AgentWebView agentwebview, com.youth.banner.Banner banner,
      RelativeLayout container, EditText etTitle, EditText etYouFei, LinearLayout flContainer,
      DrawerLayout mainDrawerLayout, LinearLayout mainRightDrawerLayout, RecyclerView recycler,
      RecyclerView recycler1, RecyclerView recycler2, RecyclerView recyclerDetail,
      RecyclerView recyclerFengmian, RecyclerView recyclerGuige, NestedScrollView scrollview,
      SuperTextView superFahuodi, SuperTextView superLeimu, ToolBarBinding toolbar,
      TextView tvAddGuige, com.rey.material.widget.TextView tvFabu, TextView tvPrice,
      TextView tvSold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentwebview = agentwebview;
    this.banner = banner;
    this.container = container;
    this.etTitle = etTitle;
    this.etYouFei = etYouFei;
    this.flContainer = flContainer;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainRightDrawerLayout = mainRightDrawerLayout;
    this.recycler = recycler;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recyclerDetail = recyclerDetail;
    this.recyclerFengmian = recyclerFengmian;
    this.recyclerGuige = recyclerGuige;
    this.scrollview = scrollview;
    this.superFahuodi = superFahuodi;
    this.superLeimu = superLeimu;
    this.toolbar = toolbar;
    // Needs the toolbar field already assigned: it records this binding as the toolbar's
    // container, so the toolbar's rebind requests are routed through this binding.
    setContainedBinding(this.toolbar);
    this.tvAddGuige = tvAddGuige;
    this.tvFabu = tvFabu;
    this.tvPrice = tvPrice;
    this.tvSold = tvSold;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the caller adds the view.
   */
  @NonNull
  public static FragmentProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // id, typed as this abstract class.
    return ViewDataBinding.<FragmentProductEditBinding>inflateInternal(inflater, com.zb.ztc.R.layout.fragment_product_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so the caller must place the returned root into a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductEditBinding>inflateInternal(inflater, com.zb.ztc.R.layout.fragment_product_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentProductEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (FragmentProductEditBinding)bind(component, view, com.zb.ztc.R.layout.fragment_product_edit);
  }
}
