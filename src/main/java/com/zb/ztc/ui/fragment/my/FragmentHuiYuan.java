/*
 * Shows a shop owner's membership centre: it loads the profile and plan list, gates six publishing
 * actions on membership, and sells a plan through Alipay or WeChat Pay. initView wires the
 * buttons, then builds the pay-type dialog and calls getHuiYuan, which fills the views and sets
 * isVip. Buying goes from plan selection (huiYuanId) to the dialog, then xiadan to place the
 * order. From there the flow runs either through the Alipay thread and mHandler or through a
 * WeChat request whose result arrives on the EVENT_WXPAY bus. Both routes end in getPayStatus,
 * which refreshes the screen through getHuiYuan on success.
 */
package com.zb.ztc.ui.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.AliPayResult;
import com.zb.ztc.bean.AlipayData;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.bean.HuiYuan;
import com.zb.ztc.bean.WxPayData;
import com.zb.ztc.databinding.FragmentHuiyuanBinding;
import com.zb.ztc.ui.adapter.AdapterHuiYuan;
import com.zb.ztc.ui.fragment.my.shop.FragmentFaBuMiaoSha;
import com.zb.ztc.ui.fragment.my.shop.FragmentFaBuPinTuan;
import com.zb.ztc.ui.fragment.my.shop.FragmentFaBuTeJia;
import com.zb.ztc.ui.fragment.my.shop.FragmentFaBuXinPin;
import com.zb.ztc.ui.web.WebActivity;

import java.util.Map;

public class FragmentHuiYuan extends BaseFragment {

    /**
     * The same ID is passed to registerApp and put into every PayReq.appId, so both uses must
     * carry one value.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private FragmentHuiyuanBinding binding;
    private AdapterHuiYuan mAdapter;
    private IWXAPI wxApi;
    /**
     * Only getHuiYuan writes this flag, so it stays false until the first successful profile load.
     * Until then all six activity buttons just show their toast.
     */
    private boolean isVip;
    /**
     * Written only by the plan item click handler, and never cleared after a purchase or a reload.
     * While it is empty, the buy button stops before opening the dialog. getPayStatus also sends
     * this value as OrderID.
     */
    private String huiYuanId;
    /**
     * Built once in initDialog and reused for every purchase; the buy button checks it for null
     * before showing it.
     */
    private MaterialDialog dialog;

