/*
 * Exposes the three text views of the item_cz_huafei layout as typed fields, with static factories
 * that either inflate that layout or wrap a view already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with the layout id, and each bind overload ends in
 * ViewDataBinding.bind. The data binding library therefore builds the concrete subclass and
 * supplies the views.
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

public abstract class ItemCzHuafeiBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    /**
     * The view fields are final and set once here, so a binding always refers to the views of the
     * single layout instance it was created for.
     */
    protected ItemCzHuafeiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoney, TextView tvPhone, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemCzHuafeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCzHuafeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        return ViewDataBinding.<ItemCzHuafeiBinding>inflateInternal(inflater, R.layout.item_cz_huafei, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCzHuafeiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCzHuafeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached, and its XML layout
        // parameters are not resolved against any parent until the caller adds it.
        return ViewDataBinding.<ItemCzHuafeiBinding>inflateInternal(inflater, R.layout.item_cz_huafei, null, false, component);
    }

    public static ItemCzHuafeiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCzHuafeiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed along is item_cz_huafei, the same layout
        // this class describes.
        return (ItemCzHuafeiBinding)bind(component, view, R.layout.item_cz_huafei);
    }
}
