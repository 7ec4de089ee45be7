/*
 * Exposes the views of the item_pingjia layout as typed fields: an image, a BGANinePhotoLayout
 * photo grid, a MaterialRatingBar and two text views. Static factories either inflate
 * R.layout.item_pingjia through ViewDataBinding.inflateInternal or attach to an existing view
 * through ViewDataBinding.bind. The concrete subclass obtained from the library fills the fields
 * through the protected constructor. Callers then set images, photos and rating directly on these
 * views, since the layout binds no data itself.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.rey.material.widget.TextView;
import com.zb.ztc.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ItemPingjiaBinding extends ViewDataBinding {

    /**
     * Holds the image view, which is slot 1 in the concrete mapping.
     */
    @NonNull
    public final ImageView iv;

    /**
     * Holds the nine-photo grid, typed as the library's BGANinePhotoLayout so callers can use its
     * API without casting.
     */
    @NonNull
    public final BGANinePhotoLayout ninePhotos;

    @NonNull
    public final MaterialRatingBar ratingbar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    /**
     * Arguments must come in the order iv, ninePhotos, ratingbar, tvContent, tvName. This order
     * differs from the order the views are mapped in the subclass.
     */
    protected ItemPingjiaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv,
            BGANinePhotoLayout ninePhotos, MaterialRatingBar ratingbar, TextView tvContent, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ninePhotos = ninePhotos;
        this.ratingbar = ratingbar;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPingjiaBinding>inflateInternal(inflater, R.layout.item_pingjia, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPingjiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving attachment to the caller.
        return ViewDataBinding.<ItemPingjiaBinding>inflateInternal(inflater, R.layout.item_pingjia, null, false, component);
    }

    public static ItemPingjiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPingjiaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is item_pingjia, the id handed to the
        // library.
        return (ItemPingjiaBinding)bind(component, view, R.layout.item_pingjia);
    }
}
