/*
 * Entry screen for managing one kind of shop product, chosen by a type code from "1" to "5". It
 * labels the toolbar and the publish button by type and opens the tabbed product list at its
 * on-sale or warehouse tab. The publish button goes to the setup screen that matches the type.
 */
package com.zb.ztc.ui.fragment.my.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.databinding.FragmentShopAllGuanliBinding;

/**
 * 描述：店铺商品管理
 */
public class FragmentManageShopAll extends BaseFragment {


    /**
     * Key for the product type, which is passed on to the screens opened from here.
     */
    private static final String ARG_TYPE = "ARG_TYPE";

    private String mType;

    private FragmentShopAllGuanliBinding binding;

    public FragmentManageShopAll() {
        // Required empty public constructor
    }


    public static FragmentManageShopAll newInstance(String Type) {
        FragmentManageShopAll fragment = new FragmentManageShopAll();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, Type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_all_guanli, container, false);

        initView();
        return binding.getRoot();
    }


    private void initView() {

        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        // Both entries open the same tabbed screen with this type; only the starting tab differs,
        // 0 for on sale and 1 for warehouse.
        binding.viewChushou.setOnClickListener(v -> start(FragmentManageShangPin.newInstance(mType, 0)));
        binding.viewCangku.setOnClickListener(v -> start(FragmentManageShangPin.newInstance(mType, 1)));
        // Types "1" to "5" each get a toolbar title and a publish button label; any other value
        // leaves both as the layout set them.
        switch (mType) {
            case "1"://普通商品
                binding.toolbar.tvTitle.setText("店铺商品");
                binding.tvFabu.setText("发布商品");
                break;
            case "2"://新品商品
                binding.toolbar.tvTitle.setText("新品管理");
                binding.tvFabu.setText("设置新品活动");
                break;
            case "3"://秒杀商品
                binding.toolbar.tvTitle.setText("秒杀管理");
                binding.tvFabu.setText("设置秒杀活动");
                break;
            case "4"://拼团商品
                binding.toolbar.tvTitle.setText("拼团管理");
                binding.tvFabu.setText("设置拼团活动");
                break;
            case "5"://天天特价商品
                binding.toolbar.tvTitle.setText("天天特价");
                binding.tvFabu.setText("设置天天特价活动");
                break;
        }

        // The publish button opens a different setup screen for each type and passes it the same
        // label the button shows; for a type outside "1" to "5" the tap does nothing.
        binding.tvFabu.setOnClickListener(v -> {
            switch (mType) {
                case "1"://普通商品
                    start(FragmentFaBuShangPin.newInstance("发布商品"));
                    break;
                case "2"://新品商品
                    start(FragmentFaBuXinPin.newInstance("设置新品活动"));
                    break;
                case "3"://秒杀商品
                    start(FragmentFaBuMiaoSha.newInstance("设置秒杀活动"));
                    break;
                case "4"://拼团商品
                    start(FragmentFaBuPinTuan.newInstance("设置拼团活动"));
                    break;
                case "5"://天天特价商品
                    start(FragmentFaBuTeJia.newInstance("设置天天特价活动"));
                    break;
            }
        });
    }

}
