/*
 * Concrete binding for fragment_fabu_jingjia: it locates the layout's views by ID, fills the
 * fields of FragmentFabuJingjiaBinding and keeps the included toolbar binding in step. The layout
 * has no binding variables, so every pass only clears the dirty flags and runs the toolbar's
 * pending bindings. Dirty state lives in mDirtyFlags, guarded by a lock on this: invalidateAll and
 * toolbar change notices set bits, hasPendingBindings reads them and executeBindings clears them.
 */
package com.zb.ztc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.BR;
import com.zb.ztc.R;

public class FragmentFabuJingjiaBindingImpl extends FragmentFabuJingjiaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the bindings array that mapBindings fills; the root at slot 0
        // includes the tool_bar layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Maps each view ID to its slot, 2 to 10; mapBindings uses it to place views found by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.m7.imkfsdk.R.id.container, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_product_leimu, 4);
        sViewsWithIds.put(R.id.tv_zuigaojia, 5);
        sViewsWithIds.put(R.id.et_jingjia, 6);
        sViewsWithIds.put(R.id.view_time, 7);
        sViewsWithIds.put(R.id.super_jingjia_start, 8);
        sViewsWithIds.put(R.id.super_jingjia_end, 9);
        sViewsWithIds.put(R.id.tv_fabu, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFabuJingjiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns views and included bindings
        // indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFabuJingjiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: slot 9 becomes superJingjiaEnd and slot 8
        // superJingjiaStart. The count of 1 reserves the one observed-field slot that
        // onFieldChange treats as the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[1]
            , (com.rey.material.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that marked this view in the layout, now that mapBindings has used
        // it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit, so earlier bits are
                // dropped, e.g. flags 0x1 become 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, since it is refreshed through this binding's pass.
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
        // Checked outside the lock; pending work in the toolbar also makes this binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other ID returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zb.ztc.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // toolbar property is ignored here.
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
            // Flags are cleared before the toolbar runs, so bits set during the toolbar pass
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any ID is accepted, ignored and reported as set.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
