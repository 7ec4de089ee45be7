/*
 * Builds FragmentKaidianBinding from a view tree. The static id table gives each of 24 views a
 * slot from 1 to 24, slot 0 is the root, and mapBindings fills the resulting 25-slot array that
 * the private constructor casts into the base fields. With no includes, variables or observed
 * fields, the binding state is a single dirty bit. executeBindings just clears that bit, and
 * neither onFieldChange nor setVariable ever triggers work.
 */
package com.zb.ztc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentKaidianBindingImpl extends FragmentKaidianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so mapBindings gets null here and uses only the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zb.ztc.R.id.ivBack, 1);
        sViewsWithIds.put(com.zb.ztc.R.id.tvTitle, 2);
        sViewsWithIds.put(com.zb.ztc.R.id.tvZhuXiao, 3);
        sViewsWithIds.put(com.zb.ztc.R.id.main_drawer_layout, 4);
        // The container id resolves through a different package's R class than the others. Slot 5
        // receives whichever view carries that id.
        sViewsWithIds.put(com.m7.imkfsdk.R.id.container, 5);
        sViewsWithIds.put(com.zb.ztc.R.id.ivLogo, 6);
        sViewsWithIds.put(com.zb.ztc.R.id.etShopname, 7);
        sViewsWithIds.put(com.zb.ztc.R.id.etShopJianJie, 8);
        sViewsWithIds.put(com.zb.ztc.R.id.tvDiqu, 9);
        sViewsWithIds.put(com.zb.ztc.R.id.etXiangxidizhi, 10);
        sViewsWithIds.put(com.zb.ztc.R.id.checkBox, 11);
        sViewsWithIds.put(com.zb.ztc.R.id.ivYingyezhizhao, 12);
        sViewsWithIds.put(com.zb.ztc.R.id.ivXukezheng, 13);
        sViewsWithIds.put(com.zb.ztc.R.id.ivSfzZheng, 14);
        sViewsWithIds.put(com.zb.ztc.R.id.ivSfzFan, 15);
        sViewsWithIds.put(com.zb.ztc.R.id.etGerenname, 16);
        sViewsWithIds.put(com.zb.ztc.R.id.tvXingbie, 17);
        sViewsWithIds.put(com.zb.ztc.R.id.etShenfenzheng, 18);
        sViewsWithIds.put(com.zb.ztc.R.id.etPhone, 19);
        sViewsWithIds.put(com.zb.ztc.R.id.tvTijiao, 20);
        sViewsWithIds.put(com.zb.ztc.R.id.main_right_drawer_layout, 21);
        sViewsWithIds.put(com.zb.ztc.R.id.recycler_sheng, 22);
        sViewsWithIds.put(com.zb.ztc.R.id.recycler_shi, 23);
        sViewsWithIds.put(com.zb.ztc.R.id.recycler_qu, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentKaidianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root in slot 0 and 24 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentKaidianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Arguments go in the base constructor's field order: checkBox
        // comes first but is taken from slot 11, and recyclerQu (slot 24) is passed before
        // recyclerSheng (22) and recyclerShi (23).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.zb.ztc.view.RatioImageView) bindings[15]
            , (com.zb.ztc.view.RatioImageView) bindings[14]
            , (com.zb.ztc.view.RatioImageView) bindings[13]
            , (com.zb.ztc.view.RatioImageView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.rey.material.widget.TextView) bindings[9]
            , (com.rey.material.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, replacing the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so a full invalidate is the only kind of pending state this
                // binding can have.
                mDirtyFlags = 0x1L;
        }
        // No include is forwarded to here, unlike the layouts that contain a toolbar.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is answered with true and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flag is the whole pass. After it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
