package com.zb.ztc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.R;

/**
 * Concrete binding for fragment_tab_my. The layout has no variables and no observable fields, so
 * the only real work is the view lookup at construction.
 */
public class FragmentTabMyBindingImpl extends FragmentTabMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root
        // NestedScrollView, so the 40 ids here fill slots 1 to 40.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewUser, 1);
        sViewsWithIds.put(2131296942, 2);
        sViewsWithIds.put(2131298119, 3);
        sViewsWithIds.put(2131298429, 4);
        sViewsWithIds.put(2131298083, 5);
        sViewsWithIds.put(2131296937, 6);
        sViewsWithIds.put(2131298063, 7);
        sViewsWithIds.put(2131298421, 8);
        sViewsWithIds.put(2131297902, 9);
        sViewsWithIds.put(2131298096, 10);
        sViewsWithIds.put(2131298094, 11);
        sViewsWithIds.put(2131298091, 12);
        sViewsWithIds.put(2131298097, 13);
        sViewsWithIds.put(2131298098, 14);
        sViewsWithIds.put(2131298093, 15);
        sViewsWithIds.put(2131298095, 16);
        sViewsWithIds.put(2131298090, 17);
        sViewsWithIds.put(2131297900, 18);
        sViewsWithIds.put(2131298420, 19);
        sViewsWithIds.put(2131298079, 20);
        sViewsWithIds.put(2131298412, 21);
        sViewsWithIds.put(2131298042, 22);
        sViewsWithIds.put(2131298411, 23);
        sViewsWithIds.put(2131298041, 24);
        sViewsWithIds.put(2131298414, 25);
        sViewsWithIds.put(2131298044, 26);
        sViewsWithIds.put(2131298413, 27);
        sViewsWithIds.put(2131298043, 28);
        sViewsWithIds.put(2131298100, 29);
        sViewsWithIds.put(2131298084, 30);
        sViewsWithIds.put(2131298036, 31);
        sViewsWithIds.put(2131298099, 32);
        sViewsWithIds.put(2131298048, 33);
        sViewsWithIds.put(2131298135, 34);
        sViewsWithIds.put(2131298078, 35);
        sViewsWithIds.put(2131298029, 36);
        sViewsWithIds.put(2131298082, 37);
        sViewsWithIds.put(2131298064, 38);
        sViewsWithIds.put(2131298131, 39);
        sViewsWithIds.put(2131298089, 40);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTabMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size: one root slot plus 40 id slots. It must stay one above the highest
        // slot in sViewsWithIds, or a slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from its slot, in the superclass's parameter order. For example,
     * ivKaitonghuiyuan comes from slot 6, ivPhoto from slot 2 and viewUser from slot 1. If the
     * layout holds a different class in a slot, construction fails here with ClassCastException.
     */
    private FragmentTabMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root's tag is cleared, then setRootTag stores this binding on the root view so a
        // later bind on that view finds it.
        mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with a single dirty bit and schedules a rebind.
        // hasPendingBindings then stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    /**
     * This layout has no variables, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a binding pass only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
