/*
 * Shows a paged search result list for one of four listing types, chosen by the type code "1" to
 * "4" and a search key given to newInstance. onCreateView calls initView, which sets the toolbar
 * title, the server method name and the adapter for that type, and wires refresh, load-more and
 * item taps. It then loads the first page with getList and builds the share board. getList posts
 * the method, stored user and region, key and page, then replaces or appends adapter data by page.
 * Child-view taps store the tapped bean in a per-type field that the share callback, shoucang and
 * the event-bus observers read.
 */
package com.zb.ztc.ui.fragment.quan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.zb.ztc.bean.QuanErShou;
import com.zb.ztc.bean.QuanShangPu;
import com.zb.ztc.bean.QuanZhaoBing;
import com.zb.ztc.databinding.RecyclerRefreshToolbarBinding;
import com.zb.ztc.ui.adapter.AdapterQuanListErShou;
import com.zb.ztc.ui.adapter.AdapterQuanListShangPu;
import com.zb.ztc.ui.adapter.AdapterQuanListZhaoBing;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * 列表.
 */
public class FragmentSearchQuanList extends BaseFragment {

    /**
     * Argument keys under which newInstance stores the type code and the search key; onCreate
     * reads them back with the same keys.
     */
    private static final String ARG_TYPE = "ARG_TYPE";
    private static final String ARG_KEY = "ARG_KEY";

    /**
     * mType is the type code that picks every type-specific branch in this class, and mKey is the
     * search text sent as SouSuo; both stay null when the fragment has no arguments.
     */
    private String mType;
    private String mKey;

    /**
     * Puts the type code and search key in the arguments bundle rather than in fields, so the
     * framework can restore them when it re-creates the fragment through the empty constructor.
     */
    public static FragmentSearchQuanList newInstance(String type, String param2) {
        FragmentSearchQuanList fragment = new FragmentSearchQuanList();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putString(ARG_KEY, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No-argument constructor used when the framework re-creates the fragment; all state arrives
     * through the arguments bundle.
     */
    public FragmentSearchQuanList() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so mType and mKey are already set when initView
        // switches on mType.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
            mKey = getArguments().getString(ARG_KEY);
        }
    }

