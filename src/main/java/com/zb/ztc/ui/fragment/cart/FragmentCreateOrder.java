/*
 * Builds an order-confirmation screen from the items passed to newInstance, which onCreate
 * serialises into one JSON array string, mId. That string is sent as Blurb with the "XiaOrder"
 * preview request and again with the "AddOrder" submit request, so the order submitted matches the
 * one previewed. The preview response fills the totals and the address, and is flattened into
 * header, content and footer rows for AdapterXiaDan. The address can be changed through
 * FragmentAddressChoose: its result sets addressId and triggers getAddressDetail. commitOrder
 * reads the adapter built by a successful preview, needs an addressId other than -1, and on
 * success replaces this screen with FragmentPay.
 */
package com.zb.ztc.ui.fragment.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.AddressDetail;
import com.zb.ztc.bean.AddressList;
import com.zb.ztc.bean.CreateOrder;
import com.zb.ztc.bean.CreateOrderBean;
import com.zb.ztc.bean.MultiXiaDan;
import com.zb.ztc.bean.XiaDan;
import com.zb.ztc.databinding.FragmentCreateOrderBinding;
import com.zb.ztc.ui.adapter.AdapterXiaDan;
import com.zb.ztc.ui.fragment.address.FragmentAddressChoose;
import com.zb.ztc.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 确认订单
 */
public class FragmentCreateOrder extends BaseFragment {

    /**
     * Request code passed to startForResult when the address chooser is opened; the chosen address
     * comes back through onFragmentResult.
     */
    private static final int ADDRESSMANAGE = 1;
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_PRODUCTTYPE = "ARG_PRODUCTTYPE";
    private static final String ARG_BUYTYPE = "ARG_BUYTYPE";

    /**
     * Items received through the ARG_ID argument; onCreate turns each one into a JSON object
     * inside mId.
     */
    ArrayList<CreateOrderBean> mIds;

    private String mProductType;
    /**
     * JSON array text built from mIds, for example
     * [{"shangjiaid":..,"goods_id":..,"guigeid":..,"number":..,"BeiZhu":..}] for a single item; it
     * stays null if building it fails.
     */
    private String mId;
    private FragmentCreateOrderBinding binding;
    private StatusLayoutManager statusLayoutManager;
    /**
     * -1 means no delivery address, and commitOrder refuses to submit while it holds. It is set by
     * the preview response, by the chooser result and by the address detail response.
     */
    private int addressId = -1;

    private XiaDan mXiaDan;
    private AdapterXiaDan mAdapter;
    /**
     * Compared with "BUY_CART" in commitOrder to pick the LeiXing value and to decide whether
     * EVENT_CART is posted.
     */
    private String mBuyType;

    /**
     * Flattened rows shown by the adapter; cleared before each rebuild so a retried preview does
     * not duplicate rows.
     */
    List<MultiXiaDan> list = new ArrayList<>();

