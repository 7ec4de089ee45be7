/*
 * Holds typed references to the views of the fragment_huiyuan layout and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. A subclass resolves the
 * views and passes them to the protected constructor. The constructor stores them and registers
 * the included toolbar binding as a contained binding, so changes to the toolbar notify this
 * binding. The non-deprecated inflate and bind overloads only add the default binding component
 * and forward to the deprecated ones, which give the layout id to the base class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.TextView;

public abstract class FragmentHuiyuanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ToolBarBinding toolbar;
    /**
     * tv1 to tv8 and tvGoumai are the material TextView from com.rey. tvRiqi, tvTequan, tvUsername
     * and tvVip below are platform TextViews, so the declared type decides which API a caller
     * gets.
     */
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;
    @NonNull
    public final TextView tv7;
    @NonNull
    public final TextView tv8;
    @NonNull
    public final TextView tvGoumai;
    @NonNull
    public final android.widget.TextView tvRiqi;
    @NonNull
    public final android.widget.TextView tvTequan;
    @NonNull
    public final android.widget.TextView tvUsername;
    @NonNull
    public final android.widget.TextView tvVip;
    protected FragmentHuiyuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, RecyclerView recycler, ToolBarBinding toolbar, TextView tv1, TextView tv2,
        TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8,
        TextView tvGoumai, android.widget.TextView tvRiqi, android.widget.TextView tvTequan,
        android.widget.TextView tvUsername, android.widget.TextView tvVip) {
        // _localFieldCount is the number of observed fields the subclass tracks. For this layout
        // it counts the toolbar include.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.recycler = recycler;
        this.toolbar = toolbar;
        // Registering the include routes the toolbar's change notifications into the subclass's
        // onFieldChange, where they mark this binding dirty.
        setContainedBinding(this.toolbar);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tvGoumai = tvGoumai;
        this.tvRiqi = tvRiqi;
        this.tvTequan = tvTequan;
        this.tvUsername = tvUsername;
        this.tvVip = tvVip;
    }
    @NonNull
    public static FragmentHuiyuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null when none was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHuiyuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies the layout parameters.
        return inflateInternal(inflater, com.zb.ztc.R.layout.fragment_huiyuan, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHuiyuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHuiyuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the layout parameters of the XML root are not
        // resolved against any container.
        return inflateInternal(inflater, com.zb.ztc.R.layout.fragment_huiyuan, null, false, component);
    }
    @NonNull
    public static FragmentHuiyuanBinding bind(@NonNull View view) {
        // For a view that was inflated from fragment_huiyuan without this binding; the view tree
        // itself is not inflated again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHuiyuanBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the base class builds the binding class for fragment_huiyuan,
        // which the cast then relies on.
        return (FragmentHuiyuanBinding)bind(component, view, com.zb.ztc.R.layout.fragment_huiyuan);
    }
}
