/*
 * Holds typed references to the views of the fragment_tab_home layout, and to a nested binding for
 * its included view_home_xianshi layout. The inflate and bind overloads all end in ViewDataBinding
 * with that layout id, and those without a component argument use DataBindingUtil's default. A
 * concrete subclass finds the views and hands them to the protected constructor, which assigns
 * each field once and registers the nested binding as a child.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zb.ztc.view.RatioImageView;

/**
 * The binding is abstract; the factories return an instance built by the concrete subclass.
 */
public abstract class FragmentTabHomeBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final GridViewPager gridviewpager;

    @NonNull
    public final RatioImageView iv1;

    @NonNull
    public final RatioImageView iv2;

    @NonNull
    public final RatioImageView iv3;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * Despite the name, this field is an AppBarLayout view, not a toolbar binding.
     */
    @NonNull
    public final AppBarLayout toolbar;

    @NonNull
    public final TextView tvDiQu;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final ViewPager viewPager;

    /**
     * This is the only nested binding in this layout, and it is the one field this binding
     * observes for changes.
     */
    @NonNull
    public final ViewHomeXianshiBinding viewXianshi;

    /**
     * The twelve references come in alphabetical field order, and the subclass must cast its slots
     * in this same order.
     */
    protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , GridViewPager gridviewpager
        , RatioImageView iv1
        , RatioImageView iv2
        , RatioImageView iv3
        , SmartRefreshLayout refreshLayout
        , SlidingTabLayout tabLayout
        , AppBarLayout toolbar
        , TextView tvDiQu
        , TextView tvSearch
        , ViewPager viewPager
        , ViewHomeXianshiBinding viewXianshi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.gridviewpager = gridviewpager;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvDiQu = tvDiQu;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
        this.viewXianshi = viewXianshi;
        // Runs after the field is set, so that the included binding's rebind requests are routed
        // through this parent.
        setContainedBinding(this.viewXianshi);
    }

    @NonNull
    public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which can be null if the app never set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view that the view will eventually attach to.
     * @param attachToRoot Determine whether to attach to the root.
     * @param component The DataBindingComponent.
     * @return The {@link ViewDataBinding}.
     */
    @NonNull
    @Deprecated
    public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false lets root shape the layout params while the caller decides when to
        // add the view.
        return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, com.zb.ztc.R.layout.fragment_tab_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the parentless overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent.
     * @return The {@link ViewDataBinding}.
     */
    @NonNull
    @Deprecated
    public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the view comes back detached, and its layout params are
        // not taken from a container.
        return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, com.zb.ztc.R.layout.fragment_tab_home, null, false, component);
    }
    public static FragmentTabHomeBinding bind(@NonNull View view) {
        // Wraps an already-inflated root view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param view The view to bind to
     * @param component The DataBindingComponent.
     * @return The {@link ViewDataBinding}.
     */
    @Deprecated
    public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view was inflated from fragment_tab_home.
        return (FragmentTabHomeBinding)bind(component, view, com.zb.ztc.R.layout.fragment_tab_home);
    }
}
