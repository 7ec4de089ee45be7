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
        // No included layouts in this file.
        sIncludes = null;
        // 28 view ids map to slots 1 to 28, with the root at slot 0, giving the 29 passed to
        // mapBindings. The constructor's casts use these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298432, 1);
        sViewsWithIds.put(2131296954, 2);
        sViewsWithIds.put(2131298125, 3);
        sViewsWithIds.put(2131298126, 4);
        sViewsWithIds.put(2131296955, 5);
        sViewsWithIds.put(2131298127, 6);
        sViewsWithIds.put(2131298128, 7);
        sViewsWithIds.put(2131298424, 8);
        sViewsWithIds.put(2131296952, 9);
        sViewsWithIds.put(2131298110, 10);
        sViewsWithIds.put(2131298111, 11);
        sViewsWithIds.put(2131296953, 12);
        sViewsWithIds.put(2131298112, 13);
        sViewsWithIds.put(2131298113, 14);
        sViewsWithIds.put(2131298423, 15);
        sViewsWithIds.put(2131296950, 16);
        sViewsWithIds.put(2131298102, 17);
        sViewsWithIds.put(2131298103, 18);
        sViewsWithIds.put(2131296951, 19);
        sViewsWithIds.put(2131298104, 20);
        sViewsWithIds.put(2131298105, 21);
        sViewsWithIds.put(2131298417, 22);
        sViewsWithIds.put(2131296940, 23);
        sViewsWithIds.put(2131298071, 24);
        sViewsWithIds.put(2131298072, 25);
        sViewsWithIds.put(2131296941, 26);
        sViewsWithIds.put(2131298073, 27);
        sViewsWithIds.put(2131298074, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHomeXianshiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewHomeXianshiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, ivMiaosha1
        // comes from slot 23 and viewXinpin from slot 1.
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0 stands for the whole binding. There are no variables, so a
                // rebind updates no views.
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
        // No variables are declared, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view values are bound here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
