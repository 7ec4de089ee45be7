/*
 * Shows a paged product list that fetches pages from a remote API, keyed by a region code and a
 * page number. onCreateView inflates the layout and wires the list, the load-more listener and a
 * region-change observer. onLazyInitView fetches the first page. Load-more raises the shared page
 * counter before getList runs, and every failure path lowers it again so the next attempt retries
 * the same page. A region-change event resets the page to 1, empties the list, rereads the region
 * code and fetches again.
 */
package com.zb.ztc.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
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

public class FragmentProductCaiNiXiHuan extends BaseFragment{
    private RecyclerRefreshBinding binding;
    /**
     * Sent with each request. It starts at 1 and is never rolled back below 1.
     */
    private int page = 1;

    private AdapterProductList mAdapter;
    private ProductList dataList;

    /**
     * Sent as the DiQu parameter. It is replaced from shared preferences only when the
     * region-change event fires.
     */
    private String mDiQu="00";

    public static FragmentProductCaiNiXiHuan newInstance() {
        return new FragmentProductCaiNiXiHuan();
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Pull-to-refresh is off, so the load-more gesture and the region-change event are the
        // only triggers after the first fetch.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, page goes from 2 to 3 before the request; if that request fails,
            // getList sets it back to 2.
            page++;
            getList();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        binding.recycler.setLayoutManager(linearLayoutManager);
        mAdapter = new AdapterProductList(R.layout.item_shop_product);
        binding.recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Any exception from the position lookup or from reaching the grandparent fragment is
            // caught and printed, so a tap on an item cannot crash the list.
            try{
                ProductList.DataBean bean=mAdapter.getData().get(position);
                ((MainFragment) getParentFragment().getParentFragment()).start(FragmentProductDetail.newInstance(bean.getId(),"1"));
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        // The observer is tied to this fragment's lifecycle. Resetting page to 1 before fetching
        // makes the response replace the list rather than append to it.
        LiveEventBus.get("EVENT_DIQUCHANGE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                page=1;
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mDiQu= SPStaticUtils.getString("DIQU_CODE");
                getList();
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first fetch uses page 1 and the default region code.
        getList();
    }

    private void getList() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "CaiNiXiHuan")
                    .params("DiQu", mDiQu)
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Load-more is finished on the success, error and offline paths,
                                // so the loading footer stops in each case.
                                binding.refreshLayout.finishLoadMore();

                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                dataList = gson.fromJson(response.body(), ProductList.class);

                                if(!dataList.isIserror()){
                                    // The first page replaces the adapter's data, and later pages
                                    // are appended after it.
                                    if (page == 1) {
                                        mAdapter.setNewData(dataList.getData());
                                    } else {
                                        mAdapter.addData(dataList.getData());
                                    }
                                }else{
                                    // The server flagged an error, so the page advance is undone
                                    // and the server's message is shown.
                                    if (page > 1) page--;
                                    ToastUtils.showShort(dataList.getMessage());
                                }
                            } catch (Exception e) {
                                // A parse failure or a null body also undoes the page advance, but
                                // shows no toast.
                                if (page > 1) page--;
                                e.printStackTrace();

                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            if (page > 1) page--;
                            ToastUtils.showShort("服务器异常");
                            binding.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            if (page > 1) page--;
            ToastUtils.showShort("网络开小差了...");
            binding.refreshLayout.finishLoadMore();
        }
    }
}
