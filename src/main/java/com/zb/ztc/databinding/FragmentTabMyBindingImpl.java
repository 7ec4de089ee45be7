/*
 * Implements FragmentTabMyBinding for a layout that has no binding expressions and no variables.
 * Construction finds the 40 id-carrying views plus the root in one pass and hands them to the
 * superclass; after that, the rebind cycle only clears a dirty flag. mDirtyFlags, guarded by this
 * object's monitor, records whether a rebind is owed: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it. The public constructor runs mapBindings first, and the
 * private constructor only casts and stores the resulting array slots.
 */
package com.zb.ztc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

public class FragmentTabMyBindingImpl extends FragmentTabMyBinding {

    /**
     * Null because there are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which
     * is why numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This entry uses the imported R while the rest spell out com.zb.ztc.R; both refer to the
        // same class.
        sViewsWithIds.put(R.id.viewUser, 1);
        sViewsWithIds.put(com.zb.ztc.R.id.ivPhoto, 2);
        sViewsWithIds.put(com.zb.ztc.R.id.tvUsername, 3);
        sViewsWithIds.put(com.zb.ztc.R.id.viewVip, 4);
        sViewsWithIds.put(com.zb.ztc.R.id.tvQiandao, 5);
        sViewsWithIds.put(com.zb.ztc.R.id.ivKaitonghuiyuan, 6);
        sViewsWithIds.put(com.zb.ztc.R.id.tvKaidian, 7);
        sViewsWithIds.put(com.zb.ztc.R.id.viewShop, 8);
        sViewsWithIds.put(com.zb.ztc.R.id.superShopInfo, 9);
        sViewsWithIds.put(com.zb.ztc.R.id.tvShopShangpin, 10);
        sViewsWithIds.put(com.zb.ztc.R.id.tvShopPintuan, 11);
        sViewsWithIds.put(com.zb.ztc.R.id.tvShopMiaosha, 12);
        sViewsWithIds.put(com.zb.ztc.R.id.tvShopTejia, 13);
        sViewsWithIds.put(com.zb.ztc.R.id.tvShopXinpin, 14);
        sViewsWithIds.put(com.zb.ztc.R.id.tvShopOrder, 15);
        sViewsWithIds.put(com.zb.ztc.R.id.tvShopQuan, 16);
        sViewsWithIds.put(com.zb.ztc.R.id.tvShopGuanggao, 17);
        sViewsWithIds.put(com.zb.ztc.R.id.superOrderBuy, 18);
        sViewsWithIds.put(com.zb.ztc.R.id.viewPintuan, 19);
        sViewsWithIds.put(com.zb.ztc.R.id.tvPintuan, 20);
        sViewsWithIds.put(com.zb.ztc.R.id.viewDaifukuan, 21);
        sViewsWithIds.put(com.zb.ztc.R.id.tvDaifukuan, 22);
        sViewsWithIds.put(com.zb.ztc.R.id.viewDaifahuo, 23);
        sViewsWithIds.put(com.zb.ztc.R.id.tvDaifahuo, 24);
        sViewsWithIds.put(com.zb.ztc.R.id.viewDaishouhuo, 25);
        sViewsWithIds.put(com.zb.ztc.R.id.tvDaishouhuo, 26);
        sViewsWithIds.put(com.zb.ztc.R.id.viewDaipingjia, 27);
        sViewsWithIds.put(com.zb.ztc.R.id.tvDaipingjia, 28);
        sViewsWithIds.put(com.zb.ztc.R.id.tvShoucang, 29);
        sViewsWithIds.put(com.zb.ztc.R.id.tvQuan, 30);
        sViewsWithIds.put(com.zb.ztc.R.id.tvCart, 31);
        sViewsWithIds.put(com.zb.ztc.R.id.tvShouCangQuan, 32);
        sViewsWithIds.put(com.zb.ztc.R.id.tvFenxiao, 33);
        sViewsWithIds.put(com.zb.ztc.R.id.tvYouhuiquan, 34);
        sViewsWithIds.put(com.zb.ztc.R.id.tvPingjia, 35);
        sViewsWithIds.put(com.zb.ztc.R.id.tvAddress, 36);
        sViewsWithIds.put(com.zb.ztc.R.id.tvQianbao, 37);
        sViewsWithIds.put(com.zb.ztc.R.id.tvKefu, 38);
        sViewsWithIds.put(com.zb.ztc.R.id.tvYijian, 39);
        // The highest slot is 40, so the array handed to mapBindings needs 41 entries.
        sViewsWithIds.put(com.zb.ztc.R.id.tvShezhi, 40);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills an Object[41]. It places each view
     * whose id appears in sViewsWithIds at its mapped slot and puts the root at slot 0; the count
     * must be at least 41 to hold tvShezhi at slot 40.
     */
    public FragmentTabMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentTabMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, not slot order. For example,
        // ivKaitonghuiyuan is mapped to slot 6, so bindings[6] comes first, followed by ivPhoto
        // from slot 2. Passing 0 local fields means no observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[18]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.rey.material.widget.TextView) bindings[36]
            , (com.rey.material.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (com.rey.material.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (com.rey.material.widget.TextView) bindings[38]
            , (com.rey.material.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (com.rey.material.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (com.rey.material.widget.TextView) bindings[30]
            , (com.rey.material.widget.TextView) bindings[40]
            , (com.rey.material.widget.TextView) bindings[17]
            , (com.rey.material.widget.TextView) bindings[12]
            , (com.rey.material.widget.TextView) bindings[15]
            , (com.rey.material.widget.TextView) bindings[11]
            , (com.rey.material.widget.TextView) bindings[16]
            , (com.rey.material.widget.TextView) bindings[10]
            , (com.rey.material.widget.TextView) bindings[13]
            , (com.rey.material.widget.TextView) bindings[14]
            , (com.rey.material.widget.TextView) bindings[32]
            , (com.rey.material.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (com.rey.material.widget.TextView) bindings[39]
            , (com.rey.material.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 holds the root, cast to NestedScrollView; it is kept privately because no public
        // field exposes it.
        mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout left on the root. setRootTag then records this binding on the
        // root, so DataBindingUtil.getBinding(root) returns it.
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough because the layout has no variables or observables that would
        // need bits of their own.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executePendingBindings rather than
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is owed. The all-ones initial value also counts,
            // but the constructor's invalidateAll replaces it with 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the id and value are ignored and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is registered, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings reduces to clearing the flag
            // under the lock, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
