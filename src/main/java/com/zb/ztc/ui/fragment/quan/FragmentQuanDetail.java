/*
 * Shows the detail page for one post of one of four kinds, chosen by the mType argument ("1" to
 * "4"), together with its comment thread and, for kind "2" only, a grid of recommended posts.
 * onCreate reads the creation arguments. initView then wires the listeners, stores the per-kind
 * server method names in the method* fields and starts getDetail, whose success callback starts
 * getList. Every network call is a form POST to one endpoint, where the "method" parameter selects
 * the action and UserID comes from the stored USER_ID. Publishing, replying to or deleting a
 * comment reloads the whole list through getList. The ivZan and ivShoucang toggles flip
 * dianzanState and shoucangState locally once the server accepts. Reply items
 * (QuanPingLun.Data.HuiFuBean) reach this screen as LiveEventBus events rather than adapter
 * callbacks.
 */
package com.zb.ztc.ui.fragment.quan;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.CyqTuiJian;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.bean.QuanErShouDetail;
import com.zb.ztc.bean.QuanPingLun;
import com.zb.ztc.bean.QuanShangPuDetail;
import com.zb.ztc.bean.QuanZhaoBingDetail;
import com.zb.ztc.databinding.FragmentQuanDetailBinding;
import com.zb.ztc.ui.adapter.AdapterQuanErShouTuiJian;
import com.zb.ztc.ui.adapter.AdapterQuanPhoto;
import com.zb.ztc.ui.adapter.AdapterQuanPingLun;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

/**
 * Relies on BaseFragment for _mActivity, start, pop and hideSoftInput; its state comes only from
 * the four Bundle arguments and from server responses.
 */
