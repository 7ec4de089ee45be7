/*
 * Builds the concrete binding for fragment_product_detail_huodong the same way as
 * FragmentProductDetailBindingImpl, but over 17 slots because this layout has no superGuige or
 * tvAddCart. Views are found once by mapBindings and handed to the parent. Afterwards the class
 * only tracks dirty state and forwards invalidation, pending checks, lifecycle owners and
 * execution to the toolbar and viewDianpu bindings, since the layout has no variables or
 * expressions.
 */
package com.zb.ztc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

public class FragmentProductDetailHuodongBindingImpl extends FragmentProductDetailHuodongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 an id-less LinearLayout, and 2 and 3 the tool_bar and
        // view_chakan_dianpu includes nested under slots 0 and 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {R.layout.tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"view_chakan_dianpu"},
            new int[] {3},
            new int[] {R.layout.view_chakan_dianpu});
        // Slots 4 to 16 hold views with ids; for example tv_goumai is 16 here but 18 in the plain
        // detail map, so the two tables cannot be shared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_sold, 8);
        sViewsWithIds.put(R.id.super_fahuodi, 9);
        sViewsWithIds.put(R.id.super_pingjia, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.agentwebview, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.tv_kefu, 14);
        sViewsWithIds.put(R.id.tv_shoucang, 15);
        sViewsWithIds.put(R.id.tv_goumai, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProductDetailHuodongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailHuodongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.just.agentweb.AgentWebView) bindings[12]
            , (com.youth.banner.Banner) bindings[5]
            , (com.rey.material.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.zb.ztc.databinding.ViewChakanDianpuBinding) bindings[3]
            );
        // Slot 0 is flContainer; it and slot 1 have their tags cleared before setRootTag records
        // this binding on the root.
        this.flContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 0x4 alone; the child bindings keep their own
                // flags, invalidated on the next two lines.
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
        // Child pending work also counts, so the answer covers the whole included tree.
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
        // No variables exist in this layout, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class and to both included bindings, so all three share the
        // same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewDianpu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zb.ztc.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeViewDianpu((com.zb.ztc.databinding.ViewChakanDianpuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Field id 0 from the toolbar sets flag 0x1; any other id returns false and changes
        // nothing.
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
            // Flags are reset first; with no expressions of its own, the pass only runs the two
            // included bindings.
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
