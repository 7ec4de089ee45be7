/*
 * Shows the user's favourited products as a paged list in a refreshable RecyclerView.
 * Pull-to-refresh resets the page to 1 and load-more increments it; both then call getList, which
 * requests ShouCangList for that page. Page 1 replaces the adapter data and later pages append to
 * it. Every failure path steps page back by one, so the next load-more asks for the same page
 * again. onSupportVisible reloads page 1 each time the fragment becomes visible.
 */
package com.zb.ztc.ui.fragment.my;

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
import com.zb.ztc.bean.ProductShouCang;
import com.zb.ztc.databinding.RecyclerRefreshToolbarBinding;
import com.zb.ztc.ui.adapter.AdapterProductShouCang;
import com.zb.ztc.ui.fragment.home.FragmentProductDetail;

public class FragmentShangPinShouCang extends BaseFragment {

    private RecyclerRefreshToolbarBinding binding;
    /**
     * A 1-based page number. It goes up only on load-more, and failures roll it back, never below
     * 1.
     */
    private int page = 1;

    public static FragmentShangPinShouCang newInstance() {
        Bundle args = new Bundle();
        FragmentShangPinShouCang fragment = new FragmentShangPinShouCang();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> {
            pop();
        });
        binding.toolbar.tvTitle.setText("商品收藏");
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Cleared on refresh. Each successful response overwrites it anyway.
            dataList = null;
            getList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(_mActivity);
        binding.recycler.setLayoutManager(mLayoutManager);
        mAdapter = new AdapterProductShouCang(R.layout.item_shop_product);
        binding.recycler.setAdapter(mAdapter);
        // Opens the product detail for the clicked item's GoodsID. Any exception, such as a
        // position no longer in the data, is printed and the click is ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                start(FragmentProductDetail.newInstance(mAdapter.getData().get(position).getGoodsID(), "1"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Runs whenever the fragment becomes visible again, for example on returning from the detail
     * page. It resets to page 1 so the list is replaced rather than appended.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        page = 1;
        getList();
    }

    private AdapterProductShouCang mAdapter;
    /**
     * Holds the most recently parsed response, including its error flag and message.
     */
    private ProductShouCang dataList;

    private void getList() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.app.example/Api/Index?")
                    .params("method", "ShouCangList", new boolean[0])
                    .params("UserID", SPStaticUtils.getString("USER_ID"), new boolean[0])
                    .params("Page", page, new boolean[0])
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Both indicators are stopped before parsing, so a refresh or
                                // load-more spinner ends even when the body turns out to be bad.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                dataList = gson.fromJson(response.body(), ProductShouCang.class);
                                if (!dataList.isIserror()) {
                                    // After a refresh, page is 1 and the list is replaced. A
                                    // load-more then sets page to 2, and the items from that reply
                                    // are appended below.
                                    if (page == 1) {
                                        mAdapter.setNewData(dataList.getData());
                                    } else {
                                        mAdapter.addData(dataList.getData());
                                    }
                                } else {
                                    // Example: a load-more for page 3 fails, so page drops back to
                                    // 2, and the next load-more requests page 3 again.
                                    if (page > 1) page--;
                                    ToastUtils.showShort(dataList.getMessage());
                                }
                            } catch (Exception e) {
                                if (page > 1) page--;
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            if (page > 1) page--;
                            ToastUtils.showShort("服务器异常");
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            // Offline: the indicators are stopped and the page is rolled back, the same as on a
            // failed request.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (page > 1) page--;
            ToastUtils.showShort("网络开小差了...");
        }
    }

}
