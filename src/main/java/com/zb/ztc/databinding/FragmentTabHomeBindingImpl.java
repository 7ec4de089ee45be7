/*
 * Binds the fragment_tab_home layout. Its LinearLayout root holds a second LinearLayout, which
 * contains the included view_home_xianshi layout, plus eleven views found by id. The constructor
 * maps the tree into fourteen slots, clears the tags of the two untagged LinearLayouts, and
 * requests a full rebind. With no variables, executeBindings only triggers the included binding,
 * and a change reported by that binding sets bit 0x1 in mDirtyFlags under synchronized(this).
 */
package com.zb.ztc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in total. The include is declared under the view at slot 1, not the root,
        // and its binding lands in slot 2; the id'd views fill slots 3 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_home_xianshi"},
            new int[] {2},
            new int[] {com.zb.ztc.R.layout.view_home_xianshi});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zb.ztc.R.id.tvDiQu, 3);
        sViewsWithIds.put(com.zb.ztc.R.id.tvSearch, 4);
        sViewsWithIds.put(com.zb.ztc.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.m7.imkfsdk.R.id.toolbar, 6);
        sViewsWithIds.put(com.zb.ztc.R.id.gridviewpager, 7);
        sViewsWithIds.put(com.zb.ztc.R.id.banner, 8);
        sViewsWithIds.put(com.zb.ztc.R.id.iv1, 9);
        sViewsWithIds.put(com.zb.ztc.R.id.iv2, 10);
        sViewsWithIds.put(com.zb.ztc.R.id.iv3, 11);
        sViewsWithIds.put(com.zb.ztc.R.id.tabLayout, 12);
        sViewsWithIds.put(com.zb.ztc.R.id.viewPager, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the parent's alphabetical order. For example, slot 8 becomes banner,
        // slot 6 becomes the AppBarLayout field toolbar, and slot 2 becomes viewXianshi.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[8]
            , (cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager) bindings[7]
            , (com.zb.ztc.view.RatioImageView) bindings[9]
            , (com.zb.ztc.view.RatioImageView) bindings[10]
            , (com.zb.ztc.view.RatioImageView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (com.zb.ztc.databinding.ViewHomeXianshiBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout holding the include has no id, so it is kept here by slot, and
        // its mapping tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the nested binding is invalidated separately,
                // since it keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        viewXianshi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check reports pending work in the included layout, even when this binding's own
        // flags are zero.
        if (viewXianshi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner for any LiveData it observes.
        viewXianshi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 was reserved by the 1 passed to the parent constructor, and it
                // holds viewXianshi.
                return onChangeViewXianshi((com.zb.ztc.databinding.ViewHomeXianshiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewXianshi(com.zb.ztc.databinding.ViewHomeXianshiBinding ViewXianshi, int fieldId) {
        // Field id 0 signals that the whole included binding changed, and this sets bit 0x1. Any
        // other id is ignored.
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
            // Flags are cleared before delegating, so a change raised during the nested run
            // triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewXianshi);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, because the layout has no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewXianshi
        flag 1 (0x2L): null
    flag mapping end*/
}