    public static FragmentHuiYuan newInstance() {
        Bundle args = new Bundle();
        FragmentHuiYuan fragment = new FragmentHuiYuan();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be assigned before initView runs, because every step there reads views
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_huiyuan, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        // The WeChat API is created and registered up front, so wxApi is ready by the time
        // xiadan's WeChat branch calls sendReq.
        wxApi = WXAPIFactory.createWXAPI(_mActivity, null);
        wxApi.registerApp(WX_APP_ID);

        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.toolbar.tvTitle.setText("会员中心");

        //跳转设置拼团活动页面
        binding.tv1.setOnClickListener(v -> {
            // Each of the six buttons follows this pattern: a member opens the publishing screen
            // or web page, and anyone else gets a toast naming the missing privilege.
            if (isVip) {
                start(FragmentFaBuPinTuan.newInstance("设置拼团活动"));
            } else {
                ToastUtils.showShort("开通会员特权，才可以设置拼团活动");
            }
        });

        //跳转设置秒杀活动页面
        binding.tv2.setOnClickListener(v -> {
            if (isVip) {
                start(FragmentFaBuMiaoSha.newInstance("设置秒杀活动"));
            } else {
                ToastUtils.showShort("开通会员特权，才可以设置秒杀活动");
            }
        });

        //跳转设置新品活动页面
        binding.tv3.setOnClickListener(v -> {
            if (isVip) {
                start(FragmentFaBuXinPin.newInstance("设置新品活动"));
            } else {
                ToastUtils.showShort("开通会员特权，才可以设置新品活动");
            }
        });

        //设置天天特价活动
        binding.tv4.setOnClickListener(v -> {
            if (isVip) {
                start(FragmentFaBuTeJia.newInstance("设置天天特价活动"));
            } else {
                ToastUtils.showShort("开通会员特权，才可以设置天天特价活动");
            }
        });

        //发布优惠券
        binding.tv5.setOnClickListener(v -> {
            if (isVip) {
                // The page URL carries the stored USER_ID and Type=1. The ad page opened by tv6
                // builds its URL the same way.
                WebActivity.startAt(_mActivity, "发布优惠券", "http://h5.shop-service.example/mine/dianpuyouhuiquan.html?UserID=" + SPStaticUtils.getString("USER_ID") + "&Type=1");
            } else {
                ToastUtils.showShort("开通会员特权，才可以发布优惠券");
            }
        });

        //发布广告
        binding.tv6.setOnClickListener(v -> {
            if (isVip) {
                WebActivity.startAt(_mActivity, "发布广告", "http://h5.shop-service.example/mine/fabuguanggao.html?UserID=" + SPStaticUtils.getString("USER_ID") + "&Type=1");
            } else {
                ToastUtils.showShort("开通会员特权，才可以发布广告");
            }
        });

        // Two columns with 50 px spacing. The true flag also applies the spacing on the outer
        // edges.
        GridLayoutManager manager = new GridLayoutManager(_mActivity, 2, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(2, 50, true));
        binding.recycler.setHasFixedSize(true);
        mAdapter = new AdapterHuiYuan(R.layout.item_huiyuan);
        binding.recycler.setAdapter(mAdapter);

        // Keeps a single selection. Every item is cleared first, then the tapped one is marked,
        // and its ID becomes huiYuanId. For example, tapping position 1 of three plans leaves only
        // item 1 selected. notifyDataSetChanged redraws all rows, because any of them may have
        // changed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelect(false);
                }
                HuiYuan.DataBean.HuiYuanBean bean = mAdapter.getData().get(position);
                bean.setSelect(true);
                huiYuanId = bean.getID();
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The selection check comes before the dialog, so no order can be placed without a plan
        // ID.
        binding.tvGoumai.setOnClickListener(v -> {
            if (TextUtils.isEmpty(huiYuanId)) {
                ToastUtils.showShort("请先选择购买类型");
                return;
            }
            if (dialog != null) {
                dialog.show();
            }
        });

        // The observer is bound to this fragment's lifecycle. Its String payload is ignored, so
        // any post on EVENT_WXPAY starts a server-side status check.
        LiveEventBus.get("EVENT_WXPAY", String.class).observe(this, s -> {
            //确认支付是否成功
            getPayStatus();
        });

