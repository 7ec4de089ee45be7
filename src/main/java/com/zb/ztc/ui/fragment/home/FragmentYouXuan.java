/*
 * Shows a list of products from the server method "YouXuanShiPin" for the stored region, grown
 * only by load-more, since pull-to-refresh is switched off. initView only wires listeners; the
 * first page is requested from onLazyInitView, and a region-change event resets the page, empties
 * the list and requests page 1 again. Item taps are started on the grandparent fragment, cast to
 * MainFragment, so the detail screen opens there.
 */
package com.zb.ztc.ui.fragment.home;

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
 * @package name：com.zb.ztc.ui.fragment.home
 * 首页的优选视屏
 */
public class FragmentYouXuan extends BaseFragment {


    RecyclerRefreshBinding binding;

    public static FragmentYouXuan newInstance() {
        return new FragmentYouXuan();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false);
        initView();
        return binding.getRoot();
    }

    private AdapterProductList mAdapter;
    private ProductList dataList;
    private int page = 1;

    private void initView() {
        // With refresh disabled, the region-change event is the only thing here that resets the
        // list to page 1.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; onError and the offline branch undo it.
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
                // Both getParentFragment calls must return non-null and the grandparent must be a
                // MainFragment; otherwise the exception is caught, printed and the tap has no
                // effect.
                ProductList.DataBean bean = mAdapter.getData().get(position);
                ((MainFragment) getParentFragment().getParentFragment()).start(FragmentProductDetail.newInstance(bean.getId(), "1"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        //刷新(改变地区)
        LiveEventBus
                .get("EVENT_DIQUCHANGE", String.class)
                .observe(this, data -> {
                    // Setting page to 1 makes onSuccess replace the data; clearing and notifying
                    // first empties the screen while page 1 loads.
                    page = 1;
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    getList();
                });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getList();
    }


    private void getList() {
        if (NetworkUtils.isConnected()) {

            // This request is a POST; DiQu is read from the DIQU_CODE preference on each call, so
            // it follows region changes.
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "YouXuanShiPin")//优选视频
                    .params("DiQu", SPStaticUtils.getString("DIQU_CODE"))
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Only load-more is stopped, since pull-to-refresh is disabled.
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
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // The guard keeps the cursor at 1 or above, e.g. page 3 falls back to
                            // 2 and page 1 stays 1.
                            if (page > 1) {
                                page--;
                            }
                            binding.refreshLayout.finishLoadMore();
                        }
                    });

        } else {
            // No request is sent; the cursor is rolled back and the load-more indicator stopped.
            ToastUtils.showShort("网络开小差了...");
            if (page > 1) {
                page--;
            }
            binding.refreshLayout.finishLoadMore();
        }
    }
}
