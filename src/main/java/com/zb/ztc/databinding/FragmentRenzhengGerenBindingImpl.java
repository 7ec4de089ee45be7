/*
 * Maps the geren layout into a 10-slot array: slot 0 is the root LinearLayout, slot 1 the included
 * toolbar, and slots 2 to 9 the views with ids. Among those views are three EditTexts, two
 * RatioImageViews and two text views of different classes. Construction hands the slots to the
 * superclass and calls invalidateAll. A whole-object toolbar change sets bit 0x1 and invalidateAll
 * sets 0x2, while executeBindings clears the mask and runs only the toolbar's bindings.
 */
package com.zb.ztc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.BR;
import com.zb.ztc.R;

public class FragmentRenzhengGerenBindingImpl extends FragmentRenzhengGerenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include hangs off slot 0 and binds into slot 1. The ten slots run from 0 to 9, and
        // the 10 passed to mapBindings must stay equal to this count.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.tv_xingbie, 4);
        sViewsWithIds.put(R.id.et_shenfenzheng, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.iv_sfz_zheng, 7);
        sViewsWithIds.put(R.id.iv_sfz_fan, 8);
        sViewsWithIds.put(R.id.tv_tijiao, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRenzhengGerenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRenzhengGerenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in superclass parameter order, not slot order. After the container at
        // bindings[2] come bindings[3], [6] and [5], then [8] before [7], then the toolbar at [1].
        // Finally bindings[9] is cast to the com.rey.material TextView and bindings[4] to a plain
        // TextView.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.zb.ztc.view.RatioImageView) bindings[8]
            , (com.zb.ztc.view.RatioImageView) bindings[7]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[1]
            , (com.rey.material.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The mask is overwritten with 0x2, dropping any pending 0x1, because the toolbar is
     * invalidated in full on the next line anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zb.ztc.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * After invalidateAll the mask is 0x2. A BR._all change from the toolbar makes it 0x3 and
     * returns true, while a single-property change returns false and leaves it at 0x2.
     */
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
