/*
 * Shows a paged, pull-to-refresh list of recruiting entries fetched for the stored USER_ID, with
 * per-row detail, chat, video, share and confirmed delete actions. onCreateView wires the list and
 * listeners, and onLazyInitView then loads page 1 and builds the share action. The refresh and
 * load-more listeners move the shared page counter, getList fetches that page and replaces or
 * appends rows, and shoucang deletes on the server before dropping the matching row.
 */
package com.zb.ztc.ui.fragment.my.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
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
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.bean.QuanZhaoBing;
import com.zb.ztc.databinding.RecyclerRefreshBinding;
import com.zb.ztc.ui.adapter.AdapterQuanListZhaoBing;
import com.zb.ztc.ui.fragment.quan.FragmentQuanDetail;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class FragmentListShouCangZhaoBing extends BaseFragment {
    private static final String ARG_TYPE = "ARG_TYPE";
    private String mType;
    RecyclerRefreshBinding binding;
    /**
     * One-based page sent as Page: 1 replaces the list and any higher value appends.
     */
    private int page = 1;
    private QuanZhaoBing dataList;
    private AdapterQuanListZhaoBing mAdapter;

    /**
     * Last row whose child view was tapped. The share callback and delete dialog read it, so it
     * must be set before mShareAction.open().
     */
    private QuanZhaoBing.DataBean currItem;
    /**
     * Created only in share(), so it is null before onLazyInitView.
     */
    private ShareAction mShareAction;


    /**
     * The type travels in arguments, so a fragment recreated by the manager keeps it.
     */
    public static FragmentListShouCangZhaoBing newInstance(String type) {
        FragmentListShouCangZhaoBing fragment = new FragmentListShouCangZhaoBing();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Refresh resets to page 1 so getList replaces rather than appends.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            dataList = null;
            getList();

        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {

            // Advances before requesting, and a failed request steps it back. For example, if page
            // 4 fails, page returns to 3 and the next pull retries 4.
            page++;
            getList();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);

        binding.recycler.setLayoutManager(linearLayoutManager);
        mAdapter = new AdapterQuanListZhaoBing(R.layout.item_quan_zhaobing_and_jineng);
        binding.recycler.setAdapter(mAdapter);


        // Opens the detail page through the parent's stack with this row's ID and poster. Failures
        // such as a non-BaseFragment parent are printed and the click is ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                QuanZhaoBing.DataBean dataBean = mAdapter.getData().get(position);
                ((BaseFragment) getParentFragment()).start(FragmentQuanDetail.newInstance(dataBean.getJzqID(), dataBean.getFbUserID(), "3", "1"));
            } catch (Exception e) {

                e.printStackTrace();
            }

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                currItem = mAdapter.getData().get(position);

                if (view.getId() == R.id.tv_im) {
                    // When the poster is the logged-in user, a toast is shown instead of opening a
                    // chat.
                    if (currItem.getFbUserID().equals(SPStaticUtils.getString("USER_ID"))) {
                        ToastUtils.showShort("不能和自己聊天");
                    } else {
                        RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, currItem.getFbUserID(), currItem.getNick_name());
                    }
                } else if (view.getId() == R.id.view_video) {
                    PictureSelector.create(_mActivity)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(currItem.getVideo());
                } else if (view.getId() == R.id.ivShare) {
                    mShareAction.open();
                } else if (view.getId() == R.id.ivShouCang) {
                    // Confirmation comes first, and only the positive button sends the delete for
                    // this row's JzqID.
                    new MaterialDialog.Builder(_mActivity)
                            .content("删除该条收藏？")
                            .positiveText("删除")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> shoucang(position, currItem.getJzqID()))
                            .show();


                }
            } catch (Exception e) {

                e.printStackTrace();


            }
        });

        // Tied to this fragment's lifecycle. Every event reloads page 1 and replaces the rows.
        LiveEventBus.get("EVENT_QUAN_SHOUCANG_ZHAOBING", String.class).observe(this, s -> { page = 1; getList(); });
    }

    /**
     * Called when a platform is picked on the board. It shares currItem's URL and content as a web
     * link with the launcher icon as thumbnail.
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, share_media) -> {
        if (share_media != null) {
            UMWeb web = new UMWeb(currItem.getURL());
            web.setTitle("招兵买马");//标题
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
        // The first load happens here, and share() runs after it, so sharing depends on this call.
        getList();
        share();
    }

    private void getList() {
        if (NetworkUtils.isConnected()) {
            PostRequest<String> request = OkGo.<String>post("http://api.app.example/Api/Index?")
                    .tag(this)
                    .params("method", "ZhaoBingMaiMaShouCangList");
            request.params("UserID", SPStaticUtils.getString("USER_ID"));

            request.params("Page", page);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Both spinners stop because one method serves refresh and load-more.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        LogUtils.d(response.body());
                        Gson gson = new Gson();

                        // A body that fails to parse throws inside the try and is printed, and the
                        // list stays as it was.
                        dataList = gson.fromJson(response.body(), QuanZhaoBing.class);
                        if (!dataList.isIserror()) {
                            // The first page replaces the adapter data, and later pages are
                            // appended below existing rows.
                            if (page == 1) {
                                mAdapter.setNewData(dataList.getData());
                            } else {
                                mAdapter.addData(dataList.getData());
                            }

                        } else {
                            // Shows the server's message, and the adapter keeps its current rows.
                            ToastUtils.showShort(dataList.getMessage());
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showShort("服务器异常");
                    // Rolls the page back so the failed page is requested again on the next
                    // load-more.
                    if (page > 1) page--;
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            });

        } else {
            // No request is sent offline, but the page and spinners are handled as in onError.
            ToastUtils.showShort("网络开小差了...");
            if (page > 1) page--;
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

    }


    /**
     * Local data changes only after the server replies without an error flag.
     */
    private void shoucang(int position, String ID) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        PostRequest<String> request = OkGo.<String>post("http://api.app.example/Api/Index?")
                .tag(this)
                .params("method", "DeleteZhaoBingMaiMaShouCang");
        request.params("UserID", SPStaticUtils.getString("USER_ID"));
        request.params("ID", ID);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.d(response.body());
                    Gson gson = new Gson();
                    DataBase dd = gson.fromJson(response.body(), DataBase.class);
                    if (!dd.isIserror()) {
                        // Matches rows by JzqID instead of position, so a list reloaded during the
                        // request still loses the right row. If nothing matches, nothing is
                        // removed.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (ID.equals(mAdapter.getData().get(i).getJzqID())) {
                                mAdapter.remove(i);
                                break;
                            }
                        }
                    } else {
                        ToastUtils.showShort(dd.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // When the request fails, the row remains.
                ToastUtils.showShort("服务器异常");
            }
        });
    }
}
