/*
 * Shows one of four paged lists in a refreshable RecyclerView under a toolbar, chosen by the type
 * string "1" to "4" given to newInstance. initView wires the refresh, load-more and click
 * listeners for that type, loads the first page through getList, and builds the share board.
 * getList posts mMethod and page to the server, then replaces the adapter data or appends to it. A
 * tap on a row stores it in a per-type currItem field. The share callback and shoucang read that
 * field later, so they act on the last tapped row.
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
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.bean.QuanErShou;
import com.zb.ztc.bean.QuanShangPu;
import com.zb.ztc.bean.QuanZhaoBing;
import com.zb.ztc.databinding.RecyclerRefreshToolbarBinding;
import com.zb.ztc.ui.adapter.AdapterQuanListErShou;
import com.zb.ztc.ui.adapter.AdapterQuanListShangPu;
import com.zb.ztc.ui.adapter.AdapterQuanListZhaoBing;
import com.zb.ztc.ui.fragment.quan.FragmentQuanDetail;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * Each instance uses only the adapter, list and currItem fields of its own mType. Those fields are
 * assigned only inside the matching switch case, so the fields of the other three types stay null.
 */
public class FragmentHomeQuanList extends BaseFragment {
    private RecyclerRefreshToolbarBinding binding;
    /**
     * This key stores the type string in the fragment's arguments bundle. newInstance writes it
     * and onCreate reads it back.
     */
    private static final String ARG_TYPE = "ARG_TYPE";
    private String mType;
    /**
     * Holds the 1-based page number for the next request. Load-more raises it before the request,
     * and any failure lowers it again so the next load-more asks for the same page. For example,
     * from page 3 a load-more asks for 4, and a server error puts it back to 3.
     */
    private int page = 1;
    /**
     * Holds the server method name sent as the "method" parameter. initView sets it once, by type,
     * before the first getList call.
     */
    private String mMethod;
    /**
     * Each of these fields holds the most recently parsed response for its type. A pull-to-refresh
     * sets it to null, and getList assigns it again before reading it.
     */
    private QuanZhaoBing dataListZhaoBing;
    /**
     * Type "4" reuses the QuanZhaoBing response type and, below, the same adapter class and item
     * layout as type "3".
     */
    private QuanZhaoBing dataListJiNeng;
    private QuanErShou dataListErShou;
    private QuanShangPu dataListShangPu;
    /**
     * Only the adapter for the current mType is created and attached to the RecyclerView. The
     * other three stay null.
     */
    private AdapterQuanListZhaoBing mAdapterZhaoBing;
    private AdapterQuanListZhaoBing mAdapterJiNeng;
    private AdapterQuanListErShou mAdapterErShou;
    private AdapterQuanListShangPu mAdapterShangPu;

