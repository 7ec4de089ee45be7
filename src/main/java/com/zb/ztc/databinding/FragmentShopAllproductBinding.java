/*
 * Exposes typed references to the views of the fragment_shop_allproduct layout and to its included
 * toolbar binding. The static inflate and bind overloads all reach ViewDataBinding with that
 * layout id, and the ones without a component argument use DataBindingUtil's default component.
 * The concrete subclass finds the views and calls the protected constructor, which stores each
 * reference once and registers the toolbar as a child binding.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Callers receive this type from the factories below, and a concrete subclass supplies the
 * behaviour.
 */
public abstract class FragmentShopAllproductBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBaozhengjin;

    @NonNull
    public final ImageView ivDangqi;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This field is a nested binding, not a view; its own fields reach the toolbar's views.
     */
    @NonNull
    public final ToolBarBinding toolbar;

    @NonNull
    public final TextView tvJianJie;

    @NonNull
    public final TextView tvShopname;

    /**
     * Parameters arrive in alphabetical field order, and the subclass must pass its looked-up
     * views in exactly this order.
     */
    protected FragmentShopAllproductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBaozhengjin
        , ImageView ivDangqi
        , ImageView ivPhoto
        , ImageView ivVip
        , RecyclerView recycler
        , SmartRefreshLayout refreshLayout
        , ToolBarBinding toolbar
        , TextView tvJianJie
        , TextView tvShopname
    ) {
        // _localFieldCount tells the base class how many observable fields (here the toolbar
        // binding) it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBaozhengjin = ivBaozhengjin;
        this.ivDangqi = ivDangqi;
        this.ivPhoto = ivPhoto;
        this.ivVip = ivVip;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        // The field must be assigned first, because setContainedBinding links this object as the
        // toolbar's container so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.tvJianJie = tvJianJie;
        this.tvShopname = tvShopname;
    }

    @NonNull
    public static FragmentShopAllproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none was set.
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
    public static FragmentShopAllproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout params for the inflated view but
        // does not become its parent.
        return ViewDataBinding.<FragmentShopAllproductBinding>inflateInternal(inflater, com.zb.ztc.R.layout.fragment_shop_allproduct, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopAllproductBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the overload that inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent.
     * @return The {@link ViewDataBinding}.
     */
    @NonNull
    @Deprecated
    public static FragmentShopAllproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means the root view's layout params are not filled from any container.
        return ViewDataBinding.<FragmentShopAllproductBinding>inflateInternal(inflater, com.zb.ztc.R.layout.fragment_shop_allproduct, null, false, component);
    }
    public static FragmentShopAllproductBinding bind(@NonNull View view) {
        // Use this form when the view was already inflated, for example by a fragment.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param view The view to bind to
     * @param component The DataBindingComponent.
     * @return The {@link ViewDataBinding}.
     */
    @Deprecated
    public static FragmentShopAllproductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this same layout.
        return (FragmentShopAllproductBinding)bind(component, view, com.zb.ztc.R.layout.fragment_shop_allproduct);
    }
}
