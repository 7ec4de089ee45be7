/*
 * Abstract binding for the search layout that exposes an EditText, two TagFlowLayouts, an
 * ImageButton and a TextView as public final fields. It also provides static inflate and bind
 * factories for R.layout.fragment_search. It has no included toolbar, so the constructor only
 * stores the views and registers no contained binding.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tagHot;

    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tagRecent;

    @NonNull
    public final ImageButton tvBack;

    @NonNull
    public final TextView tvSearch;

    /**
     * Each view argument is stored as passed, and the subclass supplies them in this exact
     * parameter order.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, com.zhy.view.flowlayout.TagFlowLayout tagHot, com.zhy.view.flowlayout.TagFlowLayout tagRecent, ImageButton tvBack, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.tagHot = tagHot;
        this.tagRecent = tagRecent;
        this.tvBack = tvBack;
        this.tvSearch = tvSearch;
    }

    /**
     * The three-argument form uses DataBindingUtil.getDefaultComponent(). With attachToRoot true,
     * the inflated root is added to root.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    /**
     * With no parent and no attach, a container's layout parameters are not applied until the
     * caller adds the view.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_search, using the default component.
     */
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
