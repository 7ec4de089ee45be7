/*
 * Shows the confirmation page for a PinTuan order and submits it. onCreate turns the passed
 * CreateOrderBean list into the JSON string mId. initView then asks the server for an order
 * preview (XiaOrder, Type 4), which fills the totals, the default address and a flat list of
 * header, product and footer rows for AdapterXiaDan. Picking an address opens
 * FragmentAddressChoose; its result is reloaded through AddressXq. commitOrder gathers each
 * footer's remark and posts AddOrder with mId, the address, tuan id and tuan count, then swaps
 * this page for FragmentPay. addressId (-1 meaning none) and mAdapter (set only after a successful
 * preview) are the state shared between these steps.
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

//拼团
public class FragmentCreateOrderPinTuan extends BaseFragment {

    /**
     * Bundle keys used by newInstance to store the arguments and by onCreate to read them back.
     */
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_TUANID = "ARG_TUANID";
    private static final String ARG_TUANCOUNT = "ARG_TUANCOUNT";
    /**
     * JSON array of the items being bought, built once in onCreate and sent as Blurb by both the
     * preview and the submit request; it stays null if the arguments are missing or building it
     * throws.
     */
    private String mId;
    private String mTuanId;
    private String mTuanCount;
    private XiaDan mXiaDan;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Id of the shipping address, with -1 meaning none is chosen; commitOrder refuses to submit
     * while it is -1.
     */
    private int addressId = -1;
    /**
     * Request code passed to startForResult when opening the address picker.
     */
    private static final int ADDRESSMANAGE = 1;
    private FragmentCreateOrderBinding binding;
    private AdapterXiaDan mAdapter;
    ArrayList<CreateOrderBean> mIds;
    /**
     * Flat rows for the adapter, filled shop by shop in the preview callback.
     */
    List<MultiXiaDan> list = new ArrayList<>();
    //type 1，头部 2，商品 3，尾部

    public static FragmentCreateOrderPinTuan newInstance(ArrayList<CreateOrderBean> id, String TuanId, String TuanCount) {

        // The item list is stored with putParcelableArrayList, so it reaches onCreate through the
        // Bundle instead of through a field.
        FragmentCreateOrderPinTuan fragment = new FragmentCreateOrderPinTuan();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_ID, id);
        args.putString(ARG_TUANID, TuanId);
        args.putString(ARG_TUANCOUNT, TuanCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If any step in this block throws, for example because the list is null, the stack trace
        // is printed and mId keeps its previous value.
        if (getArguments() != null) {
            try {
                mIds = getArguments().getParcelableArrayList(ARG_ID);
                mTuanId = getArguments().getString(ARG_TUANID);
                mTuanCount = getArguments().getString(ARG_TUANCOUNT);
                JSONArray jsonArray = new JSONArray();
                // One JSON object per item with the five keys the server expects, e.g. two items
                // give
                // [{"shangjiaid":..,"goods_id":..,"guigeid":..,"number":..,"BeiZhu":..},{...}].
                for (int i = 0; i < mIds.size(); i++) {
                    JSONObject json = new JSONObject();
                    json.put("shangjiaid", mIds.get(i).getShangjiaid());
                    json.put("goods_id", mIds.get(i).getGoods_id());
                    json.put("guigeid", mIds.get(i).getGuigeid());
                    json.put("number", mIds.get(i).getNumber());
                    json.put("BeiZhu", mIds.get(i).getBeiZhu());
                    jsonArray.put(json);
                }
                mId = jsonArray.toString();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView runs before the root is returned because it reads views through binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_order, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {


        // The retry button on the error layout shows loading again and repeats the preview
        // request, so both offline and server failures can be retried from the same place.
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
        // Loading stays visible until the preview callback replaces it with the success or error
        // layout.
        statusLayoutManager.showLoadingLayout();

        // Keeps the soft keyboard hidden when the page opens.
        _mActivity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // 顶部栏
        binding.toolbar.tvTitle.setText("订单确认");
        binding.toolbar.ivBack.setOnClickListener(view -> pop());


        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        binding.reclerview.setLayoutManager(layoutManager);
        // The list is sized by its parent and does not scroll on its own or take focus.
        binding.reclerview.setNestedScrollingEnabled(false);
        binding.reclerview.setHasFixedSize(true);
        binding.reclerview.setFocusable(false);

        // 选择地址
        binding.tvXuanze.setOnClickListener(view -> {
            // The chosen address comes back through onFragmentResult under the ADDRESSMANAGE
            // request code.
            startForResult(FragmentAddressChoose.newInstance(), ADDRESSMANAGE);

        });


        binding.tvCommit.setOnClickListener(view -> commitOrder());
        getConfirmOrderInfo();
    }

    private void getConfirmOrderInfo() {

        // Offline, no request is made; the error layout is shown so the user can retry.
        if (NetworkUtils.isConnected()) {

            // tag(this) labels the request with this fragment, so OkGo can cancel it by that tag.
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "XiaOrder")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Blurb", mId)// 购买商品，例：[ {"shangjiaid":1,"goods_id":2,"guigeid":3,"number":4,"BeiZhu":""} ]
                    .params("Type", "4")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // The success layout is shown before parsing, so a server-side
                                // error only shows as a toast over the loaded page.
                                statusLayoutManager.showSuccessLayout();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                mXiaDan = gson.fromJson(response.body(), XiaDan.class);
                                if (!mXiaDan.isIserror()) {
                                    List<XiaDan.DataBean.OrderXqBean> listDan = mXiaDan.getData().getOrderXq();
                                    // The total amount is formatted by NumberUtils and prefixed
                                    // with the yuan sign.
                                    binding.tvTotalPrice.setText("¥" + NumberUtils.formatNumber(mXiaDan.getData().getAmount()));
                                    binding.tvZongshu.setText("共" + mXiaDan.getData().getCount() + "件，");
                                    binding.tvJinbi.setText(mXiaDan.getData().getJb());


                                    XiaDan.DataBean.AddressBean address = mXiaDan.getData().getAddress();
                                    // A null id means the user has no default address, so the
                                    // sentinel -1 is set and the name and address lines are
                                    // cleared; a non-numeric id makes parseInt throw into the
                                    // outer catch, which skips building the list.
                                    if (address.getId() != null) {
                                        addressId = Integer.parseInt(address.getId());
                                        binding.tvName.setText(address.getAccept_name() + "   " + address.getMobile());
                                        binding.tvAddress.setText(address.getArea() + "   " + address.getAddress());
                                    } else {
                                        addressId = -1;
                                        binding.tvName.setText("");
                                        binding.tvAddress.setText("");
                                    }


                                    // Each shop becomes one header row, one content row per
                                    // product in getXq, and one footer row; e.g. shops with 3 and
                                    // 1 products give 1+3+1 + 1+1+1 = 8 rows. Header and footer
                                    // rows carry the shop fields and empty strings for the product
                                    // fields.
                                    for (int i = 0; i < listDan.size(); i++) {
                                        XiaDan.DataBean.OrderXqBean orderXqBean = listDan.get(i);
                                        //type 1，头部 2，商品 3，尾部
                                        list.add(new MultiXiaDan(MultiXiaDan.TYPE_HEADER, orderXqBean.getId(), orderXqBean.getUser_name(),
                                                orderXqBean.getNick_name(), orderXqBean.getAvatar(), orderXqBean.getDpavatar(),
                                                orderXqBean.getYhq(), orderXqBean.getDpAmount(), orderXqBean.getDpCount(),
                                                orderXqBean.getDpYunFei(), //设置店铺信息

                                                "", "", "", "", "", "", "",
                                                ""));

                                        for (int j = 0; j < orderXqBean.getXq().size(); j++) {
                                            XiaDan.DataBean.OrderXqBean.XqBean bean = orderXqBean.getXq().get(j);
                                            //   设置商品信息
                                            list.add(new MultiXiaDan(MultiXiaDan.TYPE_CONTENT, orderXqBean.getId(), orderXqBean.getUser_name(),
                                                    orderXqBean.getNick_name(), orderXqBean.getAvatar(), orderXqBean.getDpavatar(),
                                                    orderXqBean.getYhq(), orderXqBean.getDpAmount(), orderXqBean.getDpCount(),
                                                    orderXqBean.getDpYunFei(),
                                                    bean.getId(), bean.getTitle(), bean.getImg_url(),
                                                    bean.getYunFei(), bean.getSell_price(), bean.getNumber(), bean.getGuiGe(), ""));
                                        }

                                        //  设置尾部（留言）
                                        list.add(new MultiXiaDan(MultiXiaDan.TYPE_FOOTER, orderXqBean.getId(), orderXqBean.getUser_name(),
                                                orderXqBean.getNick_name(), orderXqBean.getAvatar(), orderXqBean.getDpavatar(),
                                                orderXqBean.getYhq(), orderXqBean.getDpAmount(), orderXqBean.getDpCount(),
                                                orderXqBean.getDpYunFei(), //设置店铺信息

                                                "", "", "", "", "", "", "",
                                                ""));


                                    }


                                    // The adapter is created only here, so commitOrder has rows to
                                    // read only after a preview has succeeded.
                                    mAdapter = new AdapterXiaDan(_mActivity, list);
                                    binding.reclerview.setAdapter(mAdapter);

                                } else {
                                    ToastUtils.showShort(mXiaDan.getMessage());
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Transport or server failure shows the error layout, whose retry
                            // button repeats this request.
                            ToastUtils.showShort("服务器异常");
                            statusLayoutManager.showErrorLayout();

                        }
                    });


        } else {

            ToastUtils.showShort("网络开小差了...");
            statusLayoutManager.showErrorLayout();
        }


    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // When data is null, addressId keeps its current value, possibly -1, and the address is
        // still reloaded with it. A bad cast or id is caught below.
        super.onFragmentResult(requestCode, resultCode, data);
        try {
            if (data != null) {
                AddressList.DataBean dataBean = (AddressList.DataBean) data.getSerializable("address");
                addressId = Integer.parseInt(dataBean.getId());
            }
            // Reloading from the server rather than using the picked object keeps the shown
            // address and addressId both taken from the server.
            getAddressDetail();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getAddressDetail() {
        // Offline, only a toast is shown; the address line and addressId stay as they were.
        if (NetworkUtils.isConnected()) {

            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddressXq")
                    .params("ID", addressId)// 收件地址ID
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {

                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                AddressDetail data = gson.fromJson(response.body(), AddressDetail.class);
                                if (!data.isIserror()) {
                                    AddressDetail.DataBean dataBean = data.getData();
                                    // addressId is set again from the server's reply, so it
                                    // matches the address being displayed.
                                    addressId = Integer.parseInt(data.getData().getId());


                                    String area = dataBean.getArea();
                                    String address = dataBean.getAddress();
                                    String mobile = dataBean.getMobile();
                                    String acceptName = dataBean.getAccept_name();

                                    binding.tvName.setText(acceptName + "   " + mobile);
                                    binding.tvAddress.setText(area + "   " + address);

                                } else {
                                    // An error reply clears the address and resets the sentinel,
                                    // so commitOrder will ask for an address again.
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
                            // A failed request leaves the previous address and addressId
                            // unchanged.
                            ToastUtils.showShort("服务器异常");

                        }
                    });


        } else {

            ToastUtils.showShort("网络开小差了...");
        }
    }

    //提交订单
    private void commitOrder() {
        // Stays empty if building the remark array throws.
        String blurb = "";
        try {
            JSONArray jsonArray = new JSONArray();
            // If the preview never loaded, mAdapter is null; the exception is caught below and
            // blurb stays an empty string.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // Only footer rows hold remarks, so the array has one entry per shop in list
                // order, e.g. two shops give [{"BeiZhu":"a"},{"BeiZhu":""}].
                if (mAdapter.getData().get(i).getItemType() == MultiXiaDan.TYPE_FOOTER) {
                    JSONObject json = new JSONObject();
                    json.put("BeiZhu", mAdapter.getData().get(i).getBeizhu());
                    jsonArray.put(json);
                }
            }
            blurb = jsonArray.toString();
            LogUtils.json(blurb);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The address check happens after the remarks are built, so no request is sent and no
        // loading is shown without an address.
        if (addressId == -1) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }
        // Every later branch dismisses this loading dialog, whether offline, on error or on
        // success.
        showLoading("提交中...");

        if (NetworkUtils.isConnected()) {

            // The same mId and Type as the preview request, plus the address id, the per-shop
            // remarks and the tuan id and count given to newInstance.
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddOrder")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Blurb", mId)// 购买商品，例：[ {"shangjiaid":1,"goods_id":2,"guigeid":3,"number":4,"BeiZhu":""} ]
                    .params("Type", "4")
                    .params("DzID", addressId)
                    .params("BeiZhu", blurb)// 每家店铺的备注，例：[ {"BeiZhu":"3"} ]
                    .params("LeiXing", "1")
                    .params("PinTuan", mTuanId)
                    .params("PinTuanCount", mTuanCount)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Loading is dismissed before parsing, so a parse exception cannot
                                // leave the dialog open.
                                dismissLoading();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                CreateOrder data = gson.fromJson(response.body(), CreateOrder.class);
                                if (!data.isIserror()) {

                                    // startWithPop removes this page as it opens FragmentPay, so
                                    // going back from payment does not return to the confirmation
                                    // page. The order numbers and amount come from the server
                                    // reply, and "PAY_PINTUAN" is passed as the third argument.
                                    startWithPop(FragmentPay.newInstance(data.getData().getOrderNoS(), data.getData().getAmount(), "PAY_PINTUAN"));
                                } else {
                                    // The server's error message is shown and the user stays on
                                    // this page to try again.
                                    ToastUtils.showShort(data.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            // A failed request shows a toast and clears the loading dialog; the
                            // page state is kept.
                            ToastUtils.showShort("服务器异常");
                            dismissLoading();

                        }
                    });

        } else {
            // Offline, the dialog shown above is closed straight away and nothing is sent.
            dismissLoading();
            ToastUtils.showShort("网络开小差了...");
        }


    }
}
