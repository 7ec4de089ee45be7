/*
 * Shows one shop's header (name, intro, avatar and badge icons) above a paged list of that shop's
 * products. newInstance stores the shop id and an optional msg; msg only chooses whether back pops
 * this fragment or finishes ActivityShopAllProduct. initView wires the toolbar, search, refresh,
 * load-more, item clicks and avatar preview, then calls only getDetail, whose success and error
 * callbacks each start getList, so the detail request always goes out before the first list
 * request. The list keeps a page cursor that refresh resets to 1, load-more increments and the
 * failure paths step back.
 */
package com.zb.ztc.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.ProductList;
import com.zb.ztc.bean.ShopDetail;
import com.zb.ztc.databinding.FragmentShopAllproductBinding;
import com.zb.ztc.ui.adapter.AdapterProductList;
import com.zb.ztc.ui.fragment.msg.ActivityShopAllProduct;

/**
 * @package name：com.zb.ztc.ui.fragment.home
 * 店铺详情
 */
public class FragmentShopAllProduct extends BaseFragment {

    /**
     * Bundle key for the shop id sent as ShopsID by both requests and passed to the search screen.
     */
    private static final String ARG_SHOPID = "ARG_SHOPID";
    /**
     * Bundle key for msg, whose only use here is choosing the back-button behaviour.
     */
    private static final String ARG_MSG = "ARG_MSG";
    private FragmentShopAllproductBinding binding;
    private String mShopId;
    private String mMsg;
    private String mSortName = "0";

    public static FragmentShopAllProduct newInstance(String shopId, String msg) {
        FragmentShopAllProduct fragment = new FragmentShopAllProduct();
        Bundle args = new Bundle();
        args.putString(ARG_SHOPID, shopId);
        args.putString(ARG_MSG, msg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mShopId = getArguments().getString(ARG_SHOPID);
            mMsg = getArguments().getString(ARG_MSG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_allproduct, container, false);
        initView();
        return binding.getRoot();
    }

    private AdapterProductList mAdapter;
    private ProductList dataList;
    private int page = 1;

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> {
            // A null or empty msg makes back pop this fragment; any non-empty msg finishes
            // ActivityShopAllProduct instead.
            if (TextUtils.isEmpty(mMsg)) {
                pop();
            } else {
                ActivityUtils.finishActivity(ActivityShopAllProduct.class);
            }

        });
        binding.toolbar.tvTitle.setText("店铺详情");

        binding.toolbar.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar.ivRight.setImageDrawable(_mActivity.getResources().getDrawable(R.drawable.icon_search));
        binding.toolbar.ivRight.setOnClickListener(v -> {
            // The search screen receives mShopId, so searching from here is limited to this shop.
            start(FragmentSearch.newInstance(mShopId));//店铺的搜索
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh reloads only the product list; the shop header is fetched just once, from
            // initView.
            page = 1;
            dataList = null;
            getList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; getList's failure paths undo it so a failed page is
            // asked for again on the next load-more.
            page++;
            getList();
        });
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(_mActivity);
        binding.recycler.setLayoutManager(mLayoutManager);
        mAdapter = new AdapterProductList(R.layout.item_shop_product);
        binding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击事件
            try {
                // Opens FragmentProductDetail with the row id and "1"; a lookup failure is caught
                // and only printed.
                start(FragmentProductDetail.newInstance(mAdapter.getData().get(position).getId(),"1"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        binding.ivPhoto.setOnClickListener(v -> {
            // Until getDetail has stored a response carrying data, tapping the avatar does
            // nothing; afterwards it previews that single avatar at index 0.
            if (shopDetail == null || shopDetail.getData() == null) {
                return;
            }
            ImagePreview.getInstance()
                    .setContext(_mActivity)
                    .setIndex(0)
                    .setImage(shopDetail.getData().getDpavatar())
                    .start();
        });
        // getList is not called here; getDetail's callbacks start it, so header and list requests
        // go out one after the other.
        getDetail();
    }


    /**
     * Written by getDetail's success callback and read by the avatar click listener; null until
     * the first response is parsed.
     */
    private ShopDetail shopDetail;

    /**
     * Loads the shop header from method ShangJiaXq, also sending the USER_ID preference; success
     * and error both go on to load the first list page.
     */
    private void getDetail() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShangJiaXq")//店铺详情
                    .params("ShopsID", mShopId)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {

                                // Called before parsing, so the product list is requested even if
                                // parsing or binding the header below throws.
                                getList();

                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                // Stored even when the server flags an error, which is why the
                                // avatar listener checks getData for null as well.
                                shopDetail = gson.fromJson(response.body(), ShopDetail.class);
                                if (!shopDetail.isIserror()) {
                                    ShopDetail.DataBean bean = shopDetail.getData();
                                    binding.tvShopname.setText(bean.getUser_name());
                                    binding.tvJianJie.setText("商家简介：" + bean.getDianPuJieSao());
                                    Glide.with(_mActivity)
                                            .load(bean.getDpavatar())
                                            .error(R.drawable.place_holder)
                                            .into(binding.ivPhoto);

                                    // Any Exp value other than "0" shows both ivVip and
                                    // ivBaozhengjin, "0" hides both; a null Exp throws here and is
                                    // caught, leaving the badges and ivDangqi as they were.
                                    if (!bean.getExp().equals("0")) {
                                        binding.ivVip.setVisibility(View.VISIBLE);
                                        binding.ivBaozhengjin.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.ivVip.setVisibility(View.GONE);
                                        binding.ivBaozhengjin.setVisibility(View.GONE);
                                    }

                                    // Only the exact string "1" shows ivDangqi; any other value
                                    // hides it.
                                    if(bean.getDangQi().equals("1")){
                                        binding.ivDangqi.setVisibility(View.VISIBLE);
                                    }else{
                                        binding.ivDangqi.setVisibility(View.GONE);
                                    }

                                } else {
                                    ToastUtils.showShort(shopDetail.getMessage());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // The list is still requested after a header failure, so products can
                            // appear without shop details.
                            getList();
                        }
                    });
        } else {
            // Offline, only a toast is shown; neither request is sent and the list stays empty
            // until a refresh.
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * 店铺在售产品列表
     */
    private void getList() {
        // Requests method ShangJiaXqList for this shop's current page; page 1 replaces the
        // adapter's data, later pages append to it.
        if (NetworkUtils.isConnected()) {

            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShangJiaXqList")//店铺在售产品列表
                    .params("ShopsID", mShopId)//店铺id
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Both indicators are stopped because the response does not say
                                // whether refresh, load-more or getDetail started it.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();

                                LogUtils.d(response.body());

                                Gson gson = new Gson();
                                // A body Gson cannot map, or a null result, throws inside the try
                                // and leaves the adapter unchanged.
                                dataList = gson.fromJson(response.body(), ProductList.class);
                                if (!dataList.isIserror()) {
                                    if (page == 1) {
                                        mAdapter.setNewData(dataList.getData());
                                    } else {
                                        mAdapter.addData(dataList.getData());
                                    }
                                } else {
                                    ToastUtils.showShort(dataList.getMessage());
                                    // The guard keeps the cursor at 1 or above, e.g. page 2 drops
                                    // back to 1 while page 1 stays 1.
                                    if (page > 1) page--;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // Rolls back load-more's increment so the same page is asked for again
                            // next time.
                            if (page > 1) page--;
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    });

        } else {
            ToastUtils.showShort("网络开小差了...");
            // Offline gets the same rollback and indicator cleanup as a failed request.
            if (page > 1) page--;
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }
}
