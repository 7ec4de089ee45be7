/*
 * Concrete binding for fragment_fabu_miaosha: it finds the layout's views by ID, fills the fields
 * of FragmentFabuMiaoshaBinding and drives two included bindings, toolbar and viewProduct. With no
 * binding variables, a pass does nothing but clear mDirtyFlags and run each included binding's
 * pending work, toolbar first. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each touch both included bindings in the same order, and each included binding
 * has its own dirty bit set through onFieldChange. The flag word is read and written under a lock
 * on this.
 */
package com.zb.ztc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.BR;
import com.zb.ztc.R;

public class FragmentFabuMiaoshaBindingImpl extends FragmentFabuMiaoshaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots for the bindings array. Slot 0, the root, includes tool_bar into slot 2;
        // slot 1, the LinearLayout later stored as mainRightDrawerLayout, includes
        // recycler_refresh into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {R.layout.tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"recycler_refresh"},
            new int[] {3},
            new int[] {R.layout.recycler_refresh});
        // View IDs map to slots 4 to 15; slots 0 to 3 hold the root, the LinearLayout with the
        // include and the two included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_drawer_layout, 4);
        sViewsWithIds.put(com.m7.imkfsdk.R.id.container, 5);
        sViewsWithIds.put(R.id.tv_shichang, 6);
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.tv_product, 8);
        sViewsWithIds.put(R.id.view_xuanze, 9);
        sViewsWithIds.put(R.id.iv_xuanze, 10);
        sViewsWithIds.put(R.id.tv_title_xuanze, 11);
        sViewsWithIds.put(R.id.tv_price_xuanze, 12);
        sViewsWithIds.put(R.id.tv_sold_xuanze, 13);
        sViewsWithIds.put(R.id.recycler_guige, 14);
        sViewsWithIds.put(R.id.tv_fabu, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFabuMiaoshaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills all 16 slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFabuMiaoshaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the toolbar and 1 for viewProduct, matching the cases
        // in onFieldChange. Arguments follow field order, not slot order, e.g. slot 14 becomes
        // recyclerGuige and slot 15 tvFabu.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[2]
            , (com.rey.material.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.zb.ztc.databinding.RecyclerRefreshBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Slot 1 was tagged in the layout so mapBindings could find it for its include; the tag is
        // cleared now that mapping is done, as for the root below.
        this.mainRightDrawerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Queues the first pass, invalidating both included bindings with it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all flag; assigning it drops the per-include bits,
                // e.g. 0x3 becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        viewProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Both included bindings are checked, in the same order in which they are executed.
        if (viewProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so neither keeps a different one.
        viewProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar and field 1 is viewProduct; any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zb.ztc.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeViewProduct((com.zb.ztc.databinding.RecyclerRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProduct(com.zb.ztc.databinding.RecyclerRefreshBinding ViewProduct, int fieldId) {
        // Only BR._all sets bit 0x2. Example: after a pass leaves flags at 0, whole-object changes
        // to toolbar and then viewProduct leave 0x1 | 0x2 = 0x3.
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
        synchronized(this) {
            // Cleared before the included passes run, so bits set during them are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        // viewProduct runs after toolbar; no view in this layout reads a variable, so the flags
        // never select what runs.
        executeBindingsOn(viewProduct);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; every ID is accepted, ignored and reported as set.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewProduct
        flag 2 (0x4L): null
    flag mapping end*/
}
