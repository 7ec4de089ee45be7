/*
 * Shows a seller's orders for one status as a paged, pull-to-refresh list and lets the seller act
 * on each order. The status given to newInstance is sent as the Type of every list request.
 * Becoming visible, pulling to refresh or tapping the empty or error page all call reload, which
 * resets page to 1 and clears the adapter before getOrderList fetches, while load-more advances
 * page and appends. Each order in the response is flattened into several adapter rows. Row buttons
 * open other screens through the parent fragment, or open a refund dialog whose answer goes to
 * upDateOrder, which reloads the list on success.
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
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.bean.OrderListSell;
import com.zb.ztc.bean.OrderListSellMulti;
import com.zb.ztc.databinding.RecyclerRefreshBinding;
import com.zb.ztc.ui.adapter.AdapterOrderListSell;
import com.zb.ztc.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * The click handlers cast getParentFragment() to FragmentOrderSellManage and open new screens
 * through its start method, so this fragment is expected to sit inside that parent.
 */
public class FragmentOrderSellList extends BaseFragment {
    private static final String ARG_STATUS = "ARG_STATUS";
    /**
     * Status filter sent as the Type parameter of each list request; it stays null if the fragment
     * was created without arguments.
     */
    private String mStatus;
    private RecyclerRefreshBinding binding;
    private AdapterOrderListSell mAdapter;
    private StatusLayoutManager statusLayoutManager;
    /**
     * One-based page index sent with each list request: reload sets it to 1, load-more adds one,
     * and failed requests take one back only while it is above 1.
     */
    private int page=1;
    /**
     * The parsed response, its order list, the order being flattened and that order's goods are
     * kept in fields, but they are only written and read inside getOrderList's success callback.
     */
    private OrderListSell orderListSell;
    private List<OrderListSell.DataBean> orderList;
    private OrderListSell.DataBean orderInfo;
    private List<OrderListSell.DataBean.GoodsXqBean> orderGoodsList;