        // The dialog has to exist before the buy button can be tapped. getHuiYuan then starts the
        // first load, which fills the plan list and isVip.
        initDialog();
        getHuiYuan();
    }

    private void initDialog() {
        dialog = new MaterialDialog.Builder(_mActivity)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .customView(R.layout.dialog_pay_type, false)
                .build();
        // Without the custom view no listeners get attached, and tapping in the dialog does
        // nothing. Each option dismisses the dialog first and then places the order with its
        // pay-type label.
        View view = dialog.getCustomView();
        if (view != null) {
            TextView tvAli = view.findViewById(R.id.tv_alipay);
            TextView tvWX = view.findViewById(R.id.tv_wxpay);
            tvAli.setOnClickListener(v -> {
                dialog.dismiss();
                xiadan("支付宝");
            });
            tvWX.setOnClickListener(v -> {
                dialog.dismiss();
                xiadan("微信");
            });
        }
    }

    /**
     * Posts the order with the user, the chosen plan ID and the pay-type label. The server's reply
     * decides which payment SDK is started. If there is no network, only a toast is shown and
     * nothing is sent.
     */
    private void xiadan(String type) {
        //开通会员
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("https://api.shop-service.example/Api/Index?")
                    .tag(this)
                    .params("method", "HuiYuanXiaDan", new boolean[0])
                    .params("UserID", SPStaticUtils.getString("USER_ID"), new boolean[0])
                    .params("ID", huiYuanId, new boolean[0])
                    .params("payType", type, new boolean[0])
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                // Only the exact Alipay label takes this branch; any other type
                                // string is parsed as a WeChat order.
                                if (type.equals("支付宝")) {
                                    //支付宝
                                    AlipayData data = gson.fromJson(response.body(), AlipayData.class);
                                    if (!data.isIserror()) {
                                        // The SDK call runs on a new thread. Its result map is
                                        // wrapped in a Message and handed to mHandler, which reads
                                        // the outcome and updates the UI.
                                        Runnable payRunnable = () -> {
                                            AuthTask alipay = new AuthTask(_mActivity);
                                            Map<String, String> result = alipay.authV2(data.getData(), true);
                                            Message msg = new Message();
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        };
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    } else {
                                        ToastUtils.showShort(data.getMessage());
                                    }
                                } else {
                                    //微信
                                    WxPayData data = gson.fromJson(response.body(), WxPayData.class);
                                    if (!data.isIserror()) {
                                        // Each PayReq field is copied from the server's prepay
                                        // data, with package1 going into packageValue. sendReq
                                        // then hands the request to WeChat, and the outcome comes
                                        // back later through EVENT_WXPAY.
                                        PayReq request = new PayReq();
                                        request.appId = WX_APP_ID;
                                        request.partnerId = data.getData().getPartnerid();
                                        request.prepayId = data.getData().getPrepayid();
                                        request.packageValue = data.getData().getPackage1();
                                        request.nonceStr = data.getData().getNoncestr();
                                        request.timeStamp = data.getData().getTimestamp();
                                        request.sign = data.getData().getSign();
                                        wxApi.sendReq(request);
                                    } else {
                                        ToastUtils.showShort(data.getMessage());
                                    }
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
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * Receives the Alipay result map posted by the pay thread. handleMessage casts msg.obj to a
     * Map without checking it, so only that thread's messages should be sent here.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // Only the status string "9000" moves on to the server check; any other value,
            // including null, shows the failure toast.
            if (TextUtils.equals(resultStatus, "9000")) {
                //去确定 订单支付结果
                getPayStatus();
            } else {
                ToastUtils.showShort("支付失败");
            }
        }
    };

    /**
     * Asks the server whether the membership order was paid, sending huiYuanId as OrderID. This is
     * called from both the Alipay handler and the WeChat bus observer. On success it reloads the
     * profile, which updates isVip and the button labels.
     */
    private void getPayStatus() {
        //查询支付结果
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("https://api.shop-service.example/Api/Index?")
                    .tag(this)
                    .params("method", "successOrderHuiYuan", new boolean[0])
                    .params("OrderID", huiYuanId, new boolean[0])
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    ToastUtils.showShort("购买成功");
                                    //重新查询会员信息
                                    getHuiYuan();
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
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * Loads the member profile and the plan list for the stored USER_ID. It is the only place that
     * sets isVip, the status labels and the adapter data. It runs at start-up and after each
     * confirmed payment.
     */
    private void getHuiYuan() {
        //获取会员中心信息
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop-service.example/Api/Index?")
                    .tag(this)
                    .params("method", "HuiYuan", new boolean[0])
                    .params("UserID", SPStaticUtils.getString("USER_ID"), new boolean[0])
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                HuiYuan hy = gson.fromJson(response.body(), HuiYuan.class);
                                if (!hy.isIserror()) {
                                    HuiYuan.DataBean bean = hy.getData();
                                    // The avatar is drawn with 16 px rounded corners, and a
                                    // placeholder shows while it loads.
                                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16)).placeholder(R.drawable.place_holder);
                                    Glide.with(_mActivity)
                                            .load(bean.getDpavatar())
                                            .apply(options)
                                            .into(binding.ivAvatar);
                                    binding.tvUsername.setText(bean.getUser_name());
                                    binding.tvRiqi.setText(bean.getEndDate());
                                    // Only the exact string "false" counts as a non-member; any
                                    // other value is taken as an active membership. If the field
                                    // is null, equals throws and the catch below leaves the labels
                                    // and isVip unchanged.
                                    if (bean.getIsHuiYuan().equals("false")) {
                                        binding.tvGoumai.setText("立即开通");
                                        binding.tvVip.setText("未开通");
                                        isVip = false;
                                    } else {
                                        binding.tvGoumai.setText("立即续费");
                                        binding.tvVip.setText("已开通");
                                        isVip = true;
                                    }
                                    // Replaces the whole plan list with this response, so the
                                    // rows' selection flags come from the new beans. huiYuanId
                                    // still keeps whatever was chosen before.
                                    mAdapter.setNewData(bean.getHuiYuan());
                                } else {
                                    ToastUtils.showShort(hy.getMessage());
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
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

}
