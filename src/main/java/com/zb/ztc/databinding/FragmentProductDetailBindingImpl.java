/*
 * Builds the concrete binding for fragment_product_detail: it maps the inflated tree into 19
 * slots, passes each view to the abstract parent, and keeps the two included bindings, toolbar and
 * viewDianpu, in step with itself. The layout has no variables or expressions, so its dirty flags
 * only track whether a pass is due. Invalidation, pending checks, lifecycle owners and execution
 * are forwarded to both children. The constructor ends with invalidateAll, so each new instance
 * requests a first pass.
 */
package com.zb.ztc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 an id-less LinearLayout; these calls place the tool_bar
        // include at slot 2 under slot 0 and the view_chakan_dianpu include at slot 3 under slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {R.layout.tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"view_chakan_dianpu"},
            new int[] {3},
            new int[] {R.layout.view_chakan_dianpu});
        // Views with ids take slots 4 to 18; the constructor reads the same numbers, so changing
        // one side alone casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_sold, 8);
        sViewsWithIds.put(R.id.super_fahuodi, 9);
        sViewsWithIds.put(R.id.super_guige, 10);
        sViewsWithIds.put(R.id.super_pingjia, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.agentwebview, 13);
        sViewsWithIds.put(R.id.bottom, 14);
        sViewsWithIds.put(R.id.tv_kefu, 15);
        sViewsWithIds.put(R.id.tv_shoucang, 16);
        sViewsWithIds.put(R.id.tv_add_cart, 17);
        sViewsWithIds.put(R.id.tv_goumai, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields: field 0 is toolbar and field 1 is viewDianpu,
        // the two cases onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.just.agentweb.AgentWebView) bindings[13]
            , (com.youth.banner.Banner) bindings[5]
            , (com.rey.material.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.zb.ztc.databinding.ViewChakanDianpuBinding) bindings[3]
            );
        // The root and slot 1 have their tags cleared once mapBindings has used them, then
        // setRootTag stores this binding on the root.
        this.flContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4), tied to no field, is set; it keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        viewDianpu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here too.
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
        switch (localFieldId) {
            case 0 :
                // Any other local field id falls through to false, so no rebind follows.
                return onChangeToolbar((com.zb.ztc.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeViewDianpu((com.zb.ztc.databinding.ViewChakanDianpuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Only field id 0 sets flag 0x1 and reports a change; other ids leave the flags as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDianpu(com.zb.ztc.databinding.ViewChakanDianpuBinding ViewDianpu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change raised during their execution sets a
            // fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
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
