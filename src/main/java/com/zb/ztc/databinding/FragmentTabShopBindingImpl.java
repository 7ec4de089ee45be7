/*
 * Implements FragmentTabShopBinding for a layout with no binding expressions. The public
 * constructor gathers the root LinearLayout and five id-carrying views into six slots, and the
 * private constructor casts them into the superclass fields. mDirtyFlags, read and written under
 * this object's lock, is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.zb.ztc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

public class FragmentTabShopBindingImpl extends FragmentTabShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zb.ztc.R.id.ivBack, 1);
        sViewsWithIds.put(com.zb.ztc.R.id.tvSearch, 2);
        // ivCart and linkage use the imported R, while ivBack and tvSearch spell out com.zb.ztc.R;
        // both refer to the same class.
        sViewsWithIds.put(R.id.ivCart, 3);
        // The key for the container comes from another package's R class. The FrameLayout in the
        // layout must therefore carry that id value for mapBindings to place it in slot 4.
        sViewsWithIds.put(com.m7.imkfsdk.R.id.container, 4);
        sViewsWithIds.put(R.id.linkage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTabShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids mapped to 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTabShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container, mapped to slot 4, comes first because arguments follow the superclass's
        // field-name order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (com.kunminx.linkage.LinkageRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept privately as a LinearLayout, since no public field exposes it.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observables are watched, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
