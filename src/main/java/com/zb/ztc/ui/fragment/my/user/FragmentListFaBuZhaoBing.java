/*
 * Displays the signed-in user's recruiting posts from the "GeRenZhaoBingMaiMaList" method as a
 * paged, pull-to-refresh list. Each row opens details, a child fragment, video playback or a share
 * board. onCreateView inflates the layout and registers listeners, and onLazyInitView fetches page
 * 1 and builds the share board. getList posts the page counter with the stored USER_ID; page 1
 * results replace the adapter data, while later pages are appended, and failures undo the page
 * step. "3" on "EVENT_DELETECYQ" reloads from page 1, and currItem links the tapped row to the
 * share callback.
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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.QuanZhaoBing;
import com.zb.ztc.databinding.RecyclerRefreshBinding;
import com.zb.ztc.ui.adapter.AdapterQuanListZhaoBing;
import com.zb.ztc.ui.fragment.quan.FragmentQuanDetail;

public class FragmentListFaBuZhaoBing extends BaseFragment {

    /**
     * Built by share() during onLazyInitView. The share icon relies on that having run.
     */
    private ShareAction mShareAction;

    public static FragmentListFaBuZhaoBing newInstance() {
        return new FragmentListFaBuZhaoBing();
    }

    private RecyclerRefreshBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is set before initView, which reaches the refresh layout and recycler
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Page to request, 1-based. Pull-to-refresh resets it, load-more steps it, and errors step it
     * back.
     */
    private int page = 1;
    private AdapterQuanListZhaoBing mAdapter;

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A page of 1 makes the next success call setNewData, which drops the old rows.
            page = 1;
            dataList = null;
            getList();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Stepped before the request is sent. On failure getList steps it back, so going from
            // 1 to 2 and failing returns to 1 and retries 2 next time.
            page++;
            getList();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        binding.recycler.setLayoutManager(linearLayoutManager);
        mAdapter = new AdapterQuanListZhaoBing(R.layout.item_user_fabu_zhaobing_and_jineng);
        binding.recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                QuanZhaoBing.DataBean bean = mAdapter.getData().get(position);
                // The detail page is started on the parent fragment. Errors from the cast or the
                // call are caught and only printed.
                BaseFragment baseFragment = (BaseFragment) getParentFragment();
                // Passes the row's ID and UserID with the codes "3" and "2". The "3" matches the
                // type code this list watches on the bus.
                baseFragment.start(FragmentQuanDetail.newInstance(bean.getID(), bean.getUserID(), "3","2"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                // Dispatches on the child view's id: chat-style entry, video playback or share.
                // Any other id does nothing.
                if (view.getId() == R.id.tv_im) {
                    QuanZhaoBing.DataBean bean = mAdapter.getData().get(position);
                    BaseFragment baseFragment = (BaseFragment) getParentFragment();
                    baseFragment.start(FragmentCyqJingJia.newInstance(bean.getID(), "4"));
                } else if (view.getId() == R.id.view_video) {
                    QuanZhaoBing.DataBean bean = mAdapter.getData().get(position);
                    // Plays the row's video URL through PictureSelector's external player.
                    PictureSelector.create(_mActivity)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(bean.getVideo());
                } else if (view.getId() == R.id.ivShare) {
                    // Saved before opening the board because the platform callback receives no row
                    // of its own.
                    currItem = mAdapter.getData().get(position);
                    mShareAction.open();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // 删除后按类型刷新列表
        LiveEventBus.get("EVENT_DELETECYQ", String.class).observe(this, string -> {
            // Only "3" resets and reloads this list, so events for other post types pass by.
            if (string.equals("3")) {
                page = 1;
                dataList = null;
                getList();
            }
        });
    }

    private QuanZhaoBing.DataBean currItem;
    /**
     * Invoked after a platform is picked. It wraps currItem's URL and content in a web card with a
     * fixed title and the launcher icon, then shares to that platform.
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, share_media) -> {
        // A null platform means no share is sent.
        if (share_media != null) {
            UMWeb web = new UMWeb(currItem.getURL());
            web.setTitle("招兵买马");//标题
            web.setThumb(new UMImage(_mActivity, R.mipmap.ic_launcher));//缩略图
            web.setDescription(currItem.getContent());//描述
            new ShareAction(_mActivity).setPlatform(share_media).withMedia(web).share();
        }
    };

    private void share() {
        // Shows WeChat, WeChat Moments and QQ on the board, and the selection goes to
        // shareBoardlistener.
        mShareAction = new ShareAction(_mActivity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(shareBoardlistener);
    }
    
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Page 1 is fetched on lazy init rather than on view creation.
        getList();
        share();
    }

    /**
     * Latest parsed response. Cleared on refresh and replaced by each successful load.
     */
    private QuanZhaoBing dataList;

    private void getList() {
        if (NetworkUtils.isConnected()) {
            // The tag ties the request to this fragment so OkGo can cancel it by tag.
            OkGo.<String>post("http://api.app.example/Api/Index?")
                    .tag(this)
                    .params("method", "GeRenZhaoBingMaiMaList")
                    .params("FbUserID", SPStaticUtils.getString("USER_ID"))
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Both indicators are stopped before parsing, so a parse error
                                // caught below still ends the spinner.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                dataList = gson.fromJson(response.body(), QuanZhaoBing.class);
                                // When the body's iserror flag is true, the list stays unchanged
                                // and the server's message is toasted.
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
                            // Never lets page fall below 1. A failed load-more steps back so that
                            // the same page is retried.
                            if (page > 1) page--;
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            // Offline, the request is skipped, and the counter rollback and indicator stop from
            // onError are applied here.
            ToastUtils.showShort("网络开小差了...");
            if (page > 1) page--;
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }
}
