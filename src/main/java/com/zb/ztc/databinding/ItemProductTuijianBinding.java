/*
 * Abstract binding for the item_product_tuijian layout, exposing its image and two text views as
 * final fields that the subclass constructor sets once. Static inflate overloads create a new view
 * tree and binding through inflateInternal with that layout id. The bind overloads attach a
 * binding to a view already inflated from it. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to the deprecated form that takes one.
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

public abstract class ItemProductTuijianBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in the order ivImage, tvPrice, tvTitle; a subclass must pass them in exactly
     * that order, because all three share types that the compiler cannot tell apart.
     */
    protected ItemProductTuijianBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvPrice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemProductTuijianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the new root view and, when attachToRoot is true,
        // also receives it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductTuijianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The deprecated form takes the component explicitly; the layout id fixed here decides
        // which view tree and binding class come back.
        return ViewDataBinding.<ItemProductTuijianBinding>inflateInternal(inflater, R.layout.item_product_tuijian, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductTuijianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductTuijianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root's layout attributes are not resolved against any
        // parent and nothing is attached, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<ItemProductTuijianBinding>inflateInternal(inflater, R.layout.item_product_tuijian, null, false, component);
    }

    public static ItemProductTuijianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductTuijianBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of an item_product_tuijian
        // layout.
        return (ItemProductTuijianBinding)bind(component, view, R.layout.item_product_tuijian);
    }
}