    /**
     * The status goes into the fragment arguments rather than a field, so it is still there when
     * the system recreates the fragment, and onCreate reads it back.
     */
    public static FragmentOrderSellList newInstance(String param1) {
        FragmentOrderSellList fragment = new FragmentOrderSellList();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mStatus = args.getString(ARG_STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run after the binding exists because it wires binding.refreshLayout and
        // binding.recycler. It also creates statusLayoutManager and mAdapter, which
        // onSupportVisible uses right away.
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        // Each time the fragment becomes visible, the loading page is shown and the list is
        // fetched again from page 1, so rows are never reused from an earlier visit.
        super.onSupportVisible();
        statusLayoutManager.showLoadingLayout();
        reload();
    }

    /** Loads the orders again from the first page. */
    private void reload() {
        page = 1;
        // Old rows are removed and the view notified before the request, so a slow or failing
        // request never leaves rows from an earlier load on screen.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // Load-more is turned back on here because an empty page turns it off, and without this
        // the list could not page again after a reload.
        binding.refreshLayout.setEnableLoadMore(true);
        getOrderList();
    }

    private void initView() {
        //多种缺省页面切换的管理
        statusLayoutManager = new StatusLayoutManager.Builder(binding.refreshLayout)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        reload();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        reload();
                    }
                })
                .build();
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            reload();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request is sent, and getOrderList lowers it again when the
            // request fails.
            page++;
            getOrderList();
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The adapter starts with no data; rows arrive later through setNewData for page 1 and
        // addData for later pages.
        mAdapter = new AdapterOrderListSell(null);
        binding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the flattened rows, so the tapped row may be a header, goods or
            // footer row. Each of them carries the order id, so any of them identifies the order.
            OrderListSellMulti multi = mAdapter.getData().get(position);
            if (view.getId()==R.id.tv_handle_fahuo){
                ((FragmentOrderSellManage) getParentFragment()).start(FragmentFaHuo.newInstance(multi.getId()));
            }else if (view.getId()==R.id.tv_handle_wuliu){
                ((FragmentOrderSellManage) getParentFragment()).start(FragmentWuLiu.newInstance(multi.getId()));
            }else if (view.getId()==R.id.tv_handle_tuikuan){
                // With MaterialDialogs the input callback runs on the positive button, which is
                // labelled refuse here. A non-empty reason sends Type "5" with that text, while an
                // empty one only shows a toast and sends nothing. The negative button, labelled
                // agree, sends Type "4" with an empty message, and the neutral button just closes
                // the dialog.
                new MaterialDialog.Builder(_mActivity).content("是否同意买家的退款申请?如果拒绝，请填写拒绝原因。如果同意，直接点同意即可。订单资金将退回给买家。")
                        .inputType(InputType.TYPE_CLASS_TEXT)
                        .input("填写拒绝原因", null, (dialog, input) -> {
                            if (!TextUtils.isEmpty(input.toString())) {
                                upDateOrder(multi.getId(),"5",input.toString());
                            } else {
                                ToastUtils.showShort("填写拒绝原因");
                            }
                        })
                        .negativeText("同意")
                        .positiveText("拒绝")
                        .neutralText("取消")
                        .onNegative((dialog, which) -> upDateOrder(multi.getId(),"4",""))
                        .show();
            }

        });
        // A tap on any row opens the detail screen for that row's order; any exception, such as
        // from the parent cast, is printed and the tap is ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                OrderListSellMulti multi= mAdapter.getData().get(position);
                ((FragmentOrderSellManage) getParentFragment()).start(FragmentOrderDetailSell.newInstance(multi.getId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Sends the seller's decision for one order as a GET request, with the user id from shared
     * preferences, the order id, the Type code ("4" or "5" from the refund dialog) and the
     * message. On success the list is reloaded from page 1.
     */
    private void upDateOrder(String id,String orderType,String msg) {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShopsUpdateOrder")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("OrderID", id)
                    .params("Type", orderType)
                    .params("NeiRong", msg)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                // When the error flag is false, only the two codes "4" and "5"
                                // produce a confirmation toast, and any other code reloads
                                // silently. When the flag is true, the server's own message is
                                // shown and the list is left as it is.
                                if (!dataBase.isIserror()) {
                                    switch (orderType){
                                        case "4":
                                            ToastUtils.showShort("已同意");
                                            break;
                                        case "5":
                                            ToastUtils.showShort("已拒绝");
                                            break;
                                    }
                                    statusLayoutManager.showLoadingLayout();
                                    reload();
                                } else {
                                    ToastUtils.showShort(dataBase.getMessage());
                                }
                            } catch (Exception e) {
                                // A response that cannot be parsed is only printed; no toast is
                                // shown and the list is not reloaded.
                                e.printStackTrace();
                            }
                        }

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
     * Fetches one page of orders as a POST request, with the user id from shared preferences, the
     * status filter and the page number as a string. The callback either replaces or extends the
     * adapter data, depending on page.
     */
    private void getOrderList() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShopsOrderList")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Type", mStatus)
                    .params("Page", page + "")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // The content page is shown and both the refresh and load-more
                                // spinners are stopped before parsing, so they also stop when the
                                // server reports an error or the body fails to parse.
                                statusLayoutManager.showSuccessLayout();
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                orderListSell = gson.fromJson(response.body(), OrderListSell.class);
                                if (!orderListSell.isIserror()) {
                                    orderList = orderListSell.getData();
                                    // Page 1 replaces all rows through setNewData. An empty first
                                    // page instead shows the empty layout and turns off load-more,
                                    // because there is nothing more to page through.
                                    if (page == 1) {
                                        if (orderList.size() > 0) {
                                            List<OrderListSellMulti> data = new ArrayList<>();
                                            for (int i = 0; i < orderList.size(); i++) {
                                                orderInfo = orderList.get(i);
                                                orderGoodsList = orderList.get(i).getGoodsXq();
                                                // Each order becomes a header row of type 1, one
                                                // type-2 row per goods entry and a footer row of
                                                // type 3. All of them repeat the order's fields, and
                                                // the header and footer pass nine empty strings in
                                                // place of the goods fields. For example, an order
                                                // with two goods adds four rows: 1, 2, 2, 3.
                                                data.add(new OrderListSellMulti(1, orderInfo.getId(), orderInfo.getUser_id(), orderInfo.getPayment_status(), orderInfo.getStatus(),
                                                        orderInfo.getTuiKuanStatus(),
                                                        orderInfo.getExpress_status(), orderInfo.getAdd_time(), orderInfo.getOrder_no(), orderInfo.getStatusPt(), orderInfo.getReal_amount(), orderInfo.getDianPuName(),orderInfo.getType(), "", "", "", "", "", "", "", "", ""));
                                                // getGoodsXq() must return a list, even an empty
                                                // one, since its size is read here. An order with no
                                                // goods gives just a header and a footer row.
                                                for (int j = 0; j < orderGoodsList.size(); j++) {
                                                    data.add(new OrderListSellMulti(2, orderInfo.getId(), orderInfo.getUser_id(), orderInfo.getPayment_status(), orderInfo.getStatus(), orderInfo.getTuiKuanStatus(), orderInfo.getExpress_status(), orderInfo.getAdd_time(), orderInfo.getOrder_no(), orderInfo.getStatusPt(), orderInfo.getReal_amount(), orderInfo.getDianPuName(),orderInfo.getType(),
                                                            orderGoodsList.get(j).getOrder_id(),
                                                            orderGoodsList.get(j).getGoods_id(),
                                                            orderGoodsList.get(j).getGoods_no(),
                                                            orderGoodsList.get(j).getGoods_title(),
                                                            orderGoodsList.get(j).getImg_url(),
                                                            orderGoodsList.get(j).getSpec_text(),
                                                            NumberUtils.formatNumber(orderGoodsList.get(j).getGoods_price()),
                                                            NumberUtils.formatNumber(orderGoodsList.get(j).getReal_price()),
                                                            orderGoodsList.get(j).getQuantity()
                                                    ));
                                                }
                                                data.add(new OrderListSellMulti(3, orderInfo.getId(), orderInfo.getUser_id(), orderInfo.getPayment_status(), orderInfo.getStatus(), orderInfo.getTuiKuanStatus(), orderInfo.getExpress_status(), orderInfo.getAdd_time(), orderInfo.getOrder_no(), orderInfo.getStatusPt(), orderInfo.getReal_amount(), orderInfo.getDianPuName(),orderInfo.getType(), "", "", "", "", "", "", "", "", ""));
                                            }
                                            mAdapter.setNewData(data);
                                        } else {
                                            //空布局
                                            statusLayoutManager.showEmptyLayout();
                                            binding.refreshLayout.setEnableLoadMore(false);
                                        }
                                    } else {
                                        // Later pages are appended with addData. An empty page
                                        // turns off load-more as the end of the list, and page
                                        // keeps the number that came back empty.
                                        if (orderList.size() > 0) {
                                            List<OrderListSellMulti> data = new ArrayList<>();
                                            for (int i = 0; i < orderList.size(); i++) {
                                                orderInfo = orderList.get(i);
                                                orderGoodsList = orderList.get(i).getGoodsXq();
                                                // Same flattening as for page 1: one header row, one
                                                // row per goods entry and one footer row per order.
                                                data.add(new OrderListSellMulti(1, orderInfo.getId(), orderInfo.getUser_id(), orderInfo.getPayment_status(), orderInfo.getStatus(), orderInfo.getTuiKuanStatus(), orderInfo.getExpress_status(), orderInfo.getAdd_time(), orderInfo.getOrder_no(), orderInfo.getStatusPt(), orderInfo.getReal_amount(), orderInfo.getDianPuName(),orderInfo.getType(), "", "", "", "", "", "", "", "", ""));
                                                for (int j = 0; j < orderGoodsList.size(); j++) {
                                                    data.add(new OrderListSellMulti(2, orderInfo.getId(), orderInfo.getUser_id(), orderInfo.getPayment_status(), orderInfo.getStatus(), orderInfo.getTuiKuanStatus(), orderInfo.getExpress_status(), orderInfo.getAdd_time(), orderInfo.getOrder_no(), orderInfo.getStatusPt(), orderInfo.getReal_amount(), orderInfo.getDianPuName(),orderInfo.getType(),
                                                            orderGoodsList.get(j).getOrder_id(),
                                                            orderGoodsList.get(j).getGoods_id(),
                                                            orderGoodsList.get(j).getGoods_no(),
                                                            orderGoodsList.get(j).getGoods_title(),
                                                            orderGoodsList.get(j).getImg_url(),
                                                            orderGoodsList.get(j).getSpec_text(),
                                                            NumberUtils.formatNumber(orderGoodsList.get(j).getGoods_price()),
                                                            NumberUtils.formatNumber(orderGoodsList.get(j).getReal_price()),
                                                            orderGoodsList.get(j).getQuantity()
                                                    ));
                                                }
                                                data.add(new OrderListSellMulti(3, orderInfo.getId(), orderInfo.getUser_id(), orderInfo.getPayment_status(), orderInfo.getStatus(), orderInfo.getTuiKuanStatus(), orderInfo.getExpress_status(), orderInfo.getAdd_time(), orderInfo.getOrder_no(), orderInfo.getStatusPt(), orderInfo.getReal_amount(), orderInfo.getDianPuName(),orderInfo.getType(), "", "", "", "", "", "", "", "", ""));
                                            }
                                            mAdapter.addData(data);
                                        } else {
                                            binding.refreshLayout.setEnableLoadMore(false);
                                        }

                                    }
                                } else {
                                    // When the server reports an error, the spinners have already
                                    // stopped and page is not rolled back, so the next load-more
                                    // asks for the following page.
                                    ToastUtils.showShort(orderListSell.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any exception while parsing or building rows switches to the
                                // error page, whose tap handler reloads from page 1.
                                statusLayoutManager.showErrorLayout();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // Rolling back page lets the next load-more ask for the same page
                            // again. For example, if the request for page 3 fails, page goes back
                            // to 2, and the next load-more asks for page 3 again. A failed first
                            // page stays at 1.
                            if (page > 1) {
                                page--;
                            }
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                            statusLayoutManager.showErrorLayout();
                        }
                    });
        } else {
            // With no network nothing is sent. page is rolled back as in onError, both spinners
            // are stopped, and the error page is shown so the user can retry.
            if (page > 1) {
                page--;
            }
            binding.refreshLayout.finishLoadMore();
            statusLayoutManager.showErrorLayout();
            binding.refreshLayout.finishRefresh();
            ToastUtils.showShort("网络开小差了...");
        }

    }
}
