/*
 * Exposes the six views of the view_chakan_dianpu layout, four ImageViews and two TextViews, as
 * final fields, and provides static factories to inflate or bind that layout. Factories without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with the layout id. ViewChakanDianpuBindingImpl calls the protected
 * constructor, which assigns each field once. No variable setters exist, so callers fill the views
 * directly through these fields.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

public abstract class ViewChakanDianpuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBaozhengjin;

    @NonNull
    public final ImageView ivDangqi;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView tvJindian;

    @NonNull
    public final TextView tvShopname;

    /**
     * Parameters come in alphabetical field order, not layout order. The subclass reorders its
     * mapped slots to match; for example, ivPhoto comes from slot 1 but is the third view passed.
     */
    protected ViewChakanDianpuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBaozhengjin, ImageView ivDangqi, ImageView ivPhoto, ImageView ivVip, TextView tvJindian, TextView tvShopname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBaozhengjin = ivBaozhengjin;
        this.ivDangqi = ivDangqi;
        this.ivPhoto = ivPhoto;
        this.ivVip = ivVip;
        this.tvJindian = tvJindian;
        this.tvShopname = tvShopname;
    }

    @NonNull
    public static ViewChakanDianpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewChakanDianpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
        // params.
        return ViewDataBinding.<ViewChakanDianpuBinding>inflateInternal(inflater, R.layout.view_chakan_dianpu, root, attachToRoot, component);
    }

    @NonNull
    public static ViewChakanDianpuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewChakanDianpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching.
        return ViewDataBinding.<ViewChakanDianpuBinding>inflateInternal(inflater, R.layout.view_chakan_dianpu, null, false, component);
    }

    public static ViewChakanDianpuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChakanDianpuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a view_chakan_dianpu layout.
        return (ViewChakanDianpuBinding)bind(component, view, R.layout.view_chakan_dianpu);
    }
}
