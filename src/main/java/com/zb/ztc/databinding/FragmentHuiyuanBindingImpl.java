/*
 * Builds FragmentHuiyuanBinding from a view tree. The static tables place the root, the tool_bar
 * include and fifteen id-tagged views into a 17-slot array that mapBindings fills in one pass, and
 * the private constructor casts each slot to the field it belongs to. The layout declares no
 * variables or expressions, so rebinding tracks only two dirty bits and hands the real work to the
 * included toolbar binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each cover this binding first and then the toolbar.
 */
package com.zb.ztc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.BR;

public class FragmentHuiyuanBindingImpl extends FragmentHuiyuanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root in slot 0, the toolbar include in slot 1, and fifteen id slots
        // numbered 2 through 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zb.ztc.R.layout.tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its array slot. For example, tv_username goes to slot 3, and the
        // constructor passes slot 3 as the tvUsername argument.
        sViewsWithIds.put(com.zb.ztc.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_username, 3);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_vip, 4);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_riqi, 5);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_tequan, 6);
        sViewsWithIds.put(com.zb.ztc.R.id.tv1, 7);
        sViewsWithIds.put(com.zb.ztc.R.id.tv2, 8);
        sViewsWithIds.put(com.zb.ztc.R.id.tv3, 9);
        sViewsWithIds.put(com.zb.ztc.R.id.tv4, 10);
        sViewsWithIds.put(com.zb.ztc.R.id.tv5, 11);
        sViewsWithIds.put(com.zb.ztc.R.id.tv6, 12);
        sViewsWithIds.put(com.zb.ztc.R.id.tv7, 13);
        sViewsWithIds.put(com.zb.ztc.R.id.tv8, 14);
        sViewsWithIds.put(com.zb.ztc.R.id.recycler, 15);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_goumai, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHuiyuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 must cover the highest slot in the tables, 16 for tv_goumai, or that view
        // cannot be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHuiyuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. Slot 15
        // (recycler) is passed second, and slots 5, 6, 3 and 4 fill the last four parameters. The
        // 1 is the single observed field, the toolbar at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[1]
            , (com.rey.material.widget.TextView) bindings[7]
            , (com.rey.material.widget.TextView) bindings[8]
            , (com.rey.material.widget.TextView) bindings[9]
            , (com.rey.material.widget.TextView) bindings[10]
            , (com.rey.material.widget.TextView) bindings[11]
            , (com.rey.material.widget.TextView) bindings[12]
            , (com.rey.material.widget.TextView) bindings[13]
            , (com.rey.material.widget.TextView) bindings[14]
            , (com.rey.material.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first binding pass, replacing the
        // all-ones initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so both bindings rebind in the same pass.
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
        // A pending change inside the include counts as pending here, even when this binding's own
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the include the same lifecycle owner as this binding, so their
        // lifecycle-aware updates stay tied together.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted without storing anything, because nothing in this layout
        // reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered through setContainedBinding. Any other
                // id falls through to false.
                return onChangeToolbar((com.zb.ztc.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        // BR._all signals that the whole toolbar binding changed. Narrower field ids are ignored.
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
            // Clearing the flags before the work means a change made during this pass stays
            // recorded for the next one.
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to run, so this call is the entire pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
