/*
 * Shows a paged list of the current user's records, loaded over HTTP and bound to a
 * pull-to-refresh RecyclerView. The first request runs when the fragment is lazily shown. After
 * that, the refresh and load-more gestures set `page` and call `getList`. `getList` is the only
 * place that sends requests, parses responses and fills `mAdapter`. The shared `page` counter
 * decides whether a response replaces the list (page 1) or is appended to it.
 */
package com.zb.ztc.ui.fragment.my.user;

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
import com.lzy.okgo.request.PostRequest;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.QuanZhaoBing;
import com.zb.ztc.databinding.RecyclerRefreshBinding;
import com.zb.ztc.ui.adapter.AdapterQuanListZhaoBing;

public class FragmentUserGuanZhu extends BaseFragment {

    private RecyclerRefreshBinding binding;

    /**
     * One-based number of the page to request next; a refresh resets it to 1, and it is never
     * stepped back below 1.
     */
    private int page = 1;
    /**
     * Holds the last parsed response; it is overwritten on each successful parse.
     */
    private QuanZhaoBing dataList;
    private AdapterQuanListZhaoBing mAdapter;

    public static FragmentUserGuanZhu newInstance() {
        return new FragmentUserGuanZhu();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1 so the response replaces the adapter's data instead of
            // being appended.
            page = 1;
            dataList = null;
            getList();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, so getList asks for the page after the
            // last one loaded; a failed request steps it back.
            page++;
            getList();
        });

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(_mActivity);
        binding.recycler.setLayoutManager(mLinearLayoutManager);

        // The adapter is created once here and reused, so later pages can be added to the rows
        // already shown.
        mAdapter = new AdapterQuanListZhaoBing(R.layout.item_user_fabu_zhaobing_and_jineng);
        binding.recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                ToastUtils.showShort("取消关注");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs the first fetch, with `page` still at its initial value of 1.
        getList();
    }

    /**
     * Requests `page` for the stored `USER_ID` and sends the result to the adapter. Every path
     * ends both the refresh and load-more animations, because this method cannot tell which
     * gesture called it. Example: with pages 1 and 2 loaded, a load-more sets `page` to 3. If that
     * request fails, `page` goes back to 2, so the next swipe asks for 3 again.
     */
    private void getList() {

        if (NetworkUtils.isConnected()) {

            PostRequest post = OkGo.post("http://api.sample-host.example/Api/Index?");
            // Tags the request with this fragment, so OkGo can find or cancel it by that tag.
            post.tag(this);
            post.params("UserID", SPStaticUtils.getString("USER_ID"));
            post.params("Page", page);

            post.execute(new StringCallback() {

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        LogUtils.d(response.body());
                        Gson gson = new Gson();
                        dataList = gson.fromJson(response.body(), QuanZhaoBing.class);
                        // An error flag from the server shows the server's message and leaves the
                        // list as it was.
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
                        ToastUtils.showShort("服务器异常");
                        // A response that cannot be parsed is treated like a network failure, so
                        // the same page is retried next time. The `page > 1` guard keeps a failed
                        // first load at page 1.
                        if (page > 1) page--;
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showShort("服务器异常");
                    if (page > 1) page--;
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            });
        } else {
            // With no connection no request is sent, but the step-back still runs and both
            // indicators are stopped so the UI does not stay in a loading state.
            ToastUtils.showShort("网络开小差了...");
            if (page > 1) page--;
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }


}
