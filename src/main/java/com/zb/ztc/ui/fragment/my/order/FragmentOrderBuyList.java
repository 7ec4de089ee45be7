/*
 * Shows one status tab of the current user's purchase orders, fetched page by page from the
 * server's OrderList method and turned into adapter rows. getOrderList flattens each order into a
 * header row (type 1), one row per goods item (type 2) and a status row (type 3). Every row
 * repeats the order's own fields, so a click on any row can read the order id. reload resets
 * paging and runs on becoming visible, on pull-to-refresh, on status-layout retries and after a
 * successful order update. Row buttons confirm an action and call upDateOrder, call cuifahuo, push
 * another fragment onto the parent FragmentOrderBuyManage, or open a share board. initView must
 * run before onSupportVisible, because reload uses mAdapter, binding and statusLayoutManager.
 */
package com.zb.ztc.ui.fragment.my.order;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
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
import com.zb.ztc.bean.OrderListBuy;
import com.zb.ztc.bean.OrderListBuyMulti;
import com.zb.ztc.databinding.RecyclerRefreshBinding;
import com.zb.ztc.ui.adapter.AdapterOrderListBuy;
import com.zb.ztc.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * One instance per status tab; the tab's status reaches the server as the list's Type parameter.
 */
public class FragmentOrderBuyList extends BaseFragment {
    /**
     * Bundle key that newInstance writes and onCreate reads back, so both must use this same
     * constant.
     */
    private static final String ARG_STATUS = "ARG_STATUS";

    private RecyclerRefreshBinding binding;
    private StatusLayoutManager statusLayoutManager;
    /**
     * One-based page counter. reload sets it back to 1, load-more raises it before requesting, and
     * failed requests lower it again. getOrderList sends it as "Page" and checks it for 1 to
     * decide between replacing and appending rows.
     */
    private int page = 1;

    /**
     * orderListBuy, orderList, orderInfo and orderGoodsList are overwritten by every response and
     * every loop pass, and are read only inside getOrderList's success handler.
     */
    private OrderListBuy orderListBuy;
    private List<OrderListBuy.DataBean> orderList;
    private OrderListBuy.DataBean orderInfo;
    private List<OrderListBuy.DataBean.GoodsXqBean> orderGoodsList;
    private AdapterOrderListBuy mAdapter;

    /**
     * Stays null when the fragment was created without arguments, and is then sent that way as the
     * list's Type parameter.
     */
    private String mStatus;

    private ShareAction mShareAction;

    /**
     * Row whose share button was pressed last. It is set before the share board opens and read
     * later in shareBoardlistener. It is never cleared, so it keeps the last shared row.
     */
    private OrderListBuyMulti currItem;

