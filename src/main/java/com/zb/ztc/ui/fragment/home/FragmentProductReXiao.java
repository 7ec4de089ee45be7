/*
 * Shows a paged list of best-selling products embedded in a parent page, with load-more only,
 * because pull-to-refresh is disabled. The first request waits for onLazyInitView. A region-change
 * event from LiveEventBus clears the list, copies the saved region code into mDiQu and reloads
 * from page 1. getList sends method, mDiQu and page, then replaces the adapter rows on page 1 and
 * appends them on later pages. A tap opens FragmentProductDetail through the grandparent
 * MainFragment.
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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.ProductList;
import com.zb.ztc.databinding.RecyclerRefreshBinding;
import com.zb.ztc.ui.MainFragment;
import com.zb.ztc.ui.adapter.AdapterProductList;

/**
 * 热销产品
 */

public class FragmentProductReXiao extends BaseFragment {
    private RecyclerRefreshBinding binding;
    private int page = 1;
    private ProductList dataList;
    private AdapterProductList mAdapter;
    /**
     * Region code sent as DiQu. It stays "00" until the first region-change event, so requests
     * made before that event do not use the saved DIQU_CODE.
     */
    private String mDiQu = "00";

    public static FragmentProductReXiao newInstance() {
        return new FragmentProductReXiao();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // With refresh disabled, page only moves through load-more and the region-change reset,
        // and only finishLoadMore has to be called in getList.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        binding.recycler.setLayoutManager(manager);
        mAdapter = new AdapterProductList(R.layout.item_shop_product);
        binding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                // The detail page is started on the fragment two levels up, which must be a
                // MainFragment. A null parent or a different ancestor type throws, the exception
                // is caught below, and the tap then does nothing.
                ProductList.DataBean bean = mAdapter.getData().get(position);
                ((MainFragment) getParentFragment().getParentFragment()).start(FragmentProductDetail.newInstance(bean.getId(), "1"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Observed with this fragment as lifecycle owner, so the observer is tied to its
        // lifecycle. The visible list is emptied and notified before page 1 of the new region
        // arrives, so rows from the old region do not linger.
        LiveEventBus.get("EVENT_DIQUCHANGE", String.class).observe(this, s -> {
            page = 1;
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mDiQu = SPStaticUtils.getString("DIQU_CODE");
            getList();
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The initial load runs in this lazy-init callback instead of initView, so no request is
        // sent when the view is only created.
        getList();
    }

    private void getList() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop.example/Api/Index?").tag(this)
                    .params("method", "ReXiaoList")
                    .params("DiQu", mDiQu)
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                binding.refreshLayout.finishLoadMore();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                dataList = gson.fromJson(response.body(), ProductList.class);
                                if (!dataList.isIserror()) {
                                    if (page == 1) {
                                        mAdapter.setNewData(dataList.getData());
                                    } else {
                                        mAdapter.addData(dataList.getData());
                                    }
                                } else {
                                    ToastUtils.showShort(dataList.getMessage());
                                }
                            } catch (Exception e) {
                                // A parse or adapter failure also rolls the page back here. For
                                // example, a failed page 2 returns to 1, so the next load-more
                                // asks for page 2 again.
                                e.printStackTrace();
                                if (page > 1) {
                                    page--;
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            binding.refreshLayout.finishLoadMore();
                            if (page > 1) {
                                page--;
                            }
                        }
                    });
        } else {
            // Offline, nothing is sent; the counter is rolled back and the loading footer is
            // closed, just as in onError.
            ToastUtils.showShort("网络开小差了...");
            if (page > 1) {
                page--;
            }
            binding.refreshLayout.finishLoadMore();
        }
    }
}
