/*
 * Shows a paged product list fetched with the server method "XinPin" for the stored region, under
 * a toolbar whose title comes from the creation argument. newInstance stores the title in the
 * arguments, onCreate reads it back, and onCreateView inflates the layout and calls initView,
 * which wires back, refresh, load-more and item clicks and then requests page 1. The page field is
 * the shared cursor: refresh resets it to 1, load-more increments it before getList, and the
 * failure paths step it back. Tapping a row starts FragmentProductDetailHuoDong with that row's id
 * and "2".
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.ProductList;
import com.zb.ztc.databinding.RecyclerRefreshToolbarBinding;
import com.zb.ztc.ui.adapter.AdapterProductListHuoDong;

/**
 * @package name：com.zb.ztc.ui.fragment.home
 * 新品
 */
public class FragmentProductXinPin extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the title and onCreate reads it back.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private RecyclerRefreshToolbarBinding binding;
    private String mTitle;

    /**
     * Passing the title through the arguments Bundle rather than a constructor lets Android
     * restore it when it re-creates the fragment.
     */
    public static FragmentProductXinPin newInstance(String title) {
        FragmentProductXinPin fragment = new FragmentProductXinPin();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mTitle stays null and the toolbar title is set from null.
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARG_TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run after this assignment because every step in it dereferences binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    private AdapterProductListHuoDong mAdapter;
    private ProductList dataList;
    /**
     * 1-based page sent as the Page parameter; page 1 replaces the adapter's data, any higher page
     * appends to it.
     */
    private int page = 1;

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> {
            pop();
        });
        binding.toolbar.tvTitle.setText(mTitle);


        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes onSuccess take the setNewData branch, so a refresh replaces the
            // list instead of appending a duplicate first page.
            page = 1;
            dataList = null;
            getList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; the failure paths undo it, e.g. a failed page 3
            // drops back to 2 so the next load-more asks for 3 again.
            page++;
            getList();
        });
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(_mActivity);
        binding.recycler.setLayoutManager(mLayoutManager);
        mAdapter = new AdapterProductListHuoDong(R.layout.item_shop_product);
        binding.recycler.setAdapter(mAdapter);
        // position indexes the adapter's current data; any exception from the lookup or navigation
        // is caught and only printed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击事件
            try {
                start(FragmentProductDetailHuoDong.newInstance(mAdapter.getData().get(position).getId(),"2"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // First load, with page still at its initial 1.
        getList();
    }

    private void getList() {
        // The offline branch repeats onError's cleanup: roll back the page and stop both
        // indicators.
        if (NetworkUtils.isConnected()) {

            // The request is tagged with this fragment, and DiQu is read from the DIQU_CODE
            // preference on each call, so a changed region applies to the next page.
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "XinPin")//新品
                    .params("DiQu", SPStaticUtils.getString("DIQU_CODE"))
                    .params("SouSuo", "")
                    .params("Page", page)
                    .params("sortName", "")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Both indicators are stopped on every success because the
                                // response does not say whether refresh or load-more started it.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();

                                LogUtils.d(response.body());

                                Gson gson = new Gson();
                                // A body that Gson cannot map, or a null result, throws inside
                                // this try, is printed, and leaves the adapter as it was.
                                dataList = gson.fromJson(response.body(), ProductList.class);
                                if (!dataList.isIserror()) {
                                    if (page == 1) {
                                        mAdapter.setNewData(dataList.getData());
                                    } else {
                                        mAdapter.addData(dataList.getData());
                                    }
                                } else {
                                    // The server's own error message is shown and the page
                                    // increment rolled back; the page > 1 guard keeps the cursor
                                    // at 1 or above.
                                    ToastUtils.showShort(dataList.getMessage());
                                    if (page > 1) {
                                        page--;
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // Same rollback as the server-error path, e.g. page 1 stays 1 and page
                            // 4 becomes 3.
                            if (page > 1) {
                                page--;
                            }
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    });

        } else {
            // No request is sent; the cursor and indicators are restored so the user can retry.
            ToastUtils.showShort("网络开小差了...");
            if (page > 1) {
                page--;
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }
}
