/*
 * Supplies the view lookup and rebind logic behind FragmentFabuJinengBinding. The static tables
 * tell mapBindings where each view goes in a 14-slot array: slot 0 holds the root LinearLayout,
 * slot 1 the included tool_bar, and slots 2 to 13 the views with ids. The private constructor
 * casts those slots into the parent's fields, then invalidateAll marks the layout dirty and
 * requests a rebind. With no variables, executeBindings only clears the flags and forwards to the
 * toolbar binding.
 */
package com.zb.ztc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

public class FragmentFabuJinengBindingImpl extends FragmentFabuJinengBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 equals the slot count given to mapBindings. setIncludes(0, ...) places the
        // include inside the view at slot 0, with its binding going to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to a slot. For example, R.id.et_jineng lands in slot 2, which
        // the constructor passes as the etJineng argument.
        sViewsWithIds.put(R.id.et_jineng, 2);
        sViewsWithIds.put(R.id.et_jiage, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.super_photo_video, 5);
        sViewsWithIds.put(R.id.view_video, 6);
        sViewsWithIds.put(R.id.iv_video, 7);
        sViewsWithIds.put(R.id.iv_delete_video, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.et_gongsiname, 10);
        sViewsWithIds.put(R.id.tv_diqu, 11);
        sViewsWithIds.put(R.id.et_xiangxidizhi, 12);
        sViewsWithIds.put(R.id.tv_fabu, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFabuJinengBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFabuJinengBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the toolbar, at id 0. The casts follow the parent's parameter
        // order, not slot order, so slot 4 goes first as etContent.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.rey.material.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-layout flag, and it overwrites rather than adds to any
                // pending toolbar bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes both bindings report pending work.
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
        // This check happens outside the lock because the toolbar keeps its own flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        // Only fieldId 0 is handled. From flags 0 this gives 0x1L and returns true; any other
        // fieldId leaves the flags as they were and returns false.
        if (fieldId == 0) {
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
            // The flags are cleared before the toolbar runs, so a toolbar change arriving during
            // that call sets its bit again and is kept.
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
