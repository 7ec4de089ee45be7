/*
 * Shows the current user's own second-hand item posts in a paged, pull-to-refresh list, and routes
 * taps to detail, bid, video or share actions. Paging state lives in page and dataList. Refresh
 * and the EVENT_DELETECYQ event reset to page 1, load-more increments page, and getList replaces
 * the adapter's data on page 1 or appends it otherwise. page steps back when a request fails or
 * cannot be sent. The first load and the share board are set up in onLazyInitView. A share tap
 * stores its item in currItem, which shareBoardlistener reads once a platform is chosen.
 */
package com.zb.ztc.ui.fragment.my.user;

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
import com.zb.ztc.bean.QuanErShou;
import com.zb.ztc.databinding.RecyclerRefreshBinding;
import com.zb.ztc.ui.adapter.AdapterQuanListErShou;
import com.zb.ztc.ui.fragment.quan.FragmentQuanDetail;

public class FragmentListFaBuErShou extends BaseFragment {

    private RecyclerRefreshBinding binding;
    /**
     * This is the 1-based page number sent to the server, and it decides in getList whether a
     * response replaces or extends the list.
     */
    private int page = 1;
    private QuanErShou dataList;
    private AdapterQuanListErShou mAdapter;
    private ShareAction mShareAction;
    /**
     * Set only by a share tap and read later by shareBoardlistener, so it holds the item from the
     * most recent share tap.
     */
    private QuanErShou.DataBean currItem;

    public static FragmentListFaBuErShou newInstance() {
        return new FragmentListFaBuErShou();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 makes the next response replace the list rather than append to
            // it.
            page = 1;
            dataList = null;
            getList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        binding.recycler.setLayoutManager(linearLayoutManager);

        mAdapter = new AdapterQuanListErShou(R.layout.item_user_fabu_ershou);
        binding.recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                QuanErShou.DataBean dataBean = mAdapter.getData().get(position);
                // The detail screen is started through the parent fragment. If the parent is
                // missing or not a BaseFragment, the catch below swallows the error and nothing
                // opens.
                FragmentQuanDetail fragment = FragmentQuanDetail.newInstance(dataBean.getID(),
                        dataBean.getUserID(), "2", "2");
                ((BaseFragment) this.getParentFragment()).start(fragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                if (view.getId() == R.id.tv_im) {
                    QuanErShou.DataBean dataBean = mAdapter.getData().get(position);
                    // Type "2" is passed for every item here, and it is also the value the
                    // EVENT_DELETECYQ observer below reacts to.
                    FragmentCyqJingJia fragment = FragmentCyqJingJia.newInstance(dataBean.getID(), "2");
                    ((BaseFragment) this.getParentFragment()).start(fragment);
                } else if (view.getId() == R.id.view_video) {
                    QuanErShou.DataBean dataBean = mAdapter.getData().get(position);
                    PictureSelector.create(_mActivity)
                            .themeStyle(R.style.picture_default_style)// xml设置主题
                            .externalPictureVideo(dataBean.getVideo());
                } else if (view.getId() == R.id.ivShare) {
                    currItem = mAdapter.getData().get(position);
                    // mShareAction is built only in onLazyInitView. A tap before then throws here,
                    // and the catch only prints it.
                    mShareAction.open();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //删除二手物品情况后
        LiveEventBus.get("EVENT_DELETECYQ", String.class).observe(this, s -> {
            // Only the value "2" reloads this list; other values posted to the same event are
            // ignored.
            if (s.equals("2")) {
                page = 1;
                dataList = null;
                getList();
            }
        });
    }

    private ShareBoardlistener shareBoardlistener = (snsPlatform, share_media) -> {
        // A null platform means no platform was picked, so nothing is shared.
        if (share_media != null) {
            UMWeb web = new UMWeb(currItem.getURL());
            web.setTitle("二手物品");//标题
            web.setThumb(new UMImage(_mActivity, R.mipmap.ic_launcher));  //缩略图
            web.setDescription(currItem.getContent());//描述
            new ShareAction(_mActivity).setPlatform(share_media).withMedia(web).share();
        }
    };

    private void share() {
        mShareAction = new ShareAction(_mActivity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(shareBoardlistener);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // getList runs before share, so mShareAction exists only after the first load has been
        // requested.
        getList();
        share();
    }

    private void getList() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?").tag(this)
                    .params("method", "GeRenErShouWuPinList")
                    .params("FbUserID", SPStaticUtils.getString("USER_ID"))
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Both spinners are stopped first, so neither stays running even
                                // if parsing below fails.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                dataList = gson.fromJson(response.body(), QuanErShou.class);
                                if (!dataList.isIserror()) {
                                    // Page 1 replaces the data, and later pages append. For
                                    // example, refresh, then load-more twice, gives page 3 with
                                    // three pages appended in order.
                                    if (page == 1) {
                                        mAdapter.setNewData(dataList.getData());
                                    } else {
                                        mAdapter.addData(dataList.getData());
                                    }
                                } else {
                                    // An error flag from the server does not roll page back,
                                    // unlike onError and the offline branch.
                                    ToastUtils.showShort(dataList.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort("服务器异常");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // The page that just failed is undone, so the next load-more asks for
                            // it again; page never drops below 1.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.showShort("服务器异常");
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort("网络开小差了...");
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }


}
