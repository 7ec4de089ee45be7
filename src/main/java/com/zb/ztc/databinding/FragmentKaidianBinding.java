/*
 * Declares typed fields for every id-tagged view of the fragment_kaidian layout, plus static
 * factories that inflate the layout or bind an existing view. The views include a drawer holding
 * three RecyclerViews, several EditTexts, four RatioImageViews and a CheckBox. A subclass resolves
 * the views and hands them to the protected constructor, which only stores them. This layout has
 * no included binding, so no contained binding is registered. The non-deprecated factories add the
 * default binding component and forward to the deprecated ones, which pass the fragment_kaidian
 * layout id to the base class.
 */
package com.zb.ztc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.TextView;
import com.zb.ztc.view.RatioImageView;

public abstract class FragmentKaidianBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RelativeLayout container;
    /**
     * The six EditText fields are plain platform widgets. Any text a caller reads or writes goes
     * straight to those views.
     */
    @NonNull
    public final EditText etGerenname;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etShenfenzheng;
    @NonNull
    public final EditText etShopJianJie;
    @NonNull
    public final EditText etShopname;
    @NonNull
    public final EditText etXiangxidizhi;
    @NonNull
    public final ImageButton ivBack;
    @NonNull
    public final ImageView ivLogo;
    /**
     * The two RatioImageView fields here and the two after them use a view class from this app's
     * view package. ivLogo above stays a plain ImageView.
     */
    @NonNull
    public final RatioImageView ivSfzFan;
    @NonNull
    public final RatioImageView ivSfzZheng;
    @NonNull
    public final RatioImageView ivXukezheng;
    @NonNull
    public final RatioImageView ivYingyezhizhao;
    /**
     * The drawer and its right-hand panel belong to this same layout, so the three lists below are
     * reachable from this binding without a separate inflate.
     */
    @NonNull
    public final DrawerLayout mainDrawerLayout;
    @NonNull
    public final LinearLayout mainRightDrawerLayout;
    @NonNull
    public final RecyclerView recyclerQu;
    @NonNull
    public final RecyclerView recyclerSheng;
    @NonNull
    public final RecyclerView recyclerShi;
    /**
     * tvDiqu and tvTijiao are the material TextView from com.rey. tvTitle, tvXingbie and tvZhuXiao
     * below are platform TextViews, so the declared type decides which API applies.
     */
    @NonNull
    public final TextView tvDiqu;
    @NonNull
    public final TextView tvTijiao;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvXingbie;
    @NonNull
    public final android.widget.TextView tvZhuXiao;
    protected FragmentKaidianBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox, RelativeLayout container, EditText etGerenname, EditText etPhone,
        EditText etShenfenzheng, EditText etShopJianJie, EditText etShopname, EditText etXiangxidizhi,
        ImageButton ivBack, ImageView ivLogo, RatioImageView ivSfzFan, RatioImageView ivSfzZheng,
        RatioImageView ivXukezheng, RatioImageView ivYingyezhizhao, DrawerLayout mainDrawerLayout,
        LinearLayout mainRightDrawerLayout, RecyclerView recyclerQu, RecyclerView recyclerSheng,
        RecyclerView recyclerShi, TextView tvDiqu, TextView tvTijiao, android.widget.TextView tvTitle,
        android.widget.TextView tvXingbie, android.widget.TextView tvZhuXiao) {
        // _localFieldCount is passed through unchanged. The subclass supplies zero because nothing
        // in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here and cannot change afterwards. Callers reach a view only
        // through the binding created for it.
        this.checkBox = checkBox;
        this.container = container;
        this.etGerenname = etGerenname;
        this.etPhone = etPhone;
        this.etShenfenzheng = etShenfenzheng;
        this.etShopJianJie = etShopJianJie;
        this.etShopname = etShopname;
        this.etXiangxidizhi = etXiangxidizhi;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.ivSfzFan = ivSfzFan;
        this.ivSfzZheng = ivSfzZheng;
        this.ivXukezheng = ivXukezheng;
        this.ivYingyezhizhao = ivYingyezhizhao;
        this.mainDrawerLayout = mainDrawerLayout;
        this.mainRightDrawerLayout = mainRightDrawerLayout;
        this.recyclerQu = recyclerQu;
        this.recyclerSheng = recyclerSheng;
        this.recyclerShi = recyclerShi;
        this.tvDiqu = tvDiqu;
        this.tvTijiao = tvTijiao;
        this.tvTitle = tvTitle;
        this.tvXingbie = tvXingbie;
        this.tvZhuXiao = tvZhuXiao;
    }
    @NonNull
    public static FragmentKaidianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKaidianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater: with attachToRoot true the new view
        // is added to root, otherwise root only shapes the layout parameters.
        return inflateInternal(inflater, com.zb.ztc.R.layout.fragment_kaidian, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKaidianBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent; see the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKaidianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout parameters of the XML root stay unresolved until the view
        // is added to a container.
        return inflateInternal(inflater, com.zb.ztc.R.layout.fragment_kaidian, null, false, component);
    }
    @NonNull
    public static FragmentKaidianBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from fragment_kaidian, without inflating it
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKaidianBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding class to build. The cast to
        // FragmentKaidianBinding depends on that choice.
        return (FragmentKaidianBinding)bind(component, view, com.zb.ztc.R.layout.fragment_kaidian);
    }
}