    /**
     * The type goes into the arguments bundle rather than a field, so Android restores it when it
     * recreates the fragment.
     */
    public static FragmentHomeQuanList newInstance(String type) {
        FragmentHomeQuanList fragment = new FragmentHomeQuanList();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry ARG_TYPE. initView switches on mType, and a switch on a null
        // String throws NullPointerException.
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding has to be assigned before initView runs, because every step in initView goes
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Configures the screen for mType: title, server method, refresh and load-more listeners,
     * layout manager, adapter, click handlers and a favourite event observer. Any value other than
     * "1" to "4" matches no case, so no adapter is attached and mMethod stays null, but getList
     * and share still run.
     */
    private void initView() {
        // The toolbar's back icon leaves this fragment by calling pop.
        binding.toolbar.ivBack.setOnClickListener(view -> pop());
        switch (mType) {
            case "1"://商铺
                binding.toolbar.tvTitle.setText("爆款旺铺");
                mMethod = "DianPuList";
                // Pull-to-refresh resets page to 1. This makes getList call setNewData and replace
                // the list instead of appending to it.
                binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                    page = 1;
                    dataListShangPu = null;
                    getList();
                });
                // Load-more raises page before the request. For example, after page 1 the next
                // call asks for page 2, and on success its rows are appended.
                binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                    page++;
                    getList();
                });
                LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
                binding.recycler.setLayoutManager(layoutManager);
                // 获取一个adapter
                mAdapterShangPu = new AdapterQuanListShangPu(R.layout.item_quan_shangpu);
                binding.recycler.setAdapter(mAdapterShangPu);
                // Opens FragmentQuanDetail for the tapped row with its ID, its UserID, the type
                // code "1" and "1". It also records the row in currItemShangPu. An exception, such
                // as a stale position, is only printed.
                mAdapterShangPu.setOnItemClickListener((adapter, view, position) -> {
                    try {
                        currItemShangPu = mAdapterShangPu.getData().get(position);
                        start(FragmentQuanDetail.newInstance(currItemShangPu.getID(),currItemShangPu.getUserID(),"1","1"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // Child views in a row share this handler, which branches on the clicked view's
                // id. The row is stored in currItemShangPu first, so the share callback and
                // shoucang work on this row.
                mAdapterShangPu.setOnItemChildClickListener((adapter, view, position) -> {
                    try {
                        currItemShangPu = mAdapterShangPu.getData().get(position);
                        if (view.getId() == R.id.tv_im) {
                            // The row's UserID is compared with the USER_ID saved in
                            // SPStaticUtils. A match shows a toast instead of opening a private
                            // conversation with oneself.
                            if (currItemShangPu.getUserID().equals(SPStaticUtils.getString("USER_ID"))){
                                ToastUtils.showShort("不能和自己聊天");
                            }else {
                                RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, currItemShangPu.getUserID(), currItemShangPu.getNick_name());
                            }
                        } else if (view.getId() == R.id.view_video) {
                            // Plays the row's video URL in PictureSelector's external video
                            // player, using the default picture style.
                            PictureSelector.create(_mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(currItemShangPu.getVideo());
                        } else if (view.getId() == R.id.ivShare) {
                            // Opens the share board built in share(). Picking a platform runs
                            // shareBoardlistener, which reads the currItemShangPu set just above.
                            mShareAction.open();
                        }else if (view.getId() == R.id.ivShouCang) {
                            // The current IFShouCang flag chooses between the Delete and Add
                            // server methods. The flag itself changes only in shoucang, once the
                            // server reports no error.
                            if (currItemShangPu.isIFShouCang()){
                                shoucang("DeleteDianPuZhuanRangShouCang",currItemShangPu.getID());
                            }else {
                                shoucang("AddDianPuZhuanRangShouCang",currItemShangPu.getID());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // This observer is tied to this fragment's lifecycle. When the event arrives, it
                // flips IFShouCang on currItemShangPu, the last tapped row, and redraws the list.
                // The String payload s is not read.
                LiveEventBus.get("EVENT_QUAN_SHOUCANG_SHANGPU", String.class).observe(this, s -> {
                    if (currItemShangPu.isIFShouCang()){
                        currItemShangPu.setIFShouCang(false);
                    }else {
                        currItemShangPu.setIFShouCang(true);
                    }
                    mAdapterShangPu.notifyDataSetChanged();
                });
                break;
            // Type "2" follows the same wiring as type "1". It uses the ErShou server methods, its
            // own adapter and layout, and the ERSHOU event name.
            case "2"://二手
                binding.toolbar.tvTitle.setText("二手精品");
                mMethod = "ErShouList";
                binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                    page = 1;
                    dataListErShou = null;
                    getList();
                });
                binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                    page++;
                    getList();
                });
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(_mActivity);
                binding.recycler.setLayoutManager(layoutManager2);
                // 获取一个adapter
                mAdapterErShou = new AdapterQuanListErShou(R.layout.item_quan_ershou);
                binding.recycler.setAdapter(mAdapterErShou);
                mAdapterErShou.setOnItemClickListener((adapter, view, position) -> {
                    try {
                        // The chained assignment stores the row in currItemErShou and keeps a
                        // local reference for building the detail fragment with type code "2".
                        QuanErShou.DataBean bean = currItemErShou = mAdapterErShou.getData().get(position);
                        start(FragmentQuanDetail.newInstance(bean.getID(),bean.getUserID(),"2","1"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                mAdapterErShou.setOnItemChildClickListener((adapter, view, position) -> {
                    try {
                        currItemErShou = mAdapterErShou.getData().get(position);
                        if (view.getId() == R.id.tv_im) {
                            if (currItemErShou.getUserID().equals(SPStaticUtils.getString("USER_ID"))){
                                ToastUtils.showShort("不能和自己聊天");
                            }else {
                                RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, currItemErShou.getUserID(), currItemErShou.getNick_name());
                            }
                        } else if (view.getId() == R.id.view_video) {
                            PictureSelector.create(_mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(currItemErShou.getVideo());
                        } else if (view.getId() == R.id.ivShare) {
                            mShareAction.open();
                        }else if (view.getId() == R.id.ivShouCang) {
                            if (currItemErShou.isIFShouCang()){
                                shoucang("DeleteErShouShangPinShouCang",currItemErShou.getID());
                            }else {
                                shoucang("AddErShouShangPinShouCang",currItemErShou.getID());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // Flips the favourite flag of the last tapped ErShou row, not of a row named by
                // the event, then redraws the whole list.
                LiveEventBus.get("EVENT_QUAN_SHOUCANG_ERSHOU", String.class).observe(this, s -> {
                    if (currItemErShou.isIFShouCang()){
                        currItemErShou.setIFShouCang(false);
                    }else {
                        currItemErShou.setIFShouCang(true);
                    }
                    mAdapterErShou.notifyDataSetChanged();
                });
                break;
            // Type "3" repeats the same pattern with the ZhaoBingMaiMa server methods and the
            // shared ZhaoBing/JiNeng item layout.
            case "3"://招兵
                binding.toolbar.tvTitle.setText("招兵买马");
                mMethod = "ZhaoBingMaiMaList";
                binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                    page = 1;
                    dataListZhaoBing = null;
                    getList();
                });
                binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                    page++;
                    getList();
                });
                LinearLayoutManager layoutManager3 = new LinearLayoutManager(_mActivity);
                binding.recycler.setLayoutManager(layoutManager3);
                // 获取一个adapter
                mAdapterZhaoBing = new AdapterQuanListZhaoBing(R.layout.item_quan_zhaobing_and_jineng);
                binding.recycler.setAdapter(mAdapterZhaoBing);
                mAdapterZhaoBing.setOnItemClickListener((adapter, view, position) -> {
                    try {
                        // Stores the tapped row in currItemZhaoBing and opens the detail screen
                        // with type code "3".
                        QuanZhaoBing.DataBean bean = currItemZhaoBing = mAdapterZhaoBing.getData().get(position);
                        start(FragmentQuanDetail.newInstance(bean.getID(),bean.getUserID(),"3","1"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                mAdapterZhaoBing.setOnItemChildClickListener((adapter, view, position) -> {
                    try {
                        currItemZhaoBing = mAdapterZhaoBing.getData().get(position);
                        if (view.getId() == R.id.tv_im) {
                            if (currItemZhaoBing.getUserID().equals(SPStaticUtils.getString("USER_ID"))){
                                ToastUtils.showShort("不能和自己聊天");
                            }else {
                                RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, currItemZhaoBing.getUserID(), currItemZhaoBing.getNick_name());
                            }
                        } else if (view.getId() == R.id.view_video) {
                            PictureSelector.create(_mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(currItemZhaoBing.getVideo());
                        } else if (view.getId() == R.id.ivShare) {
                            mShareAction.open();
                        }else if (view.getId() == R.id.ivShouCang) {
                            if (currItemZhaoBing.isIFShouCang()){
                                shoucang("DeleteZhaoBingMaiMaShouCang",currItemZhaoBing.getID());
                            }else {
                                shoucang("AddZhaoBingMaiMaShouCang",currItemZhaoBing.getID());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // Flips the favourite flag on currItemZhaoBing, the last tapped row, when the
                // ZHAOBING event arrives.
                LiveEventBus.get("EVENT_QUAN_SHOUCANG_ZHAOBING", String.class).observe(this, s -> {
                    if (currItemZhaoBing.isIFShouCang()){
                        currItemZhaoBing.setIFShouCang(false);
                    }else {
                        currItemZhaoBing.setIFShouCang(true);
                    }
                    mAdapterZhaoBing.notifyDataSetChanged();
                });
                break;
            // Type "4" uses the AdapterQuanListZhaoBing class and layout a second time, as a
            // separate instance. Only the server methods, the detail type code "4" and the event
            // name differ from type "3".
            case "4"://技能
                binding.toolbar.tvTitle.setText("技术培训");
                mMethod = "JiNengPeiXunList";
                binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                    page = 1;
                    dataListJiNeng = null;
                    getList();
                });
                binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                    page++;
                    getList();
                });
                LinearLayoutManager layoutManager4 = new LinearLayoutManager(_mActivity);
                binding.recycler.setLayoutManager(layoutManager4);
                // 获取一个adapter
                mAdapterJiNeng = new AdapterQuanListZhaoBing(R.layout.item_quan_zhaobing_and_jineng);
                binding.recycler.setAdapter(mAdapterJiNeng);
                mAdapterJiNeng.setOnItemClickListener((adapter, view, position) -> {
                    try {
                        // Stores the tapped row in currItemJiNeng and opens the detail screen with
                        // type code "4".
                        QuanZhaoBing.DataBean bean = currItemJiNeng = mAdapterJiNeng.getData().get(position);
                        start(FragmentQuanDetail.newInstance(bean.getID(),bean.getUserID(),"4","1"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                mAdapterJiNeng.setOnItemChildClickListener((adapter, view, position) -> {
                    try {
                        currItemJiNeng = mAdapterJiNeng.getData().get(position);
                        if (view.getId() == R.id.tv_im) {
                            if (currItemJiNeng.getUserID().equals(SPStaticUtils.getString("USER_ID"))){
                                ToastUtils.showShort("不能和自己聊天");
                            }else {
                                RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, currItemJiNeng.getUserID(), currItemJiNeng.getNick_name());
                            }
                        } else if (view.getId() == R.id.view_video) {
                            PictureSelector.create(_mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(currItemJiNeng.getVideo());
                        } else if (view.getId() == R.id.ivShare) {
                            mShareAction.open();
                        }else if (view.getId() == R.id.ivShouCang) {
                            if (currItemJiNeng.isIFShouCang()){
                                shoucang("DeleteJiNengPeiXunShouCang",currItemJiNeng.getID());
                            }else {
                                shoucang("AddJiNengPeiXunShouCang",currItemJiNeng.getID());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // Flips the favourite flag on currItemJiNeng, the last tapped row, when the JINENG
                // event arrives.
                LiveEventBus.get("EVENT_QUAN_SHOUCANG_JINENG", String.class).observe(this, s -> {
                    if (currItemJiNeng.isIFShouCang()){
                        currItemJiNeng.setIFShouCang(false);
                    }else {
                        currItemJiNeng.setIFShouCang(true);
                    }
                    mAdapterJiNeng.notifyDataSetChanged();
                });
                break;
        }
        // The first load runs with page still at 1, so its result goes through setNewData. The
        // request is asynchronous, so share() builds mShareAction before any response can arrive.
        getList();
        share();
    }

    /**
     * These fields hold the row last tapped in the list, whether by item click or child click.
     * They are null until the first tap. The share callback and shoucang read them.
     */
    private QuanShangPu.DataBean currItemShangPu;
    private QuanZhaoBing.DataBean currItemZhaoBing;
    private QuanErShou.DataBean currItemErShou;
    private QuanZhaoBing.DataBean currItemJiNeng;
    /**
     * This field is built once in share() and reused each time a row's share icon is tapped.
     */
    private ShareAction mShareAction;

    private void share() {
        // The share board offers three targets: WeChat, WeChat Moments and QQ. The choice goes to
        // shareBoardlistener instead of sharing straight away.
        mShareAction = new ShareAction(_mActivity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(shareBoardlistener);
    }

    /**
     * Runs when a platform is picked on the share board; a null platform does nothing. It shares a
     * web link made from the current row's URL, with a fixed title per type, the launcher icon as
     * thumbnail and the row's content as description. Each share uses a new ShareAction set to the
     * chosen platform.
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, share_media) -> {
        if (share_media != null) {
            switch (mType) {
                case "1":
                    UMWeb web = new UMWeb(currItemShangPu.getURL());
                    web.setTitle("爆款旺铺");//标题
                    web.setThumb(new UMImage(_mActivity, R.mipmap.ic_launcher));  //缩略图
                    web.setDescription(currItemShangPu.getContent());//描述
                    new ShareAction(_mActivity).setPlatform(share_media).withMedia(web)
                            .share();
                    break;
                case "2":
                    UMWeb web2 = new UMWeb(currItemErShou.getURL());
                    web2.setTitle("二手精品");//标题
                    web2.setThumb(new UMImage(_mActivity, R.mipmap.ic_launcher));  //缩略图
                    web2.setDescription(currItemErShou.getContent());//描述
                    new ShareAction(_mActivity).setPlatform(share_media).withMedia(web2)
                            .share();
                    break;
                case "3":
                    UMWeb web3 = new UMWeb(currItemZhaoBing.getURL());
                    web3.setTitle("招兵买马");//标题
                    web3.setThumb(new UMImage(_mActivity, R.mipmap.ic_launcher));  //缩略图
                    web3.setDescription(currItemZhaoBing.getContent());//描述
                    new ShareAction(_mActivity).setPlatform(share_media).withMedia(web3)
                            .share();
                    break;
                case "4":
                    UMWeb web4 = new UMWeb(currItemJiNeng.getURL());
                    web4.setTitle("技术培训");//标题
                    web4.setThumb(new UMImage(_mActivity, R.mipmap.ic_launcher));  //缩略图
                    web4.setDescription(currItemJiNeng.getContent());//描述
                    new ShareAction(_mActivity).setPlatform(share_media).withMedia(web4)
                            .share();
                    break;
            }
        }
    };

    /**
     * Loads the current page for mType. With no network, it skips the request, shows a toast and
     * undoes the page increment. Otherwise it posts the request, and the callback either shows the
     * rows or rolls page back. For example, a failed load-more at page 2 returns page to 1, while
     * page 1 stays 1 because of the page > 1 guard.
     */
    private void getList() {
        if (NetworkUtils.isConnected()) {
            // The request is tagged with this fragment. It sends the method, the stored user id
            // and region code, an empty SouSuo value and the page number as form parameters.
            OkGo.<String>post("http://api.app.example/Api/Index?")
                    .tag(this)
                    .params("method", mMethod)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("DiQu", SPStaticUtils.getString("DIQU_CODE"))
                    .params("SouSuo", "")
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Both the refresh and load-more indicators are stopped, because
                                // the callback cannot tell which gesture started the request.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                switch (mType) {
                                    case "1":
                                        // Gson turns the body into the type's response class. When
                                        // iserror is false, page 1 replaces the adapter data and
                                        // later pages append. When iserror is true, the server
                                        // message is shown and page is rolled back.
                                        dataListShangPu = gson.fromJson(response.body(), QuanShangPu.class);
                                        if (!dataListShangPu.isIserror()) {
                                            if (page == 1) {
                                                mAdapterShangPu.setNewData(dataListShangPu.getData());
                                            } else {
                                                mAdapterShangPu.addData(dataListShangPu.getData());
                                            }
                                        } else {
                                            ToastUtils.showShort(dataListShangPu.getMessage());
                                            if (page > 1) page--;
                                        }
                                        break;
                                    case "2":
                                        dataListErShou = gson.fromJson(response.body(), QuanErShou.class);
                                        if (!dataListErShou.isIserror()) {
                                            if (page == 1) {
                                                mAdapterErShou.setNewData(dataListErShou.getData());
                                            } else {
                                                mAdapterErShou.addData(dataListErShou.getData());
                                            }
                                        } else {
                                            ToastUtils.showShort(dataListErShou.getMessage());
                                            if (page > 1) page--;
                                        }
                                        break;
                                    case "3":
                                        dataListZhaoBing = gson.fromJson(response.body(), QuanZhaoBing.class);
                                        if (!dataListZhaoBing.isIserror()) {
                                            if (page == 1) {
                                                mAdapterZhaoBing.setNewData(dataListZhaoBing.getData());
                                            } else {
                                                mAdapterZhaoBing.addData(dataListZhaoBing.getData());
                                            }
                                        } else {
                                            ToastUtils.showShort(dataListZhaoBing.getMessage());
                                            if (page > 1) page--;
                                        }
                                        break;
                                    case "4":
                                        dataListJiNeng = gson.fromJson(response.body(), QuanZhaoBing.class);
                                        if (!dataListJiNeng.isIserror()) {
                                            if (page == 1) {
                                                mAdapterJiNeng.setNewData(dataListJiNeng.getData());
                                            } else {
                                                mAdapterJiNeng.addData(dataListJiNeng.getData());
                                            }
                                        } else {
                                            ToastUtils.showShort(dataListJiNeng.getMessage());
                                            if (page > 1) page--;
                                        }
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // On a transport error, shows a generic toast, rolls back the page
                            // increment and stops both indicators, so the user can retry the same
                            // page.
                            ToastUtils.showShort("服务器异常");
                            if (page > 1) page--;
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            // No connection means no request is sent. The page is rolled back and both indicators
            // stop, as in onError.
            ToastUtils.showShort("网络开小差了...");
            if (page > 1) page--;
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 收藏
     */
    private void shoucang(String method,String idVal) {
        // Sends the favourite Add or Delete call named by method for the row with id idVal. The
        // current rows are copied into final locals first, so a later tap that moves currItem
        // cannot redirect the flag change to another row.
        final QuanShangPu.DataBean itemShangPu = currItemShangPu;
        final QuanErShou.DataBean itemErShou = currItemErShou;
        final QuanZhaoBing.DataBean itemZhaoBing = currItemZhaoBing;
        final QuanZhaoBing.DataBean itemJiNeng = currItemJiNeng;
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.app.example/Api/Index?")
                    .tag(this)
                    .params("method", method)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", idVal)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                DataBase bean = new Gson().fromJson(response.body(), DataBase.class);
                                // On a response without error, the snapshot row of the current
                                // type has its IFShouCang flag flipped. The whole adapter is then
                                // redrawn, because no position is tracked.
                                if (!bean.isIserror()) {
                                    switch (mType) {
                                        case "1":
                                            if (itemShangPu.isIFShouCang()){
                                                itemShangPu.setIFShouCang(false);
                                            }else {
                                                itemShangPu.setIFShouCang(true);
                                            }
                                            mAdapterShangPu.notifyDataSetChanged();
                                            break;
                                        case "2":
                                            if (itemErShou.isIFShouCang()){
                                                itemErShou.setIFShouCang(false);
                                            }else {
                                                itemErShou.setIFShouCang(true);
                                            }
                                            mAdapterErShou.notifyDataSetChanged();
                                            break;
                                        case "3":
                                            if (itemZhaoBing.isIFShouCang()){
                                                itemZhaoBing.setIFShouCang(false);
                                            }else {
                                                itemZhaoBing.setIFShouCang(true);
                                            }
                                            mAdapterZhaoBing.notifyDataSetChanged();
                                            break;
                                        case "4":

                                            if (itemJiNeng.isIFShouCang()){
                                                itemJiNeng.setIFShouCang(false);
                                            }else {
                                                itemJiNeng.setIFShouCang(true);
                                            }
                                            mAdapterJiNeng.notifyDataSetChanged();
                                            break;
                                    }
                                } else {
                                    // When the server reports an error, its message is shown and
                                    // the flag is left as it was.
                                    ToastUtils.showShort(bean.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // On a transport failure, only a toast is shown. The row's favourite
                            // flag does not change.
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            // Offline, nothing is sent and the flag stays as it was.
            ToastUtils.showShort("网络开小差了...");
        }
    }
}
