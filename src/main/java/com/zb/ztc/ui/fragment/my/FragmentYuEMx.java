/*
 * Shows the wallet balance detail list with pull-to-refresh and load-more paging. A refresh resets
 * page to 1 and load-more increments it; then getList posts the QianBaoMx request with the stored
 * user id and page. A reply for page 1 replaces the adapter's data, and later pages are appended.
 * On a request error, or when there is no network, page is stepped back so the next load-more asks
 * for the same page again. Both the refresh and load-more spinners are stopped on every outcome,
 * since either one may have started the call.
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
import com.zb.ztc.bean.YuEMx;
import com.zb.ztc.databinding.RecyclerRefreshToolbarBinding;
import com.zb.ztc.ui.adapter.AdapterBalanceMx;

/**
 * 余额明细
 */
public class FragmentYuEMx extends BaseFragment {

    private RecyclerRefreshToolbarBinding binding;

    public static FragmentYuEMx newInstance() {
        return new FragmentYuEMx();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must be created before initView, which reads the toolbar, refresh layout and
        // recycler from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.toolbar.tvTitle.setText("余额明细");

        // Reset before the request so the reply replaces the list instead of appending to it.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList();
        });

        // Incremented before the request; a failure rolls it back.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new AdapterBalanceMx(R.layout.item_balance_mx);
        binding.recycler.setAdapter(mAdapter);

        // Runs the first load with page at 1, so the first reply replaces the list.
        getList();
    }

    /**
     * The page to request next, starting at 1.
     */
    private int page = 1;
    private AdapterBalanceMx mAdapter;

    private void getList() {
        if (NetworkUtils.isConnected()) {
            // Tagged with this fragment so that pending requests can be cancelled by tag.
            OkGo.<String>post("http://api.store.example/Api/Index?")
                    .tag(this)
                    .params("method", "QianBaoMx")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Both spinners are stopped first, so they end even if parsing
                                // below throws.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                LogUtils.d(response.body());
                                YuEMx yuEMx = new Gson().fromJson(response.body(), YuEMx.class);
                                // When isIserror is true, the server's message is shown and the
                                // list is left as it was.
                                if (!yuEMx.isIserror()) {
                                    if (page == 1) {
                                        mAdapter.setNewData(yuEMx.getData());
                                    } else {
                                        mAdapter.addData(yuEMx.getData());
                                    }
                                } else {
                                    ToastUtils.showShort(yuEMx.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // Keeps page at 1 or above: a failed load of page 3 sets it back to 2,
                            // while a failed refresh stays at 1.
                            if (page > 1) {
                                page--;
                            }
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            // Without a network no request is sent, so the spinners are stopped here, and page is
            // rolled back just as in onError.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            ToastUtils.showShort("网络开小差了...");
            if (page > 1) {
                page--;
            }
        }
    }
}
