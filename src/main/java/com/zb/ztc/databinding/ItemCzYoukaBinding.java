/*
 * Exposes the four text views of the item_cz_youka layout as typed fields, with static factories
 * that inflate that layout or wrap an existing view of it. Inflation goes through
 * ViewDataBinding.inflateInternal and wrapping goes through ViewDataBinding.bind, both keyed by
 * R.layout.item_cz_youka. The library creates the concrete subclass, which passes the views to the
 * protected constructor.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rey.material.widget.TextView;
import com.zb.ztc.R;

public abstract class ItemCzYoukaBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * Parameters arrive in the order money, phone, time, type. The subclass must pass its mapped
     * views in exactly this order, or each field would point at the wrong view.
     */
    protected ItemCzYoukaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoney, TextView tvPhone, TextView tvTime, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @NonNull
    public static ItemCzYoukaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overload it calls is deprecated, but it carries
        // the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCzYoukaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        return ViewDataBinding.<ItemCzYoukaBinding>inflateInternal(inflater, R.layout.item_cz_youka, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCzYoukaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCzYoukaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root is inflated detached, and the caller attaches it later, for
        // example when returning it from a list adapter.
        return ViewDataBinding.<ItemCzYoukaBinding>inflateInternal(inflater, R.layout.item_cz_youka, null, false, component);
    }

    public static ItemCzYoukaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCzYoukaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_cz_youka, the id handed to
        // the library here.
        return (ItemCzYoukaBinding)bind(component, view, R.layout.item_cz_youka);
    }
}
