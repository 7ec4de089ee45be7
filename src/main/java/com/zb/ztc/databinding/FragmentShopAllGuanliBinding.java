/*
 * Gives typed, fixed references to the views of fragment_shop_all_guanli, plus static factories
 * that inflate or attach that layout. Every factory routes through ViewDataBinding, which builds
 * the concrete subclass. It then passes the views into the protected constructor in that
 * constructor's parameter order. The toolbar is the binding of an included layout and is chained
 * to this one at construction.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rey.material.widget.TextView;

/**
 * Typed holder for fragment_shop_all_guanli: the on-sale and warehouse entries and the publish
 * button, under the included tool_bar.
 */
public abstract class FragmentShopAllGuanliBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ToolBarBinding toolbar;
    @NonNull
    public final TextView tvFabu;
    @NonNull
    public final LinearLayout viewCangku;
    @NonNull
    public final LinearLayout viewChushou;

    protected FragmentShopAllGuanliBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout container, ToolBarBinding toolbar, TextView tvFabu, LinearLayout viewCangku,
        LinearLayout viewChushou) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        // Chains the included toolbar binding to this one, so the toolbar's rebind requests are
        // forwarded here rather than scheduled separately.
        setContainedBinding(this.toolbar);
        this.tvFabu = tvFabu;
        this.viewCangku = viewCangku;
        this.viewChushou = viewChushou;
    }
    @NonNull
    public static FragmentShopAllGuanliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopAllGuanliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root. With a non-null root, its layout
        // parameters are built from root either way.
        return ViewDataBinding.<FragmentShopAllGuanliBinding>inflateInternal(inflater, com.zb.ztc.R.layout.fragment_shop_all_guanli, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopAllGuanliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopAllGuanliBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and its root layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<FragmentShopAllGuanliBinding>inflateInternal(inflater, com.zb.ztc.R.layout.fragment_shop_all_guanli, null, false, component);
    }
    public static FragmentShopAllGuanliBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopAllGuanliBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_shop_all_guanli.
        return (FragmentShopAllGuanliBinding)bind(component, view, com.zb.ztc.R.layout.fragment_shop_all_guanli);
    }
}
