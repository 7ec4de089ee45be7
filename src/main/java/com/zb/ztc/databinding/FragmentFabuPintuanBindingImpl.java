/*
 * Maps a fragment's inflated view tree into the fields of FragmentFabuPintuanBinding and keeps its
 * two included bindings, toolbar and viewProduct, in step with it. The static tables tell
 * mapBindings which slot of a 17-entry array each view fills, and the private constructor casts
 * those slots into the superclass fields before calling invalidateAll. A change reported by either
 * include arrives through onFieldChange and sets a bit in mDirtyFlags. executeBindings clears the
 * bits and forwards the rebind to both includes. No variables are declared, so the only mutable
 * state is mDirtyFlags, guarded by synchronized(this).
 */
package com.zb.ztc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

public class FragmentFabuPintuanBindingImpl extends FragmentFabuPintuanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, indices 0 to 16: slot 0 is the root LinearLayout, and slots 2 and 3
        // hold the two included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The view in slot 0 hosts the tool_bar include, placed in slot 2. The view in slot 1,
        // passed up as mainRightDrawerLayout, hosts recycler_refresh in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {R.layout.tool_bar});
        sIncludes.setIncludes(1, 
            new String[] {"recycler_refresh"},
            new int[] {3},
            new int[] {R.layout.recycler_refresh});
        // Views found by id go to fixed slots 4 through 16. Slot 1 has no entry here, and its tag
        // is cleared in the constructor just like the root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_drawer_layout, 4);
        // The container id comes from the com.m7.imkfsdk library's R class, not the app's own R.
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
        sViewsWithIds.put(R.id.tv_renshu, 15);
        sViewsWithIds.put(R.id.tv_fabu, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFabuPintuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFabuPintuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 for toolbar and 1 for viewProduct,
        // matching the cases in onFieldChange. Arguments follow the superclass parameter order,
        // not slot order; for example, slot 5 comes first.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[2]
            , (com.rey.material.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.zb.ztc.databinding.RecyclerRefreshBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Slot 1 is reached through the superclass field rather than a local one, and its tag is
        // cleared like the root's below.
        this.mainRightDrawerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Must run last, because it calls into toolbar and viewProduct, which the super call has
        // only just assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4) and replaces any toolbar or viewProduct bits rather than
                // OR-ing them. No change is lost, because both includes are invalidated directly
                // on the next lines.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        viewProduct.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll, means work is waiting. Otherwise
            // the answer falls through to toolbar and then viewProduct.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewProduct.hasPendingBindings()) {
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
        viewProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the index order behind the count of 2 given to the super
        // constructor. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zb.ztc.databinding.ToolBarBinding) object, fieldId);
            case 1 :
                return onChangeViewProduct((com.zb.ztc.databinding.RecyclerRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a toolbar change with field id 0 turns flags 0 into 0x1, so
                    // hasPendingBindings returns true until executeBindings runs. Other field ids
                    // leave the flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewProduct(com.zb.ztc.databinding.RecyclerRefreshBinding ViewProduct, int fieldId) {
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
            // The flags are cleared under the lock before the includes run, so a change reported
            // during the forward sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(viewProduct);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewProduct
        flag 2 (0x4L): null
    flag mapping end*/
}
