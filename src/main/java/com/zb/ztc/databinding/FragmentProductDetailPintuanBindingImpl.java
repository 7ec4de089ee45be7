/*
 * Binds the pintuan product-detail layout to its views, and its own binding logic is all
 * bookkeeping for two included layouts. A static slot table tells the data binding library where
 * each tagged view, id'd view and included layout belongs in a 21-element array, and the private
 * constructor casts those slots into the superclass fields. The toolbar and viewDianpu includes
 * are observed as local fields 0 and 1, and a long of dirty bits records what needs rebinding.
 * onFieldChange and invalidateAll set the bits; executeBindings clears them and runs both
 * includes, updating no views itself.
 */
package com.zb.ztc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.BR;

public class FragmentProductDetailPintuanBindingImpl extends FragmentProductDetailPintuanBinding {

    /**
     * Include table with 21 slots: the view in slot 0 hosts the tool_bar layout, whose binding
     * lands in slot 2, and the view in slot 1 hosts view_chakan_dianpu in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 through 20, the same indexes the private constructor reads, so
     * renumbering one side without the other hands a field the wrong view or fails the cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {com.zb.ztc.R.layout.tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"view_chakan_dianpu"},
            new int[] {3},
            new int[] {com.zb.ztc.R.layout.view_chakan_dianpu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zb.ztc.R.id.scrollview, 4);
        sViewsWithIds.put(com.zb.ztc.R.id.banner, 5);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_title, 6);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_price, 7);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_sold, 8);
        sViewsWithIds.put(com.zb.ztc.R.id.super_fahuodi, 9);
        sViewsWithIds.put(com.zb.ztc.R.id.super_pingjia, 10);
        sViewsWithIds.put(com.zb.ztc.R.id.view_pindan, 11);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_pindan_renshu, 12);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_pindan_more, 13);
        sViewsWithIds.put(com.zb.ztc.R.id.recycler_pindan, 14);
        sViewsWithIds.put(com.zb.ztc.R.id.recycler, 15);
        sViewsWithIds.put(com.zb.ztc.R.id.agentwebview, 16);
        sViewsWithIds.put(com.zb.ztc.R.id.bottom, 17);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_kefu, 18);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_shoucang, 19);
        sViewsWithIds.put(com.zb.ztc.R.id.tv_goumai, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and fills a 21-element array from tags, the include table and
     * the id map; the private constructor then unpacks it.
     */
    public FragmentProductDetailPintuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailPintuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many local fields the base class can observe: field 0 is toolbar and field
        // 1 is viewDianpu, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.just.agentweb.AgentWebView) bindings[16]
            , (com.youth.banner.Banner) bindings[5]
            , (com.rey.material.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.zb.ztc.databinding.ViewChakanDianpuBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Clears the marker tags that mapping used on the root and the inner LinearLayout.
        this.flContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding in the root view's tag, which is how a later bind on the same view
        // finds the existing binding.
        setRootTag(root);
        // Forces an initial pass so both includes get executed even if nothing ever reports a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so only the own bit 0x4 stays set; pending include bits are
        // dropped because the includes are invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        viewDianpu.invalidateAll();
        // Schedules a pending-bindings pass through the library; calls made before it runs share
        // that one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the same lock that guards every write to them; the includes
        // are asked only when no local bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewDianpu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewDianpu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include: 0 is toolbar, 1 is viewDianpu; any other id returns
        // false and the base class does not rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zb.ztc.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeViewDianpu((com.zb.ztc.databinding.ViewChakanDianpuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) counts: if toolbar reports _all while the flags are
        // 0x0, they become 0x1 and true tells the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDianpu(com.zb.ztc.databinding.ViewChakanDianpuBinding ViewDianpu, int fieldId) {
        // Same rule with bit 0x2; if the toolbar bit is already pending, the flags become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are cleared before the includes run, so a change reported while they execute sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now: toolbar first, then
        // viewDianpu.
        executeBindingsOn(toolbar);
        executeBindingsOn(viewDianpu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewDianpu
        flag 2 (0x4L): null
    flag mapping end*/
}
