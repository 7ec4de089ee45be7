/*
 * Lists the coupons the current user has claimed, in a list with pull-to-refresh and load-more.
 * The page field tracks which server page was last requested. Refresh resets it to 1, load-more
 * advances it, and getList sends it with method LqYouHuiQuanList and the stored USER_ID. Results
 * for page 1 replace the adapter data, and results for later pages are appended. When a request
 * fails or the device is offline, page steps back so that the next load-more asks for the same
 * page again. Tapping a coupon opens the product list for the shop given by that coupon's
 * FbUserID.
 */
package com.zb.ztc.ui.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zb.ztc.bean.YouHuiQuan;
import com.zb.ztc.databinding.RecyclerRefreshToolbarBinding;
import com.zb.ztc.ui.adapter.AdapterYouHuiQuan;
import com.zb.ztc.ui.fragment.home.FragmentShopAllProduct;
import com.zb.ztc.util.SpacesItemDecoration;

public class FragmentQuanList extends BaseFragment {

    private RecyclerRefreshToolbarBinding binding;

    public static FragmentQuanList newInstance() {
        Bundle args = new Bundle();
        FragmentQuanList fragment = new FragmentQuanList();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.toolbar.tvTitle.setText("优惠券");

        // Refresh restarts from page 1, so the success handler replaces the list instead of
        // appending to it.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            dataList = null;
            getList();
        });

        // Load-more raises page before requesting, and a failed request undoes the raise.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new SpacesItemDecoration(22));

        mAdapter = new AdapterYouHuiQuan(R.layout.item_youhuiquan);
        binding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Any failure while reading the tapped item or its shop id is caught and only logged,
            // so a bad tap opens nothing.
            try {
                start(FragmentShopAllProduct.newInstance(mAdapter.getData().get(position).getFbUserID(),""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The first load uses the default page 1.
        getList();
    }

    /**
     * Page starts at 1 and is lowered only when it is above 1, so it never falls below 1.
     */
    private int page = 1;
    private AdapterYouHuiQuan mAdapter;
    private YouHuiQuan dataList;

    private void getList() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.store.example/Api/Index?")
                    .params("method", "LqYouHuiQuanList")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Page", page)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Both finish calls run whichever gesture started the request, and
                                // they run before parsing, so the spinner stops even if the body
                                // cannot be parsed.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                dataList = gson.fromJson(response.body(), YouHuiQuan.class);
                                if (!dataList.getIserror()) {
                                    // For example, after a refresh page is 1 and the list is
                                    // replaced. A following load-more sets page to 2, and its
                                    // results are added after the first page's items.
                                    if (page == 1) {
                                        mAdapter.setNewData(dataList.getData());
                                    } else {
                                        mAdapter.addData(dataList.getData());
                                    }
                                } else {
                                    // On a server-flagged error the list keeps its current items,
                                    // and page keeps the value that was requested.
                                    ToastUtils.showShort(dataList.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // For example, a failed load-more at page 3 sets page back to 2, so
                            // the next load-more asks for 3 again. At page 1 nothing changes.
                            if (page > 1) page--;
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }

                    });
        } else {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            ToastUtils.showShort("网络开小差了...");
            // This is the same rollback as in onError, for the case where no request was sent at
            // all.
            if (page > 1) page--;
        }
    }

}
