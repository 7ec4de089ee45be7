/*
 * Concrete binding for view_fabu_jingjia that locates its views once and keeps the included tool
 * bar binding in step with itself. The constructor maps the tree into a seven-slot array, hands
 * the slots to the parent constructor and marks everything dirty; the runtime later calls
 * executeBindings, which clears the dirty bits and runs the tool bar's pending work. One long of
 * dirty bits, guarded by synchronizing on this, is shared by invalidateAll, onChangeToolbar,
 * hasPendingBindings and executeBindings. Changes reported by the tool bar arrive through
 * onFieldChange as local field 0.
 */
package com.zb.ztc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.BR;

public class ViewFabuJingjiaBindingImpl extends ViewFabuJingjiaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the tool_bar include, and 2 to 6 the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the root in slot 0 contains one tool_bar include whose binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {com.zb.ztc.R.layout.tool_bar});
        // Maps each view id to its slot so the tree walk knows where to put it; btn_fabu, for
        // example, lands in slot 6, and bindings[6] is passed first to the parent constructor as
        // btnFabu.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.m7.imkfsdk.R.id.container, 2);
        sViewsWithIds.put(com.zb.ztc.R.id.view_gongsiname, 3);
        sViewsWithIds.put(com.zb.ztc.R.id.et_gongsiname, 4);
        sViewsWithIds.put(com.zb.ztc.R.id.et_dianhua, 5);
        sViewsWithIds.put(com.zb.ztc.R.id.btn_fabu, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFabuJingjiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewFabuJingjiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot that onFieldChange receives as id
        // 0 for the tool bar.
        super(bindingComponent, root, 1
            , (com.rey.material.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping relied on, so the root view's tag can hold this binding
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers run after super returns, so this replaces the all-ones starting value
        // of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag; the tool bar bit 0x1 is set separately by
                // onChangeToolbar.
                mDirtyFlags = 2L;
        }
        // Invalidates the child as well, so both rebind in the same pass.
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
        // Pending work inside the included binding counts as pending here, even when this
        // binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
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
        // Only a whole-object change of the tool bar sets bit 0x1 and returns true; a change to a
        // single property returns false, so the base class schedules no rebind for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during binding sets a
            // bit again and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        // Runs the tool bar's own pending bindings; this class evaluates nothing of its own.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