    /**
     * Binding for the shared layout with toolbar, refresh layout and recycler; created in
     * onCreateView and used by initView and by both request callbacks.
     */
    private RecyclerRefreshToolbarBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh_toolbar, container, false);
        // initView has to run after the binding is inflated, because every branch attaches
        // listeners to its views and the first list request starts from there.
        initView();
        return binding.getRoot();
    }

    /**
     * 二手物品.
     */
    private AdapterQuanListErShou mAdapterErShou;
    // 商铺转让.
    private AdapterQuanListShangPu mAdapterShangPu;
    // 招兵买马.
    private AdapterQuanListZhaoBing mAdapterZhaoBing;
    // 技能培训.
    private AdapterQuanListZhaoBing mAdapterJiNeng;
    /**
     * Last parsed response for each type; getList overwrites the active one on every successful
     * load and a pull-to-refresh sets it back to null first.
     */
    private QuanErShou dataListErShou;
    private QuanShangPu dataListShangPu;
    private QuanZhaoBing dataListZhaoBing;
    private QuanZhaoBing dataListJiNeng;
    /**
     * Page number sent as Page, starting at 1; load-more raises it, and every failed load lowers
     * it again (never below 1) so the same page is requested on the next load-more.
     */
    private int page = 1;
    /**
     * Server method name for list requests, set once per type in initView and read by getList.
     */
    private String mMethod;

    /**
     * Each case sets the title and mMethod, installs refresh and load-more listeners, creates the
     * adapter and registers item, child-view and event handlers for that type. Types "3" and "4"
     * share the same bean type, adapter class and item layout, and differ only in method names,
     * event key and title.
     */
    private void initView() {
        // Toolbar
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        switch (mType) {
            case "1":
                // 商铺转让.
                binding.toolbar.tvTitle.setText("商铺转让");
                mMethod = "DianPuList";

                // Pull-to-refresh goes back to page 1, which makes getList replace the adapter
                // data instead of appending to it.
                binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                    page = 1;
                    dataListShangPu = null;
                    getList();
                });
                // Load-more requests the next page; if the request fails, getList steps page back
                // so no page is skipped.
                binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                    page++;
                    getList();
                });
                LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
                binding.recycler.setLayoutManager(layoutManager);
                mAdapterShangPu = new AdapterQuanListShangPu(R.layout.item_quan_shangpu);
                binding.recycler.setAdapter(mAdapterShangPu);

                // Tapping a row opens the detail screen with the item's ID, its owner's user ID
                // and this list's type code; exceptions such as a stale position are only printed.
                mAdapterShangPu.setOnItemClickListener((adapter, view, position) -> {
                    try {
                        currItemShangPu = mAdapterShangPu.getData().get(position);
                        start(FragmentQuanDetail.newInstance(currItemShangPu.getID(), currItemShangPu.getUserID(), "1", "1"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // The tapped bean is stored in currItemShangPu before branching, because the share
                // board callback, shoucang and the event observer all act on that field and not on
                // the position.
                mAdapterShangPu.setOnItemChildClickListener((adapter, view, position) -> {
                    try {
                        currItemShangPu = mAdapterShangPu.getData().get(position);
                        if (view.getId() == R.id.tv_im) {
                            // 私聊.
                            if (currItemShangPu.getUserID().equals(SPStaticUtils.getString("USER_ID"))) {
                                ToastUtils.showShort("不能和自己聊天");
                            } else {
                                RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, currItemShangPu.getUserID(), currItemShangPu.getNick_name());
                            }
                        } else if (view.getId() == R.id.view_video) {
                            // Plays the item's video URL through PictureSelector's external video
                            // player with the default picture theme.
                            PictureSelector.create(_mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(currItemShangPu.getVideo());
                        } else if (view.getId() == R.id.ivShare) {
                            // Opens the share board built by share(); the platform the user picks
                            // reaches shareBoardlistener, which builds the link from
                            // currItemShangPu set just above.
                            mShareAction.open();
                        } else if (view.getId() == R.id.ivShouCang) {
                            // Calls the remove method when the flag is already set and the add
                            // method otherwise; the flag itself changes only after the server
                            // answers, in shoucang's success callback.
                            if (currItemShangPu.isIFShouCang()) {
                                shoucang("DeleteDianPuZhuanRangShouCang", currItemShangPu.getID());
                            } else {
                                shoucang("AddDianPuZhuanRangShouCang", currItemShangPu.getID());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // Observer bound to this fragment's lifecycle that flips the flag of
                // currItemShangPu whenever the event is posted, so a change made elsewhere is
                // reflected in this list.
                LiveEventBus.get("EVENT_QUAN_SHOUCANG_SHANGPU", String.class).observe(this, s -> {
                    if (currItemShangPu.isIFShouCang()) {
                        currItemShangPu.setIFShouCang(false);
                    } else {
                        currItemShangPu.setIFShouCang(true);
                    }
                    // notifyDataSetChanged redraws every row because the bean is changed in place
                    // and its adapter position is not kept.
                    mAdapterShangPu.notifyDataSetChanged();
                });
                break;
            // Same wiring as type "1", with QuanErShou beans, its own method names and its own
            // event key.
            case "2":
                // 二手物品.
                binding.toolbar.tvTitle.setText("二手物品");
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
                mAdapterErShou = new AdapterQuanListErShou(R.layout.item_quan_ershou);
                binding.recycler.setAdapter(mAdapterErShou);

                mAdapterErShou.setOnItemClickListener((adapter, view, position) -> {
                    try {
                        // The chained assignment records the tapped bean for the share and event
                        // handlers and also keeps a local reference for the detail call.
                        QuanErShou.DataBean bean = currItemErShou = mAdapterErShou.getData().get(position);
                        start(FragmentQuanDetail.newInstance(bean.getID(), bean.getUserID(), "2", "1"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // As in type "1", the tapped bean is stored first so the share, video, chat and
                // shoucang branches and the event observer all use the same item.
                mAdapterErShou.setOnItemChildClickListener((adapter, view, position) -> {
                    try {
                        currItemErShou = mAdapterErShou.getData().get(position);
                        if (view.getId() == R.id.tv_im) {
                            // 私聊.
                            if (currItemErShou.getUserID().equals(SPStaticUtils.getString("USER_ID"))) {
                                ToastUtils.showShort("不能和自己聊天");
                            } else {
                                RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, currItemErShou.getUserID(), currItemErShou.getNick_name());
                            }
                        } else if (view.getId() == R.id.view_video) {
                            PictureSelector.create(_mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(currItemErShou.getVideo());
                        } else if (view.getId() == R.id.ivShare) {
                            mShareAction.open();
                        } else if (view.getId() == R.id.ivShouCang) {
                            if (currItemErShou.isIFShouCang()) {
                                shoucang("DeleteErShouShangPinShouCang", currItemErShou.getID());
                            } else {
                                shoucang("AddErShouShangPinShouCang", currItemErShou.getID());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // Flips the flag of the last tapped second-type item on each posted event and
                // redraws the list.
                LiveEventBus.get("EVENT_QUAN_SHOUCANG_ERSHOU", String.class).observe(this, s -> {
                    if (currItemErShou.isIFShouCang()) {
                        currItemErShou.setIFShouCang(false);
                    } else {
                        currItemErShou.setIFShouCang(true);
                    }
                    mAdapterErShou.notifyDataSetChanged();
                });
                break;
            // Type "3" uses QuanZhaoBing beans with AdapterQuanListZhaoBing and the shared item
            // layout.
            case "3":
                // 招兵买马.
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
                LinearLayoutManager layoutManager4 = new LinearLayoutManager(_mActivity);
                binding.recycler.setLayoutManager(layoutManager4);
                mAdapterZhaoBing = new AdapterQuanListZhaoBing(R.layout.item_quan_zhaobing_and_jineng);
                binding.recycler.setAdapter(mAdapterZhaoBing);

                mAdapterZhaoBing.setOnItemClickListener((adapter, view, position) -> {
                    try {
                        QuanZhaoBing.DataBean bean = currItemZhaoBing = mAdapterZhaoBing.getData().get(position);
                        start(FragmentQuanDetail.newInstance(bean.getID(), bean.getUserID(), "3", "1"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // Child taps record currItemZhaoBing first; the share callback for type "3" builds
                // its link from that field.
                mAdapterZhaoBing.setOnItemChildClickListener((adapter, view, position) -> {
                    try {
                        currItemZhaoBing = mAdapterZhaoBing.getData().get(position);
                        if (view.getId() == R.id.tv_im) {
                            // 私聊.
                            if (currItemZhaoBing.getUserID().equals(SPStaticUtils.getString("USER_ID"))) {
                                ToastUtils.showShort("不能和自己聊天");
                            } else {
                                RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, currItemZhaoBing.getUserID(), currItemZhaoBing.getNick_name());
                            }
                        } else if (view.getId() == R.id.view_video) {
                            PictureSelector.create(_mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(currItemZhaoBing.getVideo());
                        } else if (view.getId() == R.id.ivShare) {
                            mShareAction.open();
                        } else if (view.getId() == R.id.ivShouCang) {
                            if (currItemZhaoBing.isIFShouCang()) {
                                shoucang("DeleteZhaoBingMaiMaShouCang", currItemZhaoBing.getID());
                            } else {
                                shoucang("AddZhaoBingMaiMaShouCang", currItemZhaoBing.getID());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // Flips currItemZhaoBing's flag whenever this type's event is posted, then redraws
                // the list.
                LiveEventBus.get("EVENT_QUAN_SHOUCANG_ZHAOBING", String.class).observe(this, s -> {
                    if (currItemZhaoBing.isIFShouCang()) {
                        currItemZhaoBing.setIFShouCang(false);
                    } else {
                        currItemZhaoBing.setIFShouCang(true);
                    }
                    mAdapterZhaoBing.notifyDataSetChanged();
                });
                break;
            // Type "4" reuses the bean type, adapter class and layout of type "3" with its own
            // method names, event key and title.
            case "4":
                // 技能培训.
                binding.toolbar.tvTitle.setText("技能培训");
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
                LinearLayoutManager layoutManager5 = new LinearLayoutManager(_mActivity);
                binding.recycler.setLayoutManager(layoutManager5);
                // A separate adapter instance from type "3", so the two types never share list
                // data.
                mAdapterJiNeng = new AdapterQuanListZhaoBing(R.layout.item_quan_zhaobing_and_jineng);
                binding.recycler.setAdapter(mAdapterJiNeng);

                mAdapterJiNeng.setOnItemClickListener((adapter, view, position) -> {
                    try {
                        QuanZhaoBing.DataBean bean = currItemJiNeng = mAdapterJiNeng.getData().get(position);
                        start(FragmentQuanDetail.newInstance(bean.getID(), bean.getUserID(), "4", "1"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                mAdapterJiNeng.setOnItemChildClickListener((adapter, view, position) -> {
                    try {
                        currItemJiNeng = mAdapterJiNeng.getData().get(position);
                        if (view.getId() == R.id.tv_im) {
                            // 私聊.
                            if (currItemJiNeng.getUserID().equals(SPStaticUtils.getString("USER_ID"))) {
                                ToastUtils.showShort("不能和自己聊天");
                            } else {
                                RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, currItemJiNeng.getUserID(), currItemJiNeng.getNick_name());
                            }
                        } else if (view.getId() == R.id.view_video) {
                            PictureSelector.create(_mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(currItemJiNeng.getVideo());
                        } else if (view.getId() == R.id.ivShare) {
                            mShareAction.open();
                        } else if (view.getId() == R.id.ivShouCang) {
                            if (currItemJiNeng.isIFShouCang()) {
                                shoucang("DeleteJiNengPeiXunShouCang", currItemJiNeng.getID());
                            } else {
                                shoucang("AddJiNengPeiXunShouCang", currItemJiNeng.getID());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // Flips currItemJiNeng's flag whenever this type's event is posted, then redraws
                // the list.
                LiveEventBus.get("EVENT_QUAN_SHOUCANG_JINENG", String.class).observe(this, s -> {
                    if (currItemJiNeng.isIFShouCang()) {
                        currItemJiNeng.setIFShouCang(false);
                    } else {
                        currItemJiNeng.setIFShouCang(true);
                    }
                    mAdapterJiNeng.notifyDataSetChanged();
                });
                break;
        }
        // 加载数据.
        getList();
        // 分享.
        share();
    }

    /**
     * Built once by share() at the end of initView and opened on every share tap; only the
     * platform list and the callback are fixed here, and the shared content is chosen when a
     * platform is picked.
     */
    private ShareAction mShareAction;

    /**
     * Limits the share board to WeChat, WeChat Moments and QQ and routes the user's choice to
     * shareBoardlistener.
     */
    private void share() {
        mShareAction = new ShareAction(_mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(shareBoardlistener);
    }

    /**
     * Last item tapped in each list type, set by that type's click listeners and read by the share
     * callback, shoucang and the event observers.
     */
    private QuanShangPu.DataBean currItemShangPu;
    private QuanErShou.DataBean currItemErShou;
    private QuanZhaoBing.DataBean currItemZhaoBing;
    private QuanZhaoBing.DataBean currItemJiNeng;

    /**
     * Runs when a platform is picked on the share board. For the active type it builds a web link
     * from the stored item's URL, with a fixed title, the launcher icon as thumbnail and the
     * item's content as description. It then shares that link on the chosen platform with a new
     * ShareAction; a null platform does nothing.
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, share_media) -> {
        if (share_media != null) {
            switch (mType) {
                case "1":
                    // 商铺转让.
                    UMWeb web = new UMWeb(currItemShangPu.getURL());
                    web.setTitle("爆款旺铺");//标题
                    web.setThumb(new UMImage(_mActivity, R.mipmap.ic_launcher));  //缩略图
                    web.setDescription(currItemShangPu.getContent());//描述
                    new ShareAction(_mActivity).setPlatform(share_media).withMedia(web).share();
                    break;
                case "2":
                    // 二手物品.
                    UMWeb web2 = new UMWeb(currItemErShou.getURL());
                    web2.setTitle("二手精品");//标题
                    web2.setThumb(new UMImage(_mActivity, R.mipmap.ic_launcher));  //缩略图
                    web2.setDescription(currItemErShou.getContent());//描述
                    new ShareAction(_mActivity).setPlatform(share_media).withMedia(web2).share();
                    break;
                case "3":
                    // 招兵买马.
                    UMWeb web3 = new UMWeb(currItemZhaoBing.getURL());
                    web3.setTitle("招兵买马");//标题
                    web3.setThumb(new UMImage(_mActivity, R.mipmap.ic_launcher));  //缩略图
                    web3.setDescription(currItemZhaoBing.getContent());//描述
                    new ShareAction(_mActivity).setPlatform(share_media).withMedia(web3).share();
                    break;
                case "4":
                    // 技能培训.
                    UMWeb web4 = new UMWeb(currItemJiNeng.getURL());
                    web4.setTitle("技术培训");//标题
                    web4.setThumb(new UMImage(_mActivity, R.mipmap.ic_launcher));  //缩略图
                    web4.setDescription(currItemJiNeng.getContent());//描述
                    new ShareAction(_mActivity).setPlatform(share_media).withMedia(web4).share();
                    break;
            }
        }
    };

    /**
     * Loads the current page for the active type. When offline it shows a toast, stops both
     * refresh and load-more indicators and undoes the page increment. For example, a load-more
     * from page 2 to 3 goes back to 2, while page 1 stays 1.
     */
    private void getList() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            // Both finish calls are made because the method cannot tell whether a refresh or a
            // load-more started it.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (page > 1) page--;
            return;
        }
        // All list types post to the same endpoint; the method parameter selects the server
        // operation.
        PostRequest postRequest = OkGo.post("http://api.service.example/Api/Index?");
        // Tagging the request with this fragment lets OkGo cancel it by tag.
        postRequest.tag(this);
        postRequest.params("method", mMethod);
        // User ID and region code are read from SPStaticUtils storage under USER_ID and DIQU_CODE
        // on each request.
        postRequest.params("UserID", SPStaticUtils.getString("USER_ID"));
        postRequest.params("DiQu", SPStaticUtils.getString("DIQU_CODE"));
        // The search key narrows the results and Page selects which page of them to return.
        postRequest.params("SouSuo", mKey);
        postRequest.params("Page", page);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The indicators are stopped before parsing, so they end even when parsing
                    // throws.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    com.blankj.utilcode.util.LogUtils.d(response.body());
                    Gson gson = new Gson();
                    switch (mType) {
                        case "1":
                            // 商铺转让.
                            dataListShangPu = gson.fromJson(response.body(), QuanShangPu.class);
                            if (!dataListShangPu.isIserror()) {
                                if (page == 1) {
                                    mAdapterShangPu.setNewData(dataListShangPu.getData());
                                } else {
                                    mAdapterShangPu.addData(dataListShangPu.getData());
                                }
                            } else {
                                ToastUtils.showShort(dataListShangPu.getMessage());
                            }
                            break;
                        // Same handling as type "1" with QuanErShou and the second adapter.
                        case "2":
                            // 二手物品.
                            dataListErShou = gson.fromJson(response.body(), QuanErShou.class);
                            if (!dataListErShou.isIserror()) {
                                if (page == 1) {
                                    mAdapterErShou.setNewData(dataListErShou.getData());
                                } else {
                                    mAdapterErShou.addData(dataListErShou.getData());
                                }
                            } else {
                                ToastUtils.showShort(dataListErShou.getMessage());
                            }
                            break;
                        // Types "3" and "4" parse into QuanZhaoBing but fill separate fields and
                        // separate adapters.
                        case "3":
                            // 招兵买马.
                            dataListZhaoBing = gson.fromJson(response.body(), QuanZhaoBing.class);
                            if (!dataListZhaoBing.isIserror()) {
                                if (page == 1) {
                                    mAdapterZhaoBing.setNewData(dataListZhaoBing.getData());
                                } else {
                                    mAdapterZhaoBing.addData(dataListZhaoBing.getData());
                                }
                            } else {
                                ToastUtils.showShort(dataListZhaoBing.getMessage());
                            }
                            break;
                        case "4":
                            // 技能培训.
                            dataListJiNeng = gson.fromJson(response.body(), QuanZhaoBing.class);
                            if (!dataListJiNeng.isIserror()) {
                                if (page == 1) {
                                    mAdapterJiNeng.setNewData(dataListJiNeng.getData());
                                } else {
                                    mAdapterJiNeng.addData(dataListJiNeng.getData());
                                }
                            } else {
                                ToastUtils.showShort(dataListJiNeng.getMessage());
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A body that fails to parse rolls page back like a network failure, so the
                    // next load-more asks for the same page again.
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
    }

    /**
     * 收藏.
     *
     * @param method 收藏或取消收藏的接口方法名
     * @param ID     条目 ID
     */
    private void shoucang(String method, String ID) {
        // When offline it returns before sending anything, so the item's flag stays as it was.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        PostRequest postRequest = OkGo.post("http://api.service.example/Api/Index?");
        postRequest.tag(this);
        postRequest.params("method", method);
        postRequest.params("UserID", SPStaticUtils.getString("USER_ID"));
        postRequest.params("ID", ID);
        // The four current items are copied into finals when the request is sent, so the callback
        // toggles the item that was tapped even if another item is tapped before the response
        // arrives.
        final QuanShangPu.DataBean itemShangPu = currItemShangPu;
        final QuanErShou.DataBean itemErShou = currItemErShou;
        final QuanZhaoBing.DataBean itemZhaoBing = currItemZhaoBing;
        final QuanZhaoBing.DataBean itemJiNeng = currItemJiNeng;
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    com.blankj.utilcode.util.LogUtils.d(response.body());
                    Gson gson = new Gson();
                    DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                    // Only a response with iserror false flips the captured bean's flag for the
                    // active type and redraws the list; otherwise the server message is shown and
                    // the flag is unchanged.
                    if (!dataBase.isIserror()) {
                        switch (mType) {
                            case "1":
                                // 商铺转让.
                                if (itemShangPu.isIFShouCang()) {
                                    itemShangPu.setIFShouCang(false);
                                } else {
                                    itemShangPu.setIFShouCang(true);
                                }
                                mAdapterShangPu.notifyDataSetChanged();
                                break;
                            case "2":
                                // 二手物品.
                                if (itemErShou.isIFShouCang()) {
                                    itemErShou.setIFShouCang(false);
                                } else {
                                    itemErShou.setIFShouCang(true);
                                }
                                mAdapterErShou.notifyDataSetChanged();
                                break;
                            case "3":
                                // 招兵买马.
                                if (itemZhaoBing.isIFShouCang()) {
                                    itemZhaoBing.setIFShouCang(false);
                                } else {
                                    itemZhaoBing.setIFShouCang(true);
                                }
                                mAdapterZhaoBing.notifyDataSetChanged();
                                break;
                            case "4":
                                // 技能培训.
                                if (itemJiNeng.isIFShouCang()) {
                                    itemJiNeng.setIFShouCang(false);
                                } else {
                                    itemJiNeng.setIFShouCang(true);
                                }
                                mAdapterJiNeng.notifyDataSetChanged();
                                break;
                        }
                    } else {
                        ToastUtils.showShort(dataBase.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request only shows a toast, leaving the item's flag and the list as
                // they were.
                ToastUtils.showShort("服务器异常");
            }
        });
    }
}