    /**
     * The items must be Parcelable because they are stored with putParcelableArrayList; onCreate
     * reads all three arguments back.
     */
    public static FragmentCreateOrder newInstance(ArrayList<CreateOrderBean> Blurb, String ProductType, String BuyType) {
        FragmentCreateOrder fragment = new FragmentCreateOrder();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_ID, Blurb);
        args.putString(ARG_PRODUCTTYPE, ProductType);
        args.putString(ARG_BUYTYPE, BuyType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A null item list or a JSON error lands in the catch below and leaves mId null. The
            // string arguments read before the loop are still kept.
            try {
                mIds = args.getParcelableArrayList(ARG_ID);
                mProductType = args.getString(ARG_PRODUCTTYPE);
                mBuyType = args.getString(ARG_BUYTYPE);
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < mIds.size(); i++) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("shangjiaid", mIds.get(i).getShangjiaid());
                    jsonObject1.put("goods_id", mIds.get(i).getGoods_id());
                    jsonObject1.put("guigeid", mIds.get(i).getGuigeid());
                    jsonObject1.put("number", mIds.get(i).getNumber());
                    jsonObject1.put("BeiZhu", mIds.get(i).getBeiZhu());
                    jsonArray.put(jsonObject1);
                }
                mId = jsonArray.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before initView, because every view set up there is reached
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_order, container, false);

        initView();

        return binding.getRoot();
    }

    private void initView() {
        // The status layout wraps binding.container. Tapping the error state shows loading again
        // and repeats the preview request, while tapping the empty state does nothing.
        statusLayoutManager = new StatusLayoutManager.Builder(binding.container)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {

                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        statusLayoutManager.showLoadingLayout();
                        getConfirmOrderInfo();
                    }
                })
                .build();
        // Loading stays visible until the preview request below succeeds or fails.
        statusLayoutManager.showLoadingLayout();
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.toolbar.tvTitle.setText("订单确认");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        binding.reclerview.setLayoutManager(linearLayoutManager);
        binding.reclerview.setNestedScrollingEnabled(false);
        binding.reclerview.setHasFixedSize(true);
        binding.reclerview.setFocusable(false);

        // Opens the chooser for a result, so the selection returns to onFragmentResult instead of
        // a plain navigation.
        binding.tvXuanze.setOnClickListener(v -> startForResult(FragmentAddressChoose.newInstance(), ADDRESSMANAGE));
        binding.tvCommit.setOnClickListener(v -> commitOrder());

        // The first preview load; later loads happen only through the error-state retry.
        getConfirmOrderInfo();

    }


    /**
     * 确认订单信息
     */
    private void getConfirmOrderInfo() {
        // When offline, the error layout is shown so the user can retry from it.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "XiaOrder")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Blurb", mId)
                    .params("Type", mProductType)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // The success layout is shown before parsing. Any exception while
                                // parsing or binding switches to the error layout through the
                                // catch.
                                statusLayoutManager.showSuccessLayout();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                mXiaDan = gson.fromJson(response.body(), XiaDan.class);

                                // A false iserror means data can be bound. Otherwise only the
                                // server message is toasted and the page keeps the success layout,
                                // with whatever was bound before.
                                if (!mXiaDan.isIserror()) {

                                    List<XiaDan.DataBean.OrderXqBean> order_xq = mXiaDan.getData().getOrderXq();
                                    binding.tvTotalPrice.setText("¥" + NumberUtils.formatNumber(mXiaDan.getData().getAmount()));
                                    binding.tvZongshu.setText("共" + mXiaDan.getData().getCount() + "件，");
                                    binding.tvJinbi.setText(mXiaDan.getData().getJb());

                                    XiaDan.DataBean.AddressBean address = mXiaDan.getData().getAddress();
                                    // A null address id means the preview carried no address.
                                    // addressId is reset to -1 and the labels are cleared, so an
                                    // address must be chosen before committing.
                                    if (address.getId() != null) {
                                        addressId = Integer.parseInt(address.getId());
                                        binding.tvName.setText(address.getAccept_name() + "   " + address.getMobile());
                                        binding.tvAddress.setText(address.getArea() + "   " + address.getAddress());
                                    } else {
                                        addressId = -1;
                                        binding.tvName.setText("");
                                        binding.tvAddress.setText("");
                                    }


                                    // Each shop becomes a header row, one content row per entry in
                                    // its Xq list, then a footer row; two shops with 3 and 1 items
                                    // give 1+3+1 + 1+1+1 = 8 rows. Shop fields are copied into
                                    // every row, and header and footer rows get empty strings for
                                    // the item fields.
                                    list.clear();
                                    for (int i = 0; i < order_xq.size(); i++) {
                                        XiaDan.DataBean.OrderXqBean order_xqBean = order_xq.get(i);
                                        list.add(new MultiXiaDan(MultiXiaDan.TYPE_HEADER, order_xqBean.getId(), order_xqBean.getUser_name(), order_xqBean.getNick_name(), order_xqBean.getAvatar(), order_xqBean.getDpavatar(), order_xqBean.getYhq(), order_xqBean.getDpAmount(), order_xqBean.getDpCount(), order_xqBean.getDpYunFei(), "", "", "", "", "", "", "", ""));
                                        for (int j = 0; j < order_xqBean.getXq().size(); j++) {
                                            XiaDan.DataBean.OrderXqBean.XqBean xqBean = order_xqBean.getXq().get(j);
                                            list.add(new MultiXiaDan(MultiXiaDan.TYPE_CONTENT, order_xqBean.getId(), order_xqBean.getUser_name(), order_xqBean.getNick_name(), order_xqBean.getAvatar(), order_xqBean.getDpavatar(), order_xqBean.getYhq(), order_xqBean.getDpAmount(), order_xqBean.getDpCount(), order_xqBean.getDpYunFei(), xqBean.getId(), xqBean.getTitle(), xqBean.getImg_url(), xqBean.getYunFei(), xqBean.getSell_price(), xqBean.getNumber(), xqBean.getGuiGe(), ""));
                                        }
                                        list.add(new MultiXiaDan(MultiXiaDan.TYPE_FOOTER, order_xqBean.getId(), order_xqBean.getUser_name(), order_xqBean.getNick_name(), order_xqBean.getAvatar(), order_xqBean.getDpavatar(), order_xqBean.getYhq(), order_xqBean.getDpAmount(), order_xqBean.getDpCount(), order_xqBean.getDpYunFei(), "", "", "", "", "", "", "", ""));
                                    }

                                    // A new adapter is created on every successful preview;
                                    // commitOrder later reads the rows back from it.
                                    mAdapter = new AdapterXiaDan(_mActivity, list);
                                    binding.reclerview.setAdapter(mAdapter);

                                } else {
                                    ToastUtils.showShort(mXiaDan.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                statusLayoutManager.showErrorLayout();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // The error layout makes the retry click available after a server
                            // failure.
                            statusLayoutManager.showErrorLayout();
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            statusLayoutManager.showErrorLayout();
        }
    }

    /**
     * When data is present, the address id is taken from the returned AddressList.DataBean.
     * getAddressDetail then runs either way, so returning without data refetches the current
     * addressId. An exception, such as a missing "address" entry, skips that refetch.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        try {
            if (data != null) {
                AddressList.DataBean address = (AddressList.DataBean) data.getSerializable("address");
                addressId = Integer.parseInt(address.getId());
            }
            getAddressDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据id获取收货详细信息
     */
    private void getAddressDetail() {
        if (NetworkUtils.isConnected()) {
            // Reloads one address by addressId so the name, phone and area shown match the
            // selection.
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddressXq")
                    .params("ID", addressId)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                AddressDetail addressDetail = gson.fromJson(response.body(), AddressDetail.class);
                                // On success addressId is re-read from the response. On a server
                                // error it is reset to -1 and the labels are cleared, which blocks
                                // commitOrder until another address is chosen.
                                if (!addressDetail.isIserror()) {
                                    AddressDetail.DataBean dataBean = addressDetail.getData();
                                    addressId = Integer.parseInt(addressDetail.getData()
                                            .getId());
                                    String accept_name = dataBean.getAccept_name();
                                    String mobile = dataBean.getMobile();
                                    String area = dataBean.getArea();
                                    String address = dataBean.getAddress();
                                    binding.tvName.setText(accept_name + "   " + mobile);
                                    binding.tvAddress.setText(area + "   " + address);
                                } else {
                                    addressId = -1;
                                    binding.tvName.setText("");
                                    binding.tvAddress.setText("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // A failed request leaves addressId and the shown address unchanged.
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * 提交订单
     */
    private void commitOrder() {

        // Holds one {"BeiZhu": ...} object per footer row, in row order and so one per shop as
        // previewed; two shops give [{"BeiZhu":"a"},{"BeiZhu":""}].
        String beiZhu = "";

        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getItemType() == MultiXiaDan.TYPE_FOOTER) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("BeiZhu", mAdapter.getData().get(i).getBeizhu());
                    jsonArray.put(jsonObject);
                }
            }
            beiZhu = jsonArray.toString();
            LogUtils.json(beiZhu);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The check runs after the remarks are built, so nothing is sent and no loading dialog is
        // shown until an address exists.
        if (addressId == -1) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }

        String leiXing = "";
        // "2" is sent for a purchase started from the cart and "1" for any other buy type.
        if (mBuyType.equals("BUY_CART")) {
            leiXing = "2";
        } else {
            leiXing = "1";
        }

        // Each branch below dismisses this dialog: the offline branch, onError and onSuccess.
        showLoading("提交中...");

        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddOrder")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Blurb", mId)
                    .params("Type", mProductType)
                    .params("DzID", addressId)
                    .params("BeiZhu", beiZhu)
                    .params("LeiXing", leiXing)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                dismissLoading();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                CreateOrder createOrder = gson.fromJson(response.body(), CreateOrder.class);
                                if (!createOrder.isIserror()) {
                                    // Observers of EVENT_CART are notified only when the order
                                    // came from the cart.
                                    if (mBuyType.equals("BUY_CART")) {
                                        LiveEventBus
                                                .get("EVENT_CART")
                                                .post("EVENT_CART");
                                    }
                                    // The order numbers and amount from the response go to
                                    // FragmentPay, and this fragment is popped as it starts, so
                                    // going back skips the confirmation page.
                                    startWithPop(FragmentPay.newInstance(createOrder.getData().getOrderNoS(), createOrder.getData().getAmount(), ""));
                                } else {
                                    // A rejected order leaves the user on this page with the
                                    // server message.
                                    ToastUtils.showShort(createOrder.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            dismissLoading();
                        }
                    });
        } else {
            dismissLoading();
            ToastUtils.showShort("网络开小差了...");
        }
    }

}
