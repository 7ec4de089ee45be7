/*
 * Concrete binding for the product list layout. A 17-slot table puts the root LinearLayout in slot
 * 0, the included tool_bar binding in slot 1 and fifteen id'd views in slots 2 through 16, and the
 * private constructor casts them into the superclass fields. The root is kept only in a private
 * field because the superclass has none for it. The toolbar is the sole observed local field, and
 * a long of dirty bits records toolbar and own changes. executeBindings clears the bits and runs
 * the toolbar, updating no views itself.
 */
package com.zb.ztc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.BR;

public class FragmentProductListBindingImpl extends FragmentProductListBinding {

    /**
     * Include table of 17 slots: the root in slot 0 hosts the tool_bar include, whose binding goes
     * in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 and 1 are absent from this id map because the root and the include are found through
     * their tags and the include table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zb.ztc.R.layout.tool_bar});
        // Slots 4 to 16 must stay matched to the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zb.ztc.R.id.container, 2);
        sViewsWithIds.put(com.zb.ztc.R.id.view_sort, 3);
        sViewsWithIds.put(com.zb.ztc.R.id.viewZongHe, 4);
        sViewsWithIds.put(com.zb.ztc.R.id.tvZongHe, 5);
        sViewsWithIds.put(com.zb.ztc.R.id.viewXiaoLiang, 6);
        sViewsWithIds.put(com.zb.ztc.R.id.tvXiaoLiang, 7);
        sViewsWithIds.put(com.zb.ztc.R.id.viewDiQu, 8);
        sViewsWithIds.put(com.zb.ztc.R.id.tvDiQu, 9);
        sViewsWithIds.put(com.zb.ztc.R.id.drawerLayout, 10);
        sViewsWithIds.put(com.zb.ztc.R.id.refreshLayout, 11);
        sViewsWithIds.put(com.zb.ztc.R.id.recycler, 12);
        sViewsWithIds.put(com.zb.ztc.R.id.rightDrawerLayout, 13);
        sViewsWithIds.put(com.zb.ztc.R.id.recyclerSheng, 14);
        sViewsWithIds.put(com.zb.ztc.R.id.recyclerShi, 15);
        sViewsWithIds.put(com.zb.ztc.R.id.recyclerQu, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once into a 17-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar as local field 0. The casts follow the superclass
        // parameter order, not slot order: container is slot 2 but drawerLayout is slot 10.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root is kept only here; its marker tag is cleared and setRootTag then stores this
        // binding on it for later lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the toolbar is executed at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 outright and drops a pending toolbar bit, since the toolbar is
                // invalidated itself on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Local bits are read under the lock; the toolbar is consulted only when none are set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored: any id returns true and nothing is rebound.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the toolbar by hand, since the base call sets it only on this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zb.ztc.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Only BR._all counts: after invalidateAll left 0x2, a toolbar _all change before the pass
        // makes the flags 0x3 and returns true.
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
        // Bits are cleared before the toolbar runs, so changes raised during that run are kept for
        // the next pass.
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