    /**
     * Builds the fragment with its status in the arguments Bundle, so the value is restored with
     * the fragment and reaches mStatus in onCreate.
     */
    public static FragmentOrderBuyList newInstance(String status) {
        FragmentOrderBuyList fragment = new FragmentOrderBuyList();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mStatus keeps its default of null.
        if (getArguments() != null) {
            mStatus = getArguments().getString(ARG_STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs before the root is returned, so the adapter, status manager and listeners
        // all exist by the time onSupportVisible calls reload.
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        statusLayoutManager.showLoadingLayout();
        reload();
    }

    /** Loads the orders again from the first page. */
    private void reload() {
        // The order matters. The page resets before the request so getOrderList takes the replace
        // branch. The old rows are cleared so the empty or loading state doesn't sit above stale
        // data. Load-more is enabled again because an empty last page turns it off.
        page = 1;
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        binding.refreshLayout.setEnableLoadMore(true);
        getOrderList();
    }

    private void initView() {
        // The status layout wraps the refresh layout. A click on the retry area of the empty or
        // the error view both go through reload, the same path as pull-to-refresh.
        statusLayoutManager = new StatusLayoutManager.Builder(binding.refreshLayout).setOnStatusChildClickListener(
                new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        reload();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        reload();
                    }
                }).build();
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            reload();
        });
        // Load-more raises page before the request. getOrderList lowers it again on network
        // failure or when offline, so the next load-more asks for the same page. For example, page
        // 2 fails, page goes back to 1, and the next pull requests 2 again.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getOrderList();
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(_mActivity));

        // The adapter starts with no rows. Data arrives only through setNewData and addData in
        // getOrderList.
        mAdapter = new AdapterOrderListBuy(null);
        binding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is looked up by its position at click time. Header, goods and status rows of
            // one order all carry the same order id, order number and amount, so any row type
            // works as the order's handle.
            OrderListBuyMulti item = mAdapter.getData().get(position);
            // Cancel asks for confirmation first. The negative button only closes the dialog, and
            // no request is sent.
            if (view.getId() == R.id.tv_handle_quxiao) {//取消订单
                new MaterialDialog.Builder(_mActivity)
                        .content("确定取消该订单？")
                        .positiveText("确认取消")
                        .negativeText("关闭")
                        .onPositive((dialog, which) -> {
                            // Type code 4, with an empty reason, since the server's NeiRong
                            // parameter matters only for refunds.
                            upDateOrder(item.getId(), "4", "");
                        }).onNegative((dialog, which) -> {

                }).show();

            } else if (view.getId() == R.id.tv_handle_shouhuo) {//确认收货
                // Receipt confirmation uses the same two-button dialog as cancel. Only the
                // positive button calls the server.
                new MaterialDialog.Builder(_mActivity)
                        .content("务必确保已收到货再确认？")
                        .positiveText("确定收到")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            // Type code 3. On success upDateOrder reloads the list, so the row's
                            // buttons change with the new status.
                            upDateOrder(item.getId(), "3", "");
                        }).onNegative((dialog, which) -> {

                }).show();

            } else if (view.getId() == R.id.tv_handle_pay) {//付款
                ((FragmentOrderBuyManage) getParentFragment()).start(
                        FragmentPayOrderManage.newInstance(item.getOrder_no(),item.getReal_amount()));

            } else if (view.getId() == R.id.tv_handle_pingjia) {//评价
                ((FragmentOrderBuyManage) getParentFragment()).start(FragmentPingJia.newInstance(item.getId()));

            } else if (view.getId() == R.id.tv_handle_wuliu) {//物流
                ((FragmentOrderBuyManage) getParentFragment()).start(FragmentWuLiu.newInstance(item.getId()));

            } else if (view.getId() == R.id.tv_handle_tuikuan) {//退款
                // The refund dialog takes a free-text reason through MaterialDialog's input
                // callback, which fires when the positive button is pressed.
                new MaterialDialog.Builder(_mActivity)
                        .title("发起退款申请")
                        .content("商家同意后，钱将直接退回到'我的钱包'中。若商家拒绝退款申请，订单将会恢复原订单状态，您可以继续申请退款，或者联系'我的客服'处理")
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .input("填写退款原因", null, (dialog, input) -> {
                            // An empty reason sends nothing and shows a toast instead. A reason of
                            // only spaces is not empty, so it is still sent.
                            if (!TextUtils.isEmpty(input.toString())) {
                                // Type code 5 carries the typed reason in NeiRong.
                                upDateOrder(item.getId(), "5", input.toString());

                            } else {
                                ToastUtils.showShort("填写退款理由");
                            }
                        })
                        .positiveText("确定")
                        .negativeText("取消").show();


            } else if (view.getId() == R.id.tv_handle_share) {//分享
                // currItem must be set before the board opens, because the platform choice comes
                // back later through shareBoardlistener and not through this click.
                currItem = mAdapter.getData().get(position);
                mShareAction.open();

            } else if (view.getId() == R.id.tv_handle_cuishou) {//催发货
                // Only sends a request and shows a toast; the list is not reloaded afterwards.
                cuifahuo(item.getId());
            }
        });
        // A click on the row itself opens the order detail. Any exception from the position lookup
        // or from casting the parent fragment is printed, and the click does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                OrderListBuyMulti item = mAdapter.getData().get(position);
                ((FragmentOrderBuyManage) getParentFragment()).start(FragmentOrderDetailBuy.newInstance(item.getId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Must run inside initView so mShareAction exists before any share button can be pressed.
        share();
    }

    private void share() {
        // The board lists only the SHARE_MEDIA.WEIXIN platform. The user's pick is passed to
        // shareBoardlistener, and the board itself shares nothing.
        mShareAction = new ShareAction(_mActivity)
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback(shareBoardlistener);
    }

    /**
     * Builds a web link from currItem's share address, with a fixed title, the launcher icon as
     * thumbnail and the shop name as description. It then shares through a new ShareAction bound
     * to the chosen platform.
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, share_media) -> {
        // Returns without sharing when the board gives no platform or no row has been chosen yet.
        if (share_media == null) {
            return;
        }
        if (currItem == null) {
            return;
        }

        UMWeb web = new UMWeb(currItem.getFenxiang());
        web.setTitle("团购拼单");
        web.setThumb(new UMImage(_mActivity, R.mipmap.ic_launcher));
        web.setDescription(currItem.getDianPuName());
        new ShareAction(_mActivity).setPlatform(share_media).withMedia(web).share();
    };

    /**
     * Asks the server, through its CuiFaHuo method, to remind the seller about the given order.
     * The user id comes from SPStaticUtils under "USER_ID".
     */
    private void cuifahuo(String OrderID) {
        // With no connection, only a toast is shown and no request is made.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "CuiFaHuo")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("OrderID", OrderID)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                // A reply parses into DataBase, where isIserror false means
                                // success. If the body fails to parse, the exception is only
                                // printed and no toast appears.
                                DataBase dataBase = new Gson().fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    ToastUtils.showShort("已通知卖家尽快发货");
                                } else {
                                    ToastUtils.showShort(dataBase.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // A transport failure gets a generic toast. The list and layout are
                            // left as they were.
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    //UpdateOrder  Type（3收货，4取消，5退款）
    private void upDateOrder(String OrderID, String Type, String Neirong) {
        // Sends an order status change through UpdateOrder, with OrderID, the Type code and
        // NeiRong (a reason, empty except for refunds). Like cuifahuo, it does nothing but toast
        // when offline.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("https://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "UpdateOrder")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("OrderID", OrderID)
                    .params("Type", Type)
                    .params("NeiRong", Neirong)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                // Parses into the shared DataBase reply shape. isIserror false
                                // takes the success branch; otherwise the server's message is
                                // shown and the list is not reloaded.
                                DataBase dataBase = new Gson().fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    // The toast depends on Type. default is written first, but the
                                    // case labels still match; an unknown Type shows no toast yet
                                    // still reloads.
                                    switch (Type) {
                                        default:
                                            break;
                                        case "3"://收货
                                            ToastUtils.showShort("收货成功");
                                            break;
                                        case "4":
                                            ToastUtils.showShort("已取消");
                                            break;
                                        case "5":
                                            ToastUtils.showShort("已发起退款申请");
                                            break;
                                    }
                                    // After a successful change the whole list reloads from page
                                    // 1, so the order shows its new status, or moves out of this
                                    // status tab.
                                    statusLayoutManager.showLoadingLayout();
                                    reload();
                                } else {
                                    ToastUtils.showShort(dataBase.getMessage());
                                }
                            } catch (Exception e) {
                                // When the reply cannot be parsed, the generic toast shows and the
                                // list reloads anyway, so the rows show what the server now
                                // reports.
                                e.printStackTrace();
                                ToastUtils.showShort("服务器异常");
                                statusLayoutManager.showLoadingLayout();
                                reload();
                            }
                        }

                        // A transport failure only toasts and keeps the current rows.
                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * Fetches one page of this tab's orders by POST, with UserID, Type from mStatus and Page as a
     * string. On page 1 the returned rows replace the adapter's rows; on later pages they are
     * appended.
     */
    private void getOrderList() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "OrderList")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Type", mStatus)
                    .params("Page", "" + page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Before parsing, the content view is shown and both the refresh
                                // and the load-more indicators are finished, whichever one started
                                // this request.
                                statusLayoutManager.showSuccessLayout();
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                // The parsed reply is kept in a field. Its data list supplies the
                                // orders for this page.
                                orderListBuy = gson.fromJson(response.body(), OrderListBuy.class);
                                if (!orderListBuy.isIserror()) {
                                    orderList = orderListBuy.getData();
                                    // page 1 means a first load or a reload, and decides between
                                    // replacing and appending.
                                    if (page == 1) {
                                        if (orderList.size() > 0) {
                                            // Flattening example: two orders, the first with three
                                            // goods and the second with one, give (1 + 3 + 1) + (1
                                            // + 1 + 1) = 8 rows. The adapter chooses a layout from
                                            // each row's leading type number.
                                            List<OrderListBuyMulti> orderListMulti = new ArrayList<>();
                                            for (int i = 0; i < orderList.size(); i++) {
                                                orderInfo = orderList.get(i);
                                                // Each order's goods list drives the inner loop, so
                                                // an order with no goods still gets its header and
                                                // status rows.
                                                orderGoodsList = orderList.get(i).getGoodsXq();
                                                // 1: 订单头
                                                orderListMulti.add(new OrderListBuyMulti(1,
                                                        orderInfo.getFenXiang(),//分享的访问地址
                                                        orderInfo.getId(),
                                                        orderInfo.getUser_id(),
                                                        orderInfo.getOrder_no(),
                                                        orderInfo.getPayment_status(),
                                                        orderInfo.getStatus(),
                                                        orderInfo.getTuiKuanStatus(),
                                                        orderInfo.getExpress_status(),
                                                        orderInfo.getStatusPt(),
                                                        orderInfo.getReal_amount(),
                                                        orderInfo.getDianPuName(),
                                                        orderInfo.getType(),

                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        ""));
                                                // Goods rows add the item fields. Unit price and
                                                // actual price pass through NumberUtils.formatNumber
                                                // before display; header and status rows fill those
                                                // nine slots with empty strings.
                                                for (int n = 0; n < orderGoodsList.size(); n++) {
                                                    // 2: 商品
                                                    orderListMulti.add(new OrderListBuyMulti(2,
                                                            orderInfo.getFenXiang(),//分享的访问地址
                                                            orderInfo.getId(),
                                                            orderInfo.getUser_id(),
                                                            orderInfo.getOrder_no(),
                                                            orderInfo.getPayment_status(),
                                                            orderInfo.getStatus(),
                                                            orderInfo.getTuiKuanStatus(),
                                                            orderInfo.getExpress_status(),
                                                            orderInfo.getStatusPt(),
                                                            orderInfo.getReal_amount(),
                                                            orderInfo.getDianPuName(),
                                                            orderInfo.getType(),

                                                            orderGoodsList.get(n).getOrder_id(),
                                                            orderGoodsList.get(n).getGoods_id(),
                                                            orderGoodsList.get(n).getGoods_no(),
                                                            orderGoodsList.get(n).getGoods_title(),
                                                            orderGoodsList.get(n).getImg_url(),
                                                            orderGoodsList.get(n).getSpec_text(),
                                                            NumberUtils.formatNumber(orderGoodsList.get(n).getGoods_price()),
                                                            NumberUtils.formatNumber(orderGoodsList.get(n).getReal_price()),
                                                            orderGoodsList.get(n).getQuantity()));
                                                }
                                                // 3: 订单状态栏
                                                orderListMulti.add(new OrderListBuyMulti(3,
                                                        orderInfo.getFenXiang(),//分享的访问地址
                                                        orderInfo.getId(),
                                                        orderInfo.getUser_id(),
                                                        orderInfo.getOrder_no(),
                                                        orderInfo.getPayment_status(),
                                                        orderInfo.getStatus(),
                                                        orderInfo.getTuiKuanStatus(),
                                                        orderInfo.getExpress_status(),
                                                        orderInfo.getStatusPt(),
                                                        orderInfo.getReal_amount(),
                                                        orderInfo.getDianPuName(),
                                                        orderInfo.getType(),

                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        ""));
                                            }
                                            // Page 1 hands the adapter a fresh list instead of
                                            // appending, so no rows from an earlier load can
                                            // remain.
                                            mAdapter.setNewData(orderListMulti);
                                        } else {
                                            // An empty first page shows the empty layout and turns
                                            // load-more off. reload turns it back on.
                                            statusLayoutManager.showEmptyLayout();
                                            binding.refreshLayout.setEnableLoadMore(false);
                                        }
                                    } else {
                                        // Later pages build rows exactly as page 1 does, then
                                        // append them after the existing rows.
                                        if (orderList.size() > 0) {
                                            List<OrderListBuyMulti> orderListMulti = new ArrayList<>();
                                            for (int i = 0; i < orderList.size(); i++) {
                                                orderInfo = orderList.get(i);
                                                orderGoodsList = orderList.get(i).getGoodsXq();
                                                orderListMulti.add(new OrderListBuyMulti(1,
                                                        orderInfo.getFenXiang(),//分享的访问地址
                                                        orderInfo.getId(),
                                                        orderInfo.getUser_id(),
                                                        orderInfo.getOrder_no(),
                                                        orderInfo.getPayment_status(),
                                                        orderInfo.getStatus(),
                                                        orderInfo.getTuiKuanStatus(),
                                                        orderInfo.getExpress_status(),
                                                        orderInfo.getStatusPt(),
                                                        orderInfo.getReal_amount(),
                                                        orderInfo.getDianPuName(),
                                                        orderInfo.getType(),

                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        ""));
                                                for (int n = 0; n < orderGoodsList.size(); n++) {
                                                    orderListMulti.add(new OrderListBuyMulti(2,
                                                            orderInfo.getFenXiang(),//分享的访问地址
                                                            orderInfo.getId(),
                                                            orderInfo.getUser_id(),
                                                            orderInfo.getOrder_no(),
                                                            orderInfo.getPayment_status(),
                                                            orderInfo.getStatus(),
                                                            orderInfo.getTuiKuanStatus(),
                                                            orderInfo.getExpress_status(),
                                                            orderInfo.getStatusPt(),
                                                            orderInfo.getReal_amount(),
                                                            orderInfo.getDianPuName(),
                                                            orderInfo.getType(),

                                                            orderGoodsList.get(n).getOrder_id(),
                                                            orderGoodsList.get(n).getGoods_id(),
                                                            orderGoodsList.get(n).getGoods_no(),
                                                            orderGoodsList.get(n).getGoods_title(),
                                                            orderGoodsList.get(n).getImg_url(),
                                                            orderGoodsList.get(n).getSpec_text(),
                                                            NumberUtils.formatNumber(orderGoodsList.get(n).getGoods_price()),
                                                            NumberUtils.formatNumber(orderGoodsList.get(n).getReal_price()),
                                                            orderGoodsList.get(n).getQuantity()));
                                                }
                                                orderListMulti.add(new OrderListBuyMulti(3,
                                                        orderInfo.getFenXiang(),//分享的访问地址
                                                        orderInfo.getId(),
                                                        orderInfo.getUser_id(),
                                                        orderInfo.getOrder_no(),
                                                        orderInfo.getPayment_status(),
                                                        orderInfo.getStatus(),
                                                        orderInfo.getTuiKuanStatus(),
                                                        orderInfo.getExpress_status(),
                                                        orderInfo.getStatusPt(),
                                                        orderInfo.getReal_amount(),
                                                        orderInfo.getDianPuName(),
                                                        orderInfo.getType(),

                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        ""));
                                            }
                                            // Appending keeps the earlier pages' rows in place
                                            // below the already loaded orders.
                                            mAdapter.addData(orderListMulti);
                                        } else {
                                            // An empty later page means no more orders, so
                                            // load-more is turned off. page keeps the number of
                                            // that empty page until the next reload.
                                            binding.refreshLayout.setEnableLoadMore(false);
                                        }
                                    }
                                } else {
                                    // A server-side error flag shows the server's message. The
                                    // content layout set above stays, and existing rows are kept.
                                    ToastUtils.showShort(orderListBuy.getMessage());
                                }
                            } catch (Exception e) {
                                // A parse failure, including a reply without a data list, shows a
                                // toast and switches to the error layout, whose retry calls
                                // reload.
                                e.printStackTrace();
                                ToastUtils.showShort("服务器异常");
                                statusLayoutManager.showErrorLayout();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // Lowers page only above 1, so a failed load-more retries the same
                            // page and a failed first load stays at page 1.
                            if (page > 1) {
                                page -= 1;
                            }
                            // Both indicators are finished here as well, so neither spinner stays
                            // stuck after a failure.
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            statusLayoutManager.showErrorLayout();
                        }
                    });
        } else {
            // Offline is handled like a transport failure: page is rolled back, indicators stop,
            // and the error layout offers a retry, all without sending a request.
            if (page > 1) {
                page -= 1;
            }
            binding.refreshLayout.finishLoadMore();
            statusLayoutManager.showErrorLayout();
            binding.refreshLayout.finishRefresh();
            ToastUtils.showShort("网络开小差了...");
        }
    }
}
