/*
 * Concrete binding for view_home_xianshi, a layout with 28 id-tagged views, no includes and no
 * observed data. The static table gives each id a slot, the public constructor has mapBindings
 * fill a 29-slot array by walking the tree once, and the private constructor casts each slot into
 * the parent's field order. With no expressions to evaluate, the dirty flag only records that a
 * first pass is due, and executeBindings does no more than clear it.
 */
package com.zb.ztc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHomeXianshiBindingImpl extends ViewHomeXianshiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the mapping builds no child bindings.
        sIncludes = null;
        // Slots run by group: Xinpin takes 1 to 7, Tuangou 8 to 14, Tejia 15 to 21 and Miaosha 22
        // to 28; slot 0 is left for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zb.ztc.R.id.viewXinpin, 1);
        sViewsWithIds.put(com.zb.ztc.R.id.ivXinpin1, 2);
        sViewsWithIds.put(com.zb.ztc.R.id.tvXinpin1, 3);
        sViewsWithIds.put(com.zb.ztc.R.id.tvXinpin2, 4);
        sViewsWithIds.put(com.zb.ztc.R.id.ivXinpin2, 5);
        sViewsWithIds.put(com.zb.ztc.R.id.tvXinpin3, 6);
        sViewsWithIds.put(com.zb.ztc.R.id.tvXinpin4, 7);
        sViewsWithIds.put(com.zb.ztc.R.id.viewTuangou, 8);
        sViewsWithIds.put(com.zb.ztc.R.id.ivTuangou1, 9);
        sViewsWithIds.put(com.zb.ztc.R.id.tvTuangou1, 10);
        sViewsWithIds.put(com.zb.ztc.R.id.tvTuangou2, 11);
        sViewsWithIds.put(com.zb.ztc.R.id.ivTuangou2, 12);
        sViewsWithIds.put(com.zb.ztc.R.id.tvTuangou3, 13);
        sViewsWithIds.put(com.zb.ztc.R.id.tvTuangou4, 14);
        sViewsWithIds.put(com.zb.ztc.R.id.viewTejia, 15);
        sViewsWithIds.put(com.zb.ztc.R.id.ivTejia1, 16);
        sViewsWithIds.put(com.zb.ztc.R.id.tvTejia1, 17);
        sViewsWithIds.put(com.zb.ztc.R.id.tvTejia2, 18);
        sViewsWithIds.put(com.zb.ztc.R.id.ivTejia2, 19);
        sViewsWithIds.put(com.zb.ztc.R.id.tvTejia3, 20);
        sViewsWithIds.put(com.zb.ztc.R.id.tvTejia4, 21);
        sViewsWithIds.put(com.zb.ztc.R.id.viewMiaosha, 22);
        sViewsWithIds.put(com.zb.ztc.R.id.ivMiaosha1, 23);
        sViewsWithIds.put(com.zb.ztc.R.id.tvMiaosha1, 24);
        sViewsWithIds.put(com.zb.ztc.R.id.tvMiaosha2, 25);
        sViewsWithIds.put(com.zb.ztc.R.id.ivMiaosha2, 26);
        sViewsWithIds.put(com.zb.ztc.R.id.tvMiaosha3, 27);
        sViewsWithIds.put(com.zb.ztc.R.id.tvMiaosha4, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHomeXianshiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots are the 28 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewHomeXianshiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Each slot reaches its field by id: for
        // example, R.id.ivMiaosha1 maps to 23 above, so bindings[23] is passed first as
        // ivMiaosha1.
        super(bindingComponent, root, 0
            , (com.zb.ztc.view.RatioImageView) bindings[23]
            , (com.zb.ztc.view.RatioImageView) bindings[26]
            , (com.zb.ztc.view.RatioImageView) bindings[16]
            , (com.zb.ztc.view.RatioImageView) bindings[19]
            , (com.zb.ztc.view.RatioImageView) bindings[9]
            , (com.zb.ztc.view.RatioImageView) bindings[12]
            , (com.zb.ztc.view.RatioImageView) bindings[2]
            , (com.zb.ztc.view.RatioImageView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping used, so the root's tag can hold this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used; any nonzero value means a bind pass is still pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, the answer rests on this flag alone.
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
        // The switch is empty, so every report returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
