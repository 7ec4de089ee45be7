/*
 * Binds the order-detail-sell layout to typed view fields and tracks, in a bit mask, when a rebind
 * is due. Construction fills a 26-slot array from two static tables, hands the slots to the
 * superclass and calls invalidateAll to schedule the first rebind. A whole-object change in the
 * included toolbar sets bit 0x1 through onFieldChange, and invalidateAll sets bit 0x2.
 * executeBindings clears the mask and then runs only the toolbar's bindings.
 */
package com.zb.ztc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.BR;
import com.zb.ztc.R;

public class FragmentOrderDetailSellBindingImpl extends FragmentOrderDetailSellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0, the root, and its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        // Slots 2 to 25 belong to these ids, so 25 is the highest index and 26 slots are needed
        // both here and in the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.tvDescribe, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvAddress, 6);
        sViewsWithIds.put(R.id.reclerview, 7);
        sViewsWithIds.put(R.id.tvBeiZhu, 8);
        sViewsWithIds.put(R.id.superPeisongfei, 9);
        sViewsWithIds.put(R.id.superYouhui, 10);
        sViewsWithIds.put(R.id.superJinbi, 11);
        sViewsWithIds.put(R.id.superFukuanjine, 12);
        sViewsWithIds.put(R.id.tvBianma, 13);
        sViewsWithIds.put(R.id.tvFuZhi, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.viewTuiKuanUs, 16);
        sViewsWithIds.put(R.id.tvTuiKuanUs, 17);
        sViewsWithIds.put(R.id.viewTuiKuanSj, 18);
        sViewsWithIds.put(R.id.tvTuiKuanSj, 19);
        sViewsWithIds.put(R.id.tvLianxiMaiJia, 20);
        sViewsWithIds.put(R.id.tvLianxiKeFu, 21);
        sViewsWithIds.put(R.id.bottom, 22);
        sViewsWithIds.put(R.id.tvHandleFahuo, 23);
        sViewsWithIds.put(R.id.tvHandleWuliu, 24);
        sViewsWithIds.put(R.id.tvHandleTuikuan, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderDetailSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar at local id 0. The casts follow the
        // superclass parameter order, not slot order, which is why bindings[22] comes before
        // bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[12]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[10]
            , (com.zb.ztc.databinding.ToolBarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            );
        // The root keeps its own field. Its mapping tag is cleared, and setRootTag stores this
        // binding on the root before the first rebind is requested.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The mask is replaced by 0x2, not OR-ed, so a pending 0x1 is dropped; the toolbar is
     * invalidated in full on the next line anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * A clean mask still reports pending work when the toolbar has pending bindings of its own.
     */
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    /**
     * Only BR._all counts. After invalidateAll the mask 0x2 becomes 0x3 and true is returned,
     * while any other fieldId returns false and leaves the mask alone.
     */
    private boolean onChangeToolbar(com.zb.ztc.databinding.ToolBarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing comes first, so a mask of 0x3 drops to 0 before the toolbar's bindings run.
     */
    @Override
    protected void executeBindings() {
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
    //end
}
