/*
 * Exposes the container and three text views of the item_huiyuan layout as typed fields, with
 * factories that inflate that layout or bind to an existing view. Unlike most item bindings, its
 * text views are plain android.widget.TextView. Inflation goes through
 * ViewDataBinding.inflateInternal and binding goes through ViewDataBinding.bind, both with
 * R.layout.item_huiyuan. The library creates the concrete subclass that fills these fields.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

public abstract class ItemHuiyuanBinding extends ViewDataBinding {

    /**
     * Holds the layout's LinearLayout, which the concrete subclass takes from the root slot of its
     * mapped views.
     */
    @NonNull
    public final LinearLayout back;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAverage;

    @NonNull
    public final TextView tvName;

    /**
     * Parameters must be given as back, amount, average, name. The subclass maps its slots to this
     * order.
     */
    protected ItemHuiyuanBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout back, TextView tvAmount, TextView tvAverage, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.tvAmount = tvAmount;
        this.tvAverage = tvAverage;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemHuiyuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to DataBindingUtil's shared component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHuiyuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        return ViewDataBinding.<ItemHuiyuanBinding>inflateInternal(inflater, R.layout.item_huiyuan, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHuiyuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHuiyuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<ItemHuiyuanBinding>inflateInternal(inflater, R.layout.item_huiyuan, null, false, component);
    }

    public static ItemHuiyuanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHuiyuanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library resolving item_huiyuan to this binding type.
        return (ItemHuiyuanBinding)bind(component, view, R.layout.item_huiyuan);
    }
}
