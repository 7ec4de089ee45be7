/*
 * Concrete binding for the product edit layout. Static tables place the root LinearLayout in slot
 * 0, the included tool_bar binding in slot 1 and twenty id'd views in slots 2 through 21, and the
 * private constructor casts those slots into the superclass fields. Only the toolbar is observed,
 * as local field 0. A long of dirty bits holds a toolbar bit and an own-invalidate bit;
 * executeBindings clears both and runs the toolbar, updating no views itself.
 */
package com.zb.ztc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.BR;

public class FragmentProductEditBindingImpl extends FragmentProductEditBinding {

    /**
     * 22 slots; the view in slot 0 hosts the tool_bar include, whose binding is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids mapped to slots 2 through 21; the constructor reads exactly these indexes, so each
     * entry must match the cast at the same index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zb.ztc.R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zb.ztc.R.id.main_drawer_layout, 2);
        sViewsWithIds.put(com.zb.ztc.R.id.container, 3);
        sViewsWithIds.put(com.zb.ztc.R.id.scrollview, 4);
        sViewsWithIds.put(com.zb.ztc.R.id.banner, 5);
        sViewsWithIds.put(com.zb.ztc.R.id.recycler_fengmian, 6);
        sViewsWithIds.put(com.zb.ztc.R.id.etTitle, 7);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_price, 8);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_sold, 9);
        sViewsWithIds.put(com.zb.ztc.R.id.superLeimu, 10);
        sViewsWithIds.put(com.zb.ztc.R.id.superFahuodi, 11);
        sViewsWithIds.put(com.zb.ztc.R.id.etYouFei, 12);
        sViewsWithIds.put(com.zb.ztc.R.id.recycler, 13);
        sViewsWithIds.put(com.zb.ztc.R.id.recycler_guige, 14);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_add_guige, 15);
        sViewsWithIds.put(com.zb.ztc.R.id.agentwebview, 16);
        sViewsWithIds.put(com.zb.ztc.R.id.recycler_detail, 17);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_fabu, 18);
        sViewsWithIds.put(com.zb.ztc.R.id.main_right_drawer_layout, 19);
        sViewsWithIds.put(com.zb.ztc.R.id.recycler1, 20);
        sViewsWithIds.put(com.zb.ztc.R.id.recycler2, 21);
    }

    public FragmentProductEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns a 22-element array filled from tags, the include
        // table and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentProductEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, numbered 0 to match onFieldChange; the root
        // LinearLayout in slot 0 becomes flContainer.
        super(bindingComponent, root, 1
            , (com.just.agentweb.AgentWebView) bindings[16]
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.rey.material.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's marker tag now that mapping is done; setRootTag then stores this
        // binding on the root so a later bind of the same view finds it.
        this.flContainer.setTag(null);
        setRootTag(root);
        // Schedules an initial pass so the toolbar is executed even if nothing ever reports a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the own bit 0x2 and discards any pending toolbar bit, because the
                // toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if any local bit is set, checked under the lock, or if the toolbar itself
        // has pending bindings.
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
        // Keeps no variables: every id is accepted and ignored, and no rebind is scheduled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar as well, since the base call sets it only on this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zb.ztc.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty: with flags at 0x2 from invalidateAll, a toolbar
        // _all change before the pass gives 0x3.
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
        // Bits are cleared before the toolbar runs, so a change raised during that run sets a new
        // bit and leads to another pass.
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