public class FragmentQuanDetail extends BaseFragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back;
     * both sides must use these same constants.
     */
    private static final String ARG_TYPE = "ARG_TYPE";
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_USERID = "ARG_USERID";
    private static final String ARG_LEIXING = "ARG_LEIXING";
    /**
     * Post kind, "1" to "4"; every switch in this class branches on it, and any other value
     * matches no case, which leaves the method* fields null.
     */
    private String mType;
    /**
     * Server ID of the post, sent as the ID parameter by getDetail, getList, getTuiJian, pinglun,
     * shoucang, dianzan and deleteCyq; delete and huifu send a comment or reply ID instead.
     */
    private String mId;
    /**
     * Author's user ID; tvIm compares it with the stored USER_ID before opening a chat.
     */
    private String mUserId;
    /**
     * Only "2" reveals the delete icon and hides tvIm and viewGongneng in initView; posts opened
     * from the recommendation grid get "1".
     */
    private String mLeiXing;
    /**
     * Server method names for the current kind, all assigned in the switch near the end of
     * initView; getDetail and getList read them as soon as they run, and the click listeners read
     * them at tap time.
     */
    private String methodPingLunList;
    private String methodPingLunFaBu;
    private String methodShouCangDelete;
    private String methodShouCangAdd;
    private String methodZanAdd;
    private String methodZanDelete;
    private String methodDetail;

    private FragmentQuanDetailBinding binding;
    private AdapterQuanPhoto mAdapterPhoto;
    private AdapterQuanPingLun mAdapterPingLun;
    private AdapterQuanErShouTuiJian mAdapterTuiJian;
    /**
     * Last parsed comment-list response from getList, used for every kind.
     */
    private QuanPingLun quanListDianPu;
    /**
     * Detail data for each kind, null until a successful getDetail response for that kind; kinds
     * "3" and "4" share detailZhaoBing, and tvIm checks for null before starting a chat.
     */
    private QuanShangPuDetail.DataBean detailShangPu;
    private QuanErShouDetail.DataBean detailErShou;
    private QuanZhaoBingDetail.DataBean detailZhaoBing;
    //点赞赞和收藏状态
    private boolean dianzanState;
    /**
     * Both flags are seeded from the IFDianZan and IFShouCang values of the detail response and
     * flipped only after the server accepts a toggle, so on the next tap they choose between the
     * add and the delete method.
     */
    private boolean shoucangState;

    /**
     * Puts the four strings into the arguments Bundle, which Android keeps when the fragment is
     * re-created, so onCreate can read them back at any time.
     */
    public static FragmentQuanDetail newInstance(String id, String userId, String type, String leiXing) {
        FragmentQuanDetail fragment = new FragmentQuanDetail();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putString(ARG_USERID, userId);
        args.putString(ARG_TYPE, type);
        args.putString(ARG_LEIXING, leiXing);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the arguments into fields; with no arguments all four stay null, and initView
     * requires mLeiXing and mType to be non-null because it calls equals on one and switches on
     * the other.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
            mId = getArguments().getString(ARG_ID);
            mUserId = getArguments().getString(ARG_USERID);
            mLeiXing = getArguments().getString(ARG_LEIXING);
        }
    }

    /**
     * Runs initView each time the view is created, so listeners, adapters and the first requests
     * are set up against the fresh binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment system attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quan_detail, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Back icon closes this fragment through the BaseFragment pop.
        binding.toolbar.ivBack.setOnClickListener(view -> {
            pop();
        });

        // Owner mode: the delete icon is shown while the chat entry and viewGongneng are hidden;
        // with any other mLeiXing these views keep their layout visibility.
        if (mLeiXing.equals("2")) {
            binding.toolbar.ivRight.setVisibility(View.VISIBLE);
            binding.toolbar.ivRight.setImageResource(R.drawable.search_delete);
            binding.tvIm.setVisibility(View.INVISIBLE);
            binding.viewGongneng.setVisibility(View.INVISIBLE);
        }

        // Attached whatever mLeiXing is. It maps mType to the Type code that DeleteCyq expects,
        // for example mType "3" sends "4" and "4" sends "3"; an unknown mType sends an empty
        // string.
        binding.toolbar.ivRight.setOnClickListener(view -> {
            // 删除接口中类型 3 与 4 的编码互换
            String string = "";
            switch (mType) {
                case "1":
                    string = "1";
                    break;
                case "2":
                    string = "2";
                    break;
                case "3":
                    string = "4";
                    break;
                case "4":
                    string = "3";
                    break;
            }
            // Copied into a final local because the switch reassigns string, and the dialog lambda
            // can only capture an effectively final variable.
            final String type = string;
            // Deletion starts only from the positive button; cancelling sends nothing.
            new MaterialDialog.Builder(_mActivity)
                    .content("删除该条信息？")
                    .positiveText("删除")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        deleteCyq(type);
                    })
                    .show();
        });

        // Vertical list for the post media; it gets its adapter only when getDetail has data to
        // show.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        binding.recyclerPhoto.setLayoutManager(linearLayoutManager);
        binding.recyclerPinglun.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Comment list; its data is replaced wholesale by getList through setNewData.
        mAdapterPingLun = new AdapterQuanPingLun(R.layout.item_quan_detail_pinglun);
        binding.recyclerPinglun.setAdapter(mAdapterPingLun);
        // Tapping the viewHeader child of a comment row opens a reply dialog addressed to that
        // comment's nick name; other child ids are ignored.
        mAdapterPingLun.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.viewHeader:
                    // The item is fetched at tap time, and the dialog callback keeps this object
                    // even if a later getList replaces the adapter data.
                    QuanPingLun.Data data = mAdapterPingLun.getData().get(position);
                    new MaterialDialog.Builder(_mActivity)
                            .content("回复@" + data.getNick_name())
                            .negativeText("取消")
                            .input("", "", (dialog, input) -> {
                                // Empty replies stop here with a toast and send no request.
                                if (TextUtils.isEmpty(input.toString())) {
                                    ToastUtils.showShort("请输入回复内容");
                                    return;
                                }
                                // Same kind-to-method mapping as the EVENT_HUIFU observer below;
                                // an unknown mType would send an empty method name.
                                String string = "";
                                switch (mType) {
                                    case "1":
                                        string = "HuiFuPingLunDianPu";
                                        break;
                                    case "2":
                                        string = "HuiFuPingLunErShou";
                                        break;
                                    case "3":
                                        string = "HuiFuPingLunZhaoBingMaiMa";
                                        break;
                                    case "4":
                                        string = "HuiFuPingLunJiNengPeiXun";
                                        break;
                                }
                                // The reply targets the comment's own ID, with the typed text as
                                // NeiRong.
                                huifu(string, data.getID(), input.toString());
                            })
                            .positiveText("确定")
                            .show();
                    break;
            }
        });
        // A long press offers deletion only on comments whose UserID equals the stored USER_ID;
        // returning true consumes the long press even when no dialog is shown.
        mAdapterPingLun.setOnItemChildLongClickListener((adapter, view, position) -> {
            QuanPingLun.Data data = mAdapterPingLun.getData().get(position);
            // USER_ID is read through SPStaticUtils from shared preferences, the same value every
            // request sends as UserID.
            String userId = SPStaticUtils.getString("USER_ID");
            if (userId.equals(data.getUserID())) {
                new MaterialDialog.Builder(_mActivity)
                        .content("删除该评论？")
                        .positiveText("删除")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            String string = "";
                            switch (mType) {
                                case "1":
                                    string = "DeletePingLunDianPu";
                                    break;
                                case "2":
                                    string = "DeletePingLunErShou";
                                    break;
                                case "3":
                                    string = "DeletePingLunZhaoBingMaiMa";
                                    break;
                                case "4":
                                    string = "DeletePingLunJiNengPeiXun";
                                    break;
                            }
                            // The comment's ID goes to delete, which reloads the list on success
                            // instead of removing the row locally.
                            delete(string, data.getID());
                        })
                        .show();
            }
            return true;
        });

        // Three-column recommendation grid with spacing 28 and no outer edge spacing; it is filled
        // only when mType is "2".
        binding.recyclerTuijian.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        binding.recyclerTuijian.addItemDecoration(new GridSpacingItemDecoration(3, 28, false));
        mAdapterTuiJian = new AdapterQuanErShouTuiJian();
        binding.recyclerTuijian.setAdapter(mAdapterTuiJian);
        // Opening a recommendation pushes a new instance of this fragment as kind "2" with leiXing
        // "1", so that page shows chat and hides the delete icon.
        mAdapterTuiJian.setOnItemClickListener((adapter, view, position) -> {
            CyqTuiJian.Data data = mAdapterTuiJian.getData().get(position);
            start(FragmentQuanDetail.newInstance(data.getID(), data.getUserID(), "2", "1"));
        });

        // Chat is refused when the post's author is the current user.
        binding.tvIm.setOnClickListener(view -> {
            String userId = mUserId;
            String id = SPStaticUtils.getString("USER_ID");
            if (userId.equals(id)) {
                ToastUtils.showShort("不能和自己聊天");
            } else {
                // The conversation target comes from the loaded detail bean, not from mUserId, so
                // a tap before getDetail succeeds only shows a toast.
                switch (mType) {
                    case "1":
                        if (detailShangPu == null) {
                            ToastUtils.showShort("服务器异常");
                            break;
                        }
                        // Starts a RongIM private conversation with the author's user ID as target
                        // and the nick name as title.
                        RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, detailShangPu.getUserID(), detailShangPu.getNick_name());
                        break;
                    case "2":
                        if (detailErShou == null) {
                            ToastUtils.showShort("服务器异常");
                            break;
                        }
                        RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, detailErShou.getUserID(), detailErShou.getNick_name());
                        break;
                    // Kinds "3" and "4" share one detail bean, so both open the chat the same way.
                    case "3":
                    case "4":
                        if (detailZhaoBing == null) {
                            ToastUtils.showShort("服务器异常");
                            break;
                        }
                        RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, detailZhaoBing.getUserID(), detailZhaoBing.getNick_name());
                        break;
                }
            }
        });

        // The current flag picks the delete or add method; the flag itself changes only in
        // dianzan's success callback.
        binding.ivZan.setOnClickListener(view -> {
            if (dianzanState) {
                dianzan(methodZanDelete);
            } else {
                dianzan(methodZanAdd);
            }
        });
        // Same pattern as the ivZan toggle, using shoucangState and the collection methods.
        binding.ivShoucang.setOnClickListener(view -> {
            if (shoucangState) {
                shoucang(methodShouCangDelete);
            } else {
                shoucang(methodShouCangAdd);
            }
        });
        // The send button publishes the etText contents as a new top-level comment.
        binding.tvFasong.setOnClickListener(view -> {
            pinglun();
        });

        // Sets the title, the per-kind visibility and the seven method names. This switch must
        // stay before getDetail, because getDetail and the getList it triggers post methodDetail
        // and methodPingLunList right away. Only kind "2" shows viewTuiJian, and only kinds "3"
        // and "4" show tvGongsiname.
        switch (mType) {
            case "1":
                binding.toolbar.tvTitle.setText("商铺转让");
                binding.tvGongsiname.setVisibility(View.GONE);
                binding.viewTuiJian.setVisibility(View.GONE);
                methodPingLunList = "DianPuPingLunList";
                methodPingLunFaBu = "PingLunDianPu";
                methodDetail = "DianPuXq";
                methodShouCangDelete = "DeleteDianPuZhuanRangShouCang";
                methodShouCangAdd = "AddDianPuZhuanRangShouCang";
                methodZanAdd = "AddDianZan";
                methodZanDelete = "DeleteDianZan";
                break;
            case "2":
                binding.toolbar.tvTitle.setText("二手物品");
                binding.tvGongsiname.setVisibility(View.GONE);
                binding.viewTuiJian.setVisibility(View.VISIBLE);
                methodPingLunList = "ErShouPingLunList";
                methodPingLunFaBu = "PingLunErShou";
                methodDetail = "ErShouXq";
                methodShouCangDelete = "DeleteErShouShangPinShouCang";
                methodShouCangAdd = "AddErShouShangPinShouCang";
                methodZanAdd = "AddErShouWuPinDianZan";
                methodZanDelete = "DeleteErShouWuPinDianZan";
                break;
            case "3":
                binding.toolbar.tvTitle.setText("招兵买马");
                binding.tvGongsiname.setVisibility(View.VISIBLE);
                binding.viewTuiJian.setVisibility(View.GONE);
                methodPingLunList = "ZhaoBingMaiMaPingLunList";
                methodPingLunFaBu = "PingLunZhaoBingMaiMa";
                methodDetail = "ZhaoBingMaiMaXq";
                methodShouCangDelete = "DeleteZhaoBingMaiMaShouCang";
                methodShouCangAdd = "AddZhaoBingMaiMaShouCang";
                methodZanAdd = "AddZhaoBingMaiMaDianZan";
                methodZanDelete = "DeleteZhaoBingMaiMaDianZan";
                break;
            case "4":
                binding.toolbar.tvTitle.setText("技能培训");
                binding.tvGongsiname.setVisibility(View.VISIBLE);
                binding.viewTuiJian.setVisibility(View.GONE);
                methodPingLunList = "JiNengPeiXunPingLunList";
                methodPingLunFaBu = "PingLunJiNengPeiXun";
                methodDetail = "JiNengPeiXunXq";
                methodShouCangDelete = "DeleteJiNengPeiXunShouCang";
                methodShouCangAdd = "AddJiNengPeiXunShouCang";
                methodZanAdd = "AddJiNengPeiXunDianZan";
                methodZanDelete = "DeleteJiNengPeiXunDianZan";
                break;
        }

        // Detail comes first, and its success starts the comment list; recommendations are
        // requested alongside it only for kind "2".
        getDetail();
        if (mType.equals("2")) {
            getTuiJian();
        }

        //回复
        LiveEventBus.get("EVENT_HUIFU", QuanPingLun.Data.HuiFuBean.class).observe(this, new Observer<QuanPingLun.Data.HuiFuBean>() {
            // Registered with this fragment as lifecycle owner, so events are delivered only while
            // it is active. Each event opens a plain-text reply dialog addressed to the reply
            // item's nick name.
            @Override
            public void onChanged(@Nullable QuanPingLun.Data.HuiFuBean data) {
                new MaterialDialog.Builder(_mActivity)
                        .content("回复@" + data.getNick_name())
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .negativeText("取消")
                        .input("", null, (dialog, input) -> {
                            // An empty reply stops with a toast; the kind-to-method mapping below
                            // matches the comment-row dialog.
                            if (TextUtils.isEmpty(input)) {
                                ToastUtils.showShort("请输入回复内容");
                                return;
                            }
                            String string = "";
                            switch (mType) {
                                case "1":
                                    string = "HuiFuPingLunDianPu";
                                    break;
                                case "2":
                                    string = "HuiFuPingLunErShou";
                                    break;
                                case "3":
                                    string = "HuiFuPingLunZhaoBingMaiMa";
                                    break;
                                case "4":
                                    string = "HuiFuPingLunJiNengPeiXun";
                                    break;
                            }
                            // The reply is sent against the HuiFuBean's ID, not the ID of its
                            // parent comment.
                            huifu(string, data.getID(), input.toString());
                        })
                        .positiveText("确定")
                        .show();
            }
        });
        //长按回复
        LiveEventBus.get("EVENT_HUIFU_DEL", QuanPingLun.Data.HuiFuBean.class).observe(this, new Observer<QuanPingLun.Data.HuiFuBean>() {
            // Long-press event for a reply item: it applies the same ownership check and per-kind
            // delete method as the comment list's long-press handler, but with the reply's UserID
            // and ID.
            @Override
            public void onChanged(@Nullable QuanPingLun.Data.HuiFuBean data) {
                String userId = SPStaticUtils.getString("USER_ID");
                if (userId.equals(data.getUserID())) {
                    new MaterialDialog.Builder(_mActivity)
                            .content("删除该评论？")
                            .positiveText("删除")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                String string = "";
                                switch (mType) {
                                    case "1":
                                        string = "DeletePingLunDianPu";
                                        break;
                                    case "2":
                                        string = "DeletePingLunErShou";
                                        break;
                                    case "3":
                                        string = "DeletePingLunZhaoBingMaiMa";
                                        break;
                                    case "4":
                                        string = "DeletePingLunJiNengPeiXun";
                                        break;
                                }
                                delete(string, data.getID());
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Sends the given delete method with a comment or reply ID. On success it reloads the whole
     * comment list; when the server sets its error flag it shows the server's message. Parse
     * failures are only printed, with no toast.
     */
    private void delete(String string, String id) {
        // Every request in this class first checks connectivity and returns with a toast when
        // offline, so nothing is queued for later.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        // tag(this) groups the request under this fragment, so OkGo can cancel all of them by that
        // tag.
        OkGo.<String>post("http://api.app.example/Api/Index?")
                .tag(this)
                .params("method", string)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("ID", id)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            LogUtils.d(response.body());
                            // Write responses share the DataBase shape; only its error flag and
                            // message are read.
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                            if (!dataBase.isIserror()) {
                                // 刷新列表
                                getList();
                            } else {
                                ToastUtils.showShort(dataBase.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport failures show a generic toast and are not retried.
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }

    /**
     * Same request shape as delete, plus NeiRong carrying the reply text; success reloads the
     * comment list so the new reply appears.
     */
    private void huifu(String string, String id, String neirong) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        OkGo.<String>post("http://api.app.example/Api/Index?")
                .tag(this)
                .params("method", string)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("ID", id)
                .params("NeiRong", neirong)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            LogUtils.d(response.body());
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                            if (!dataBase.isIserror()) {
                                // 刷新列表
                                getList();
                            } else {
                                ToastUtils.showShort(dataBase.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }

    /**
     * 推荐
     */
    private void getTuiJian() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        // Requests CyqTuiJian for items related to mId, with Type fixed to "2" (the only kind that
        // calls this) and PageSize "6".
        OkGo.<String>post("http://api.app.example/Api/Index?")
                .tag(this)
                .params("method", "CyqTuiJian")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("ID", mId)
                .params("Type", "2")
                .params("PageSize", "6")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            LogUtils.d(response.body());
                            CyqTuiJian cyqTuiJian = gson.fromJson(response.body(), CyqTuiJian.class);
                            if (!cyqTuiJian.getIserror()) {
                                // setNewData replaces any recommendations shown before.
                                mAdapterTuiJian.setNewData(cyqTuiJian.getData());
                            } else {
                                ToastUtils.showShort(cyqTuiJian.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }

    /**
     * 详情
     */
    private void getDetail() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        // Posts methodDetail, so the server action depends on the switch in initView having run
        // first.
        OkGo.<String>post("http://api.app.example/Api/Index?")
                .tag(this)
                .params("method", methodDetail)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("ID", mId)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The comment list request starts as soon as any success response
                            // arrives, before the body is parsed, so comments still load when the
                            // detail parse fails or the server reports an error.
                            getList();

                            LogUtils.d(response.body());
                            Gson gson = new Gson();
                            ArrayList<String> datas;
                            // All kinds reuse the same views: tvZujin shows the rent line for "1",
                            // the price for "2" and the title for "3"/"4"; tvMianji shows the area
                            // for "1", is cleared for "2" and shows the price for "3"/"4".
                            switch (mType) {
                                case "1":
                                    QuanShangPuDetail quanShangPuDetail = gson.fromJson(response.body(), QuanShangPuDetail.class);
                                    if (!quanShangPuDetail.isIserror()) {
                                        //数据
                                        detailShangPu = quanShangPuDetail.getData();
                                        // For example, amount 3000 and area 80 render as 租金3000元/月
                                        // and 面积80㎡.
                                        binding.tvZujin.setText("租金" + detailShangPu.getAmount() + "元/月");
                                        binding.tvMianji.setText("面积" + detailShangPu.getMianJi() + "㎡");
                                        binding.tvUsername.setText(detailShangPu.getNick_name());
                                        binding.tvContent.setText(detailShangPu.getContent());
                                        binding.tvTime.setText(detailShangPu.getAdd_Time());
                                        // Joins the three region fields with hyphens, then four
                                        // spaces and the street address; string concatenation
                                        // turns a null field into the text null.
                                        binding.tvAddress.setText(detailShangPu.getSheng() + "-" + detailShangPu.getShi() + "-" + detailShangPu.getQu() + "    " + detailShangPu.getAddress());
                                        // Loads the author avatar into iv and falls back to
                                        // place_holder when the load fails.
                                        Glide.with(_mActivity).load(detailShangPu.getAvatar()).error(R.drawable.place_holder).into(binding.iv);
                                        // Seeds the toggle flag from the server so the first tap
                                        // picks the right method, and sets the matching icon.
                                        dianzanState = detailShangPu.isIFDianZan();
                                        if (detailShangPu.isIFDianZan()) {
                                            binding.ivZan.setImageResource(R.drawable.quan_zan);
                                        } else {
                                            binding.ivZan.setImageResource(R.drawable.quan_zan_no);
                                        }
                                        shoucangState = detailShangPu.isIFShouCang();
                                        if (detailShangPu.isIFShouCang()) {
                                            binding.ivShoucang.setImageResource(R.drawable.quan_shoucang);
                                        } else {
                                            binding.ivShoucang.setImageResource(R.drawable.quan_shoucang_no);
                                        }
                                        // A non-empty video URL takes priority: the list then
                                        // holds only its thumbnail and the adapter gets mode "1"
                                        // with the video URL. Otherwise every image URL is copied
                                        // in order with mode "2". With neither, no adapter is set,
                                        // so recyclerPhoto keeps any adapter it already had.
                                        datas = new ArrayList<>();
                                        if (!TextUtils.isEmpty(detailShangPu.getVideo())) {
                                            // 视频
                                            datas.add(detailShangPu.getVideoImg());
                                            mAdapterPhoto = new AdapterQuanPhoto(R.layout.item_quan_detail_photo, datas, "1", detailShangPu.getVideo(), _mActivity);
                                            binding.recyclerPhoto.setAdapter(mAdapterPhoto);
                                        } else {
                                            if (detailShangPu.getImgUrl().size() > 0) {
                                                // 图片
                                                for (int i = 0; i < detailShangPu.getImgUrl().size(); i++) {
                                                    datas.add(detailShangPu.getImgUrl().get(i).getImgUrl());
                                                }
                                                mAdapterPhoto = new AdapterQuanPhoto(R.layout.item_quan_detail_photo, datas, "2", "", _mActivity);
                                                binding.recyclerPhoto.setAdapter(mAdapterPhoto);
                                            }
                                        }
                                    } else {
                                        // The server's error message is shown, and the detail bean
                                        // stays null, so chat stays disabled.
                                        ToastUtils.showShort(quanShangPuDetail.getMessage());
                                    }
                                    break;
                                case "2":
                                    // Kind "2" shows the price with a ¥ prefix, for example 50
                                    // becomes ¥50, and clears tvMianji.
                                    QuanErShouDetail quanErShouDetail = gson.fromJson(response.body(), QuanErShouDetail.class);
                                    if (!quanErShouDetail.isIserror()) {
                                        //数据
                                        detailErShou = quanErShouDetail.getData();
                                        binding.tvZujin.setText("¥" + detailErShou.getAmount());
                                        binding.tvMianji.setText("");
                                        binding.tvUsername.setText(detailErShou.getNick_name());
                                        binding.tvContent.setText(detailErShou.getContent());
                                        binding.tvTime.setText(detailErShou.getAdd_Time());
                                        binding.tvAddress.setText(detailErShou.getSheng() + "-" + detailErShou.getShi() + "-" + detailErShou.getQu() + "    " + detailErShou.getAddress());
                                        Glide.with(_mActivity).load(detailErShou.getAvatar()).error(R.drawable.place_holder).into(binding.iv);
                                        // Toggle state and icons follow the same rule as kind "1".
                                        dianzanState = detailErShou.isIFDianZan();
                                        if (detailErShou.isIFDianZan()) {
                                            binding.ivZan.setImageResource(R.drawable.quan_zan);
                                        } else {
                                            binding.ivZan.setImageResource(R.drawable.quan_zan_no);
                                        }
                                        shoucangState = detailErShou.isIFShouCang();
                                        if (detailErShou.isIFShouCang()) {
                                            binding.ivShoucang.setImageResource(R.drawable.quan_shoucang);
                                        } else {
                                            binding.ivShoucang.setImageResource(R.drawable.quan_shoucang_no);
                                        }
                                        // Same media rule as kind "1": a video thumbnail if a
                                        // video exists, otherwise all image URLs.
                                        datas = new ArrayList<>();
                                        if (!TextUtils.isEmpty(detailErShou.getVideo())) {
                                            // 视频
                                            datas.add(detailErShou.getVideoImg());
                                            mAdapterPhoto = new AdapterQuanPhoto(R.layout.item_quan_detail_photo, datas, "1", detailErShou.getVideo(), _mActivity);
                                            binding.recyclerPhoto.setAdapter(mAdapterPhoto);
                                        } else {
                                            if (detailErShou.getImgUrl().size() > 0) {
                                                // 图片
                                                for (int i = 0; i < detailErShou.getImgUrl().size(); i++) {
                                                    datas.add(detailErShou.getImgUrl().get(i).getImgUrl());
                                                }
                                                mAdapterPhoto = new AdapterQuanPhoto(R.layout.item_quan_detail_photo, datas, "2", "", _mActivity);
                                                binding.recyclerPhoto.setAdapter(mAdapterPhoto);
                                            }
                                        }
                                    } else {
                                        ToastUtils.showShort(quanErShouDetail.getMessage());
                                    }
                                    break;
                                case "3":
                                case "4":
                                    // Kinds "3" and "4" parse the same QuanZhaoBingDetail shape;
                                    // they differ only in the method names chosen in initView.
                                    QuanZhaoBingDetail quanZhaoBingDetail = gson.fromJson(response.body(), QuanZhaoBingDetail.class);
                                    if (!quanZhaoBingDetail.isIserror()) {
                                        //数据
                                        detailZhaoBing = quanZhaoBingDetail.getData();
                                        binding.tvZujin.setText(detailZhaoBing.getTitle());
                                        binding.tvMianji.setText("¥" + detailZhaoBing.getAmount());
                                        // tvGongsiname is visible only for these two kinds, as set
                                        // in initView, and shows the company name after the 公司：
                                        // label.
                                        binding.tvGongsiname.setText("公司：" + detailZhaoBing.getName());
                                        binding.tvUsername.setText(detailZhaoBing.getNick_name());
                                        binding.tvContent.setText(detailZhaoBing.getContent());
                                        binding.tvTime.setText(detailZhaoBing.getAdd_Time());
                                        // Unlike the other kinds, the address gets the 地址： label
                                        // in front.
                                        binding.tvAddress.setText("地址：" + detailZhaoBing.getSheng() + "-" + detailZhaoBing.getShi() + "-" + detailZhaoBing.getQu() + "    " + detailZhaoBing.getAddress());
                                        Glide.with(_mActivity).load(detailZhaoBing.getAvatar()).error(R.drawable.place_holder).into(binding.iv);
                                        dianzanState = detailZhaoBing.isIFDianZan();
                                        if (detailZhaoBing.isIFDianZan()) {
                                            binding.ivZan.setImageResource(R.drawable.quan_zan);
                                        } else {
                                            binding.ivZan.setImageResource(R.drawable.quan_zan_no);
                                        }
                                        shoucangState = detailZhaoBing.isIFShouCang();
                                        if (detailZhaoBing.isIFShouCang()) {
                                            binding.ivShoucang.setImageResource(R.drawable.quan_shoucang);
                                        } else {
                                            binding.ivShoucang.setImageResource(R.drawable.quan_shoucang_no);
                                        }
                                        // Same media rule as the other kinds.
                                        datas = new ArrayList<>();
                                        if (!TextUtils.isEmpty(detailZhaoBing.getVideo())) {
                                            // 视频
                                            datas.add(detailZhaoBing.getVideoImg());
                                            mAdapterPhoto = new AdapterQuanPhoto(R.layout.item_quan_detail_photo, datas, "1", detailZhaoBing.getVideo(), _mActivity);
                                            binding.recyclerPhoto.setAdapter(mAdapterPhoto);
                                        } else {
                                            if (detailZhaoBing.getImgUrl().size() > 0) {
                                                // 图片
                                                for (int i = 0; i < detailZhaoBing.getImgUrl().size(); i++) {
                                                    datas.add(detailZhaoBing.getImgUrl().get(i).getImgUrl());
                                                }
                                                mAdapterPhoto = new AdapterQuanPhoto(R.layout.item_quan_detail_photo, datas, "2", "", _mActivity);
                                                binding.recyclerPhoto.setAdapter(mAdapterPhoto);
                                            }
                                        }
                                    } else {
                                        ToastUtils.showShort(quanZhaoBingDetail.getMessage());
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("服务器异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }

    /**
     * Loads the comments for mId with methodPingLunList and replaces the adapter contents. It runs
     * after the detail loads and after each successful publish, reply or delete.
     */
    private void getList() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        OkGo.<String>post("http://api.app.example/Api/Index?")
                .tag(this)
                .params("method", methodPingLunList)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("ID", mId)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            LogUtils.d(response.body());
                            // Kept in quanListDianPu whatever the kind.
                            quanListDianPu = gson.fromJson(response.body(), QuanPingLun.class);
                            if (!quanListDianPu.getIserror()) {
                                // Replaces the whole list, so rows added or removed on the server
                                // appear after each reload.
                                mAdapterPingLun.setNewData(quanListDianPu.getData());
                            } else {
                                ToastUtils.showShort(quanListDianPu.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("服务器异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }

    /**
     * Publishes etText as a new comment on mId. The connectivity check runs before the text is
     * read.
     */
    private void pinglun() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        // Trimmed first, so whitespace-only input is rejected: "  " becomes "" and only the toast
        // is shown.
        String content = binding.etText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        OkGo.<String>post("http://api.app.example/Api/Index?")
                .tag(this)
                .params("method", methodPingLunFaBu)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("ID", mId)
                .params("NeiRong", content)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            LogUtils.d(response.body());
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                            if (!dataBase.isIserror()) {
                                // The input is cleared and the keyboard hidden only after the
                                // server accepts, so the text stays when sending fails.
                                binding.etText.setText("");
                                hideSoftInput();
                                // 刷新列表
                                getList();
                            } else {
                                ToastUtils.showShort(dataBase.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }

    /**
     * Sends the add or delete method chosen by the caller. On success it inverts shoucangState and
     * the icon instead of reading the state back from the server.
     */
    private void shoucang(String string) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        OkGo.<String>post("http://api.app.example/Api/Index?")
                .tag(this)
                .params("method", string)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("ID", mId)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            LogUtils.d(response.body());
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                            if (!dataBase.isIserror()) {
                                if (shoucangState) {
                                    shoucangState = false;
                                    binding.ivShoucang.setImageResource(R.drawable.quan_shoucang_no);
                                } else {
                                    shoucangState = true;
                                    binding.ivShoucang.setImageResource(R.drawable.quan_shoucang);
                                }
                                // Posts a per-kind LiveEventBus event whose payload is its own
                                // key; kinds other than "1" to "4" post nothing.
                                switch (mType) {
                                    case "1":
                                        LiveEventBus.get("EVENT_QUAN_SHOUCANG_SHANGPU").post("EVENT_QUAN_SHOUCANG_SHANGPU");
                                        break;
                                    case "2":
                                        LiveEventBus.get("EVENT_QUAN_SHOUCANG_ERSHOU").post("EVENT_QUAN_SHOUCANG_ERSHOU");
                                        break;
                                    case "3":
                                        LiveEventBus.get("EVENT_QUAN_SHOUCANG_ZHAOBING").post("EVENT_QUAN_SHOUCANG_ZHAOBING");
                                        break;
                                    case "4":
                                        LiveEventBus.get("EVENT_QUAN_SHOUCANG_JINENG").post("EVENT_QUAN_SHOUCANG_JINENG");
                                        break;
                                }
                            } else {
                                // On a server error the flag and icon stay as they were.
                                ToastUtils.showShort(dataBase.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }

    /**
     * Same flow as shoucang for the ivZan toggle, inverting dianzanState and the icon on success,
     * but it posts no event.
     */
    private void dianzan(String string) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        OkGo.<String>post("http://api.app.example/Api/Index?")
                .tag(this)
                .params("method", string)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("ID", mId)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            LogUtils.d(response.body());
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                            if (!dataBase.isIserror()) {
                                if (dianzanState) {
                                    dianzanState = false;
                                    binding.ivZan.setImageResource(R.drawable.quan_zan_no);
                                } else {
                                    dianzanState = true;
                                    binding.ivZan.setImageResource(R.drawable.quan_zan);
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
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }

    /**
     * Deletes the whole post through DeleteCyq, using the Type code mapped in the ivRight dialog.
     */
    private void deleteCyq(String type) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        OkGo.<String>post("http://api.app.example/Api/Index?")
                .tag(this)
                .params("method", "DeleteCyq")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("ID", mId)
                .params("Type", type)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Gson gson = new Gson();
                            LogUtils.d(response.body());
                            DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                            // On success it toasts, broadcasts, then pops this fragment; on a
                            // server error it stays on the page and shows the message.
                            if (!dataBase.isIserror()) {
                                ToastUtils.showShort("删除成功");
                                // The payload is mType, not the swapped Type sent in the request:
                                // kind "3" posts "3" even though "4" went to the server.
                                LiveEventBus.get("EVENT_DELETECYQ").post(mType);
                                pop();
                            } else {
                                ToastUtils.showShort(dataBase.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A transport failure leaves the page open with a generic toast.
                        ToastUtils.showShort("服务器异常");
                    }
                });
    }
}
