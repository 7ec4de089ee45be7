/*
 * Concrete FragmentTixianBinding: it locates ten view slots, passes them to the superclass and
 * tracks pending work in a dirty-flag word. The layout has no variables, so its only live parts
 * are three included bindings: the toolbar and the two layouts under the slot-1 container. Each
 * include is a local field, and a change to it sets its own bit. invalidateAll sets a separate bit
 * and invalidates all three includes, and executeBindings clears the word and runs each include's
 * pending bindings in a fixed order.
 */
package com.zb.ztc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.BR;
import com.zb.ztc.R;

public class FragmentTixianBindingImpl extends FragmentTixianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slots 0 and 1 are LinearLayouts, slots 2 to 4 are includes, and slots 5 to 9
        // are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {R.layout.tool_bar});
        // These includes sit under slot 1, not the root: layout_tixian_zfb fills slot 3 and
        // layout_tixian_yinhang fills slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_tixian_zfb", "layout_tixian_yinhang"},
            new int[] {3, 4},
            new int[] {R.layout.layout_tixian_zfb, R.layout.layout_tixian_yinhang});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_tixian, 5);
        sViewsWithIds.put(R.id.tv_ketixian, 6);
        sViewsWithIds.put(R.id.tv_quanbu, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.tv_tixian, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentTixianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTixianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per include, which matches onFieldChange cases 0 to
        // 2. Arguments follow the superclass parameter order, so layoutYinhang takes slot 4 before
        // layoutZfb takes slot 3.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (com.zb.ztc.databinding.LayoutTixianYinhangBinding) bindings[4]
            , (com.zb.ztc.databinding.LayoutTixianZfbBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.rey.material.widget.TextView) bindings[7]
            , (com.rey.material.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the layout tags on both container views; afterwards only root carries this
        // binding as its tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three include bits, so the word reads non-zero without
                // marking any include as changed.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so its own next pass rebinds in full.
        layoutYinhang.invalidateAll();
        layoutZfb.invalidateAll();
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
        if (layoutYinhang.hasPendingBindings()) {
            return true;
        }
        if (layoutZfb.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each include the same lifecycle owner as this binding.
        layoutYinhang.setLifecycleOwner(lifecycleOwner);
        layoutZfb.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to layoutYinhang, 1 to layoutZfb and 2 to toolbar, which match
        // bits 0x1, 0x2 and 0x4; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutYinhang((com.zb.ztc.databinding.LayoutTixianYinhangBinding) object, fieldId);
            case 1 :
                return onChangeLayoutZfb((com.zb.ztc.databinding.LayoutTixianZfbBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.zb.ztc.databinding.ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutYinhang(com.zb.ztc.databinding.LayoutTixianYinhangBinding LayoutYinhang, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutZfb(com.zb.ztc.databinding.LayoutTixianZfbBinding LayoutZfb, int fieldId) {
        // Only a BR._all notice marks the include. For example, such a notice on layoutZfb ORs in
        // 0x2 and leaves the other bits as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a bit set during the pass survives
            // for the next one.
            mDirtyFlags = 0;
        }
        // Includes run in the same fixed order as in invalidateAll: layoutYinhang, then layoutZfb,
        // then toolbar.
        executeBindingsOn(layoutYinhang);
        executeBindingsOn(layoutZfb);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutYinhang
        flag 1 (0x2L): layoutZfb
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
