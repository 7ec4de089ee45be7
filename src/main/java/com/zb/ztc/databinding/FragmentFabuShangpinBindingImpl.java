/*
 * Maps a fragment's inflated view tree into the fields of FragmentFabuShangpinBinding and keeps
 * its one include, toolbar, in step with it. mapBindings fills a 16-entry array from the static
 * include and id tables. The private constructor casts each slot into the superclass field of
 * matching type, then calls invalidateAll. A toolbar change reaches onFieldChange and sets bit 0x1
 * of mDirtyFlags, and executeBindings clears the flags and forwards the rebind to the toolbar. The
 * only mutable state is mDirtyFlags, guarded by synchronized(this).
 */
package com.zb.ztc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

public class FragmentFabuShangpinBindingImpl extends FragmentFabuShangpinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, 0 to 15: slot 0 is the root, and slot 1 is the tool_bar include hosted
        // inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Every slot from 2 to 15 is filled from this id table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_drawer_layout, 2);
        // The container id is taken from the com.m7.imkfsdk library's R class.
        sViewsWithIds.put(com.m7.imkfsdk.R.id.container, 3);
        sViewsWithIds.put(R.id.recycler_fengmian, 4);
        sViewsWithIds.put(R.id.et_biaoti, 5);
        sViewsWithIds.put(R.id.tv_leimu, 6);
        sViewsWithIds.put(R.id.recycler_guige, 7);
        sViewsWithIds.put(R.id.tv_add_guige, 8);
        sViewsWithIds.put(R.id.et_yunfei, 9);
        sViewsWithIds.put(R.id.recycler_detail, 10);
        sViewsWithIds.put(R.id.tv_fahuodi, 11);
        sViewsWithIds.put(R.id.tv_fabu, 12);
        sViewsWithIds.put(R.id.main_right_drawer_layout, 13);
        sViewsWithIds.put(R.id.recycler1, 14);
        sViewsWithIds.put(R.id.recycler2, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFabuShangpinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFabuShangpinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, toolbar at index 0. Arguments follow the
        // superclass parameter order, not slot order: for example, recycler1 is slot 14 but the
        // sixth argument.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.rey.material.widget.TextView) bindings[12]
            , (com.rey.material.widget.TextView) bindings[11]
            , (com.rey.material.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the super call has set toolbar, which invalidateAll uses.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) marks a full refresh. A toolbar bit already set is replaced,
                // and the toolbar is invalidated directly instead.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of its own is set; otherwise whatever the toolbar reports.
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
        // No variables exist, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 exists; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zb.ztc.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 turns 0 into 0x1. Other field ids return false and leave the
                    // flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before forwarding, so a change that arrives while the toolbar
            // binds is kept as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
