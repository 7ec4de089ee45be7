package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;

/**
 * Exposes the three id-bearing views of fragment_tab_msg. This layout has no includes and no
 * observed fields.
 */
public abstract class FragmentTabMsgBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnMore;

    @NonNull
    public final SuperTextView superFriend;

    @NonNull
    public final SuperTextView superMsg;

    protected FragmentTabMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnMore
        , SuperTextView superFriend
        , SuperTextView superMsg
    ) {
        // No includes are present, so no child binding is registered here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.superFriend = superFriend;
        this.superMsg = superMsg;
    }

    @NonNull
    public static FragmentTabMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null.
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
    public static FragmentTabMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the view is not added to
        // it.
        return ViewDataBinding.<FragmentTabMsgBinding>inflateInternal(inflater, com.zb.ztc.R.layout.fragment_tab_msg, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTabMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The DataBindingComponent.
     * @return The {@link ViewDataBinding}.
     */
    @NonNull
    @Deprecated
    public static FragmentTabMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout_ attributes on the layout's root element are not applied.
        return ViewDataBinding.<FragmentTabMsgBinding>inflateInternal(inflater, com.zb.ztc.R.layout.fragment_tab_msg, null, false, component);
    }
    public static FragmentTabMsgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param view The view to bind to
     * @param component The DataBindingComponent.
     * @return The {@link ViewDataBinding}.
     */
    @Deprecated
    public static FragmentTabMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_tab_msg layout. The cast assumes the
        // binding found is of this type.
        return (FragmentTabMsgBinding)bind(component, view, com.zb.ztc.R.layout.fragment_tab_msg);
    }
}
