/*
 * Exposes the views of the item_product_huodong layout as typed fields: an image, three text views
 * and a CardView. Static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind, both
 * keyed by R.layout.item_product_huodong. The concrete subclass supplied by the library passes the
 * views to the protected constructor in a fixed order.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

public abstract class ItemProductHuodongBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSold;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the CardView of the layout. Its type is androidx CardView, so card properties such as
     * elevation can be changed through it.
     */
    @NonNull
    public final CardView viewBack;

    /**
     * Parameters are ordered iv, tvPrice, tvSold, tvTitle, viewBack. The concrete subclass must
     * supply its mapped views in this sequence.
     */
    protected ItemProductHuodongBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv,
            TextView tvPrice, TextView tvSold, TextView tvTitle, CardView viewBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvPrice = tvPrice;
        this.tvSold = tvSold;
        this.tvTitle = tvTitle;
        this.viewBack = viewBack;
    }

    @NonNull
    public static ItemProductHuodongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component and delegates to the deprecated overload that
        // performs inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductHuodongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductHuodongBinding>inflateInternal(inflater, R.layout.item_product_huodong, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductHuodongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductHuodongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached, and its
        // XML layout parameters are not applied until the caller adds it to a parent.
        return ViewDataBinding.<ItemProductHuodongBinding>inflateInternal(inflater, R.layout.item_product_huodong, null, false, component);
    }

    public static ItemProductHuodongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductHuodongBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library producing this binding type for item_product_huodong, the
        // layout id passed here.
        return (ItemProductHuodongBinding)bind(component, view, R.layout.item_product_huodong);
    }
}
