/*
 * Declares typed references for the fragment_manage_product_detail layout and static factories
 * that inflate that layout or bind a view that is already inflated. The views are a
 * NestedScrollView, a Banner, an AgentWebView, three SuperTextView rows, a RecyclerView, two
 * LinearLayouts, several TextViews and an included toolbar binding. A subclass maps the views and
 * passes them to the protected constructor, which stores them and registers the toolbar as a
 * contained binding. The non-deprecated factories supply the default binding component and
 * delegate to deprecated overloads that give the layout id to the base class.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.just.agentweb.AgentWebView;
import com.youth.banner.Banner;

public abstract class FragmentManageProductDetailBinding extends ViewDataBinding {
    /**
     * agentwebview is an AgentWebView field, not a platform WebView field, so callers get that
     * class's API directly.
     */
    @NonNull
    public final AgentWebView agentwebview;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout flContainer;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final NestedScrollView scrollview;
    /**
     * superFahuodi, superLeimu and superYoufei use SuperTextView from com.allen.library rather
     * than a TextView.
     */
    @NonNull
    public final SuperTextView superFahuodi;
    @NonNull
    public final SuperTextView superLeimu;
    @NonNull
    public final SuperTextView superYoufei;
    /**
     * The toolbar is the included layout's own binding, not a single view. Its views are reached
     * through its fields.
     */
    @NonNull
    public final ToolBarBinding toolbar;
    /**
     * The five TextView fields here are platform TextViews, imported from android.widget in this
     * file.
     */
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSold;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout viewHuodong;
    protected FragmentManageProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AgentWebView agentwebview, Banner banner, LinearLayout flContainer, RecyclerView recycler,
        NestedScrollView scrollview, SuperTextView superFahuodi, SuperTextView superLeimu,
        SuperTextView superYoufei, ToolBarBinding toolbar, TextView tvEndTime, TextView tvPrice,
        TextView tvSold, TextView tvStartTime, TextView tvTitle, LinearLayout viewHuodong) {
        // The subclass decides _localFieldCount. The included toolbar is the kind of field it
        // would count as observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.agentwebview = agentwebview;
        this.banner = banner;
        this.flContainer = flContainer;
        this.recycler = recycler;
        this.scrollview = scrollview;
        this.superFahuodi = superFahuodi;
        this.superLeimu = superLeimu;
        this.superYoufei = superYoufei;
        this.toolbar = toolbar;
        // Registering the include routes the toolbar's changes to the subclass's onFieldChange, so
        // the two bindings rebind together.
        setContainedBinding(this.toolbar);
        this.tvEndTime = tvEndTime;
        this.tvPrice = tvPrice;
        this.tvSold = tvSold;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
        this.viewHuodong = viewHuodong;
    }
    @NonNull
    public static FragmentManageProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil before delegating to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the new view to root, while false uses
        // root only for the layout parameters.
        return inflateInternal(inflater, com.zb.ztc.R.layout.fragment_manage_product_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentManageProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the XML root's layout parameters unresolved until the view is
        // placed in a container.
        return inflateInternal(inflater, com.zb.ztc.R.layout.fragment_manage_product_detail, null, false, component);
    }
    @NonNull
    public static FragmentManageProductDetailBinding bind(@NonNull View view) {
        // Wraps a view that was inflated from fragment_manage_product_detail elsewhere, without
        // inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class the base class builds, and the cast relies on
        // that selection.
        return (FragmentManageProductDetailBinding)bind(component, view, com.zb.ztc.R.layout.fragment_manage_product_detail);
    }
}
