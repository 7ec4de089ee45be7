/*
 * Lists daily special-offer products under a toolbar whose title arrives through the creation
 * arguments, with both pull-to-refresh and load-more. initView binds the gestures and immediately
 * loads the current page. Both gestures change the shared page field and call getList, which posts
 * the method, the saved region code and the page to the API. The parsed ProductList fills the
 * adapter on page 1 and extends it on later pages. Selecting a row starts
 * FragmentProductDetailHuoDong with that row's id.
 */
package com.zb.ztc.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.ProductList;
import com.zb.ztc.databinding.RecyclerRefreshToolbarBinding;
import com.zb.ztc.ui.adapter.AdapterProductListHuoDong;

/**
 * 天天特价
 */

public class FragmentProductTeJia extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the toolbar title and onCreate reads it back.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private String mTitle;
    private RecyclerRefreshToolbarBinding binding;

    /**
     * 1-based page requested next. Pull-to-refresh resets it, load-more increments it first, and
     * any failed load-more steps it back.
     */
    private int page = 1;
    private AdapterProductListHuoDong mAdapter;
    private ProductList dataList;

    public static FragmentProductTeJia newInstance(String title) {
        FragmentProductTeJia fragment = new FragmentProductTeJia();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mTitle stays null when initView puts it on the toolbar.
        if (getArguments() != null)
            mTitle = getArguments().getString(ARG_TITLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding has to exist before initView, because every listener and the adapter are
        // attached through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.toolbar.tvTitle.setText(mTitle);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Starting over at page 1 makes the next success call setNewData, replacing whatever
            // pages were shown before.
            dataList = null;
            getList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        binding.recycler.setLayoutManager(manager);
        mAdapter = new AdapterProductListHuoDong(R.layout.item_shop_product);
        binding.recycler.setAdapter(mAdapter);
        // A stale or out-of-range position throws inside get, and the catch turns that into a
        // logged, ignored tap.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                ProductList.DataBean bean = mAdapter.getData().get(position);
                start(FragmentProductDetailHuoDong.newInstance(bean.getId(), "5"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        getList();
    }

    private void getList() {
        if (NetworkUtils.isConnected()) {
            // Unlike the other lists in this package, this request is a POST, so OkGo sends the
            // params in the request body. The region code is re-read from SPStaticUtils on each
            // call.
            OkGo.<String>post("http://api.shop.example/Api/Index?").tag(this)
                    .params("method", "TianTianTeJia")
                    .params("DiQu", SPStaticUtils.getString("DIQU_CODE"))
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // The same callback ends either gesture, so both the refresh
                                // header and the load-more footer are stopped.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                dataList = gson.fromJson(response.body(), ProductList.class);
                                if (!dataList.isIserror()) {
                                    // Page 1 replaces the rows. Any later page, for example 2
                                    // after one load-more, is added after the existing rows.
                                    if (page == 1) {
                                        mAdapter.setNewData(dataList.getData());
                                    } else {
                                        mAdapter.addData(dataList.getData());
                                    }
                                } else {
                                    ToastUtils.showShort(dataList.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // Puts back the increment made by load-more. A failed page 4 leaves
                            // page at 3, so pulling again retries page 4. At page 1 nothing
                            // changes.
                            if (page > 1) {
                                page--;
                            }
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            // With no connection, no request is made, and the same rollback and indicator cleanup
            // as onError keeps the layout from staying in a loading state.
            ToastUtils.showShort("网络开小差了...");
            if (page > 1) {
                page--;
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }
}
