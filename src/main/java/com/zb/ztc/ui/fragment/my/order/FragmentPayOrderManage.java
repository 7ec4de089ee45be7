/*
 * Shows one order's number and amount, lets the user choose Alipay or WeChat, fetches payment
 * parameters from the server and hands them to the chosen SDK, then confirms payment with the
 * server before closing. The server method names come from payMethod() and successMethod(), and
 * onPaid() runs just before the page pops, so a subclass can reuse the whole flow by overriding
 * these three. The Alipay result comes back on a worker thread and reaches mHandler as a Message,
 * while WeChat completion arrives only as an EVENT_WXPAY bus event. Both paths end in
 * getPayStatus(), and only its server answer closes the page.
 */
package com.zb.ztc.ui.fragment.my.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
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
import com.zb.ztc.bean.WxPayData;
import com.zb.ztc.databinding.FragmentPayBinding;
import com.zb.ztc.util.NumberUtils;

import java.util.Map;

public class FragmentPayOrderManage extends BaseFragment {
    protected static final String ARG_ID = "ARG_ID";
    protected static final String ARG_MONEY = "ARG_MONEY";
    /**
     * mOrderId is shown and sent as order_no in every request, while mMoney is only displayed.
     * Both stay null if the fragment was built without arguments.
     */
    private String mOrderId, mMoney;

    private FragmentPayBinding binding;

    /**
     * Created and registered in initView(), so it exists only after the view has been made;
     * getWxPay() reuses it to send the pay request.
     */
    private IWXAPI wxApi;

    /**
     * The values go into the argument Bundle rather than fields so they survive the fragment being
     * recreated; onCreate() reads them back.
     */
    public static FragmentPayOrderManage newInstance(String id, String money) {
        FragmentPayOrderManage fragment = new FragmentPayOrderManage();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ID, id);
        bundle.putString(ARG_MONEY, money);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrderId = bundle.getString(ARG_ID);
            mMoney = bundle.getString(ARG_MONEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvOrderNumber.setText(mOrderId);
        binding.tvMoneyNumber.setText("¥"+ NumberUtils.formatNumber(mMoney));
        wxApi = WXAPIFactory.createWXAPI(_mActivity, null);
        // getWxPay() puts this same id into PayReq.appId.
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER");

        binding.toolbar.tvTitle.setText("支付");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        // The two boxes are kept exclusive by hand: a click always leaves the clicked box checked
        // and clears the other, so clicking a checked box does not uncheck it.
        binding.ckAlipay.setOnClickListener(v -> {
            binding.ckAlipay.setChecked(true);
            binding.ckWeixin.setChecked(false);
        });
        binding.ckWeixin.setOnClickListener(v -> {
            binding.ckAlipay.setChecked(false);
            binding.ckWeixin.setChecked(true);
        });
        // Only the Alipay box is tested, so any other state, including neither box checked, takes
        // the WeChat path.
        binding.tvPay.setOnClickListener(v -> {
            if (binding.ckAlipay.isChecked()) {
                getAliPay();
            } else {
                getWxPay();
            }
        });

        //收到微信支付事件后查询订单支付状态
        LiveEventBus
                .get("EVENT_WXPAY", String.class)
                .observe(this, event -> getPayStatus());
    }

    /** 下单后的支付页（FragmentPay）用 payOrder / successOrder，订单管理用 payOrder1 / successOrder1 */
    protected String payMethod() {
        return "payOrder1";
    }

    protected String successMethod() {
        // Sent as the method parameter of the confirmation request in getPayStatus().
        return "successOrder1";
    }

    /** 支付成功、关闭本页之前 */
    protected void onPaid() {
    }

    /**
     * Requests Alipay data for mOrderId, then runs the SDK call off the main thread and lets
     * mHandler act on its result. When offline, nothing is sent and only a toast is shown.
     */
    private void getAliPay() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("https://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", payMethod())
                    .params("order_no", mOrderId)
                    .params("PayType", "支付宝")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                AlipayData alipay = gson.fromJson(response.body(), AlipayData.class);
                                // An iserror of false means the body carried usable data;
                                // getData() is passed to authV2 unchanged.
                                if (!alipay.isIserror()) {
                                    // authV2 blocks until the SDK returns, so it runs on a new
                                    // thread, and the result map travels back to mHandler in a
                                    // Message so the follow-up runs on the handler's thread.
                                    Runnable payRunnable = () -> {
                                        AuthTask authTask = new AuthTask(_mActivity);
                                        Map<String, String> result = authTask.authV2(alipay.getData(), true);

                                        Message msg = new Message();
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    };
                                    new Thread(payRunnable).start();
                                } else {
                                    ToastUtils.showShort(alipay.getMessage());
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
        } else {
            ToastUtils.showShort("网络开小差了...");
        }

    }

    /**
     * Requests WeChat prepay fields for mOrderId and sends them through wxApi. sendReq returns
     * without the outcome; this page learns of completion only through the EVENT_WXPAY observer
     * set up in initView().
     */
    private void getWxPay() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("https://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", payMethod())
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("order_no", mOrderId)
                    .params("PayType", "微信")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                WxPayData payData = gson.fromJson(response.body(), WxPayData.class);

                                if (!payData.isIserror()) {
                                    PayReq req = new PayReq();
                                    req.appId = "WX_APP_ID_PLACEHOLDER";
                                    req.partnerId = payData.getData().getPartnerid();
                                    req.prepayId = payData.getData().getPrepayid();
                                    req.packageValue = payData.getData().getPackage1();
                                    req.nonceStr = payData.getData().getNoncestr();
                                    req.timeStamp = payData.getData().getTimestamp();
                                    req.sign = payData.getData().getSign();
                                    wxApi.sendReq(req);
                                } else {
                                    ToastUtils.showShort(payData.getMessage());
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
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment; the Alipay thread posts to it to get back onto that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            // TextUtils.equals is null-safe, so a missing status is treated as a failure and shows
            // the failure toast instead of throwing.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                //支付成功，查询订单支付状态
                getPayStatus();
            } else {
                ToastUtils.showShort("支付失败");
            }
        }
    };

    /**
     * Confirms payment for mOrderId with the server. It is reached from the Alipay handler and
     * from every EVENT_WXPAY event, and only a server success runs onPaid() and closes the page.
     */
    private void getPayStatus() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("https://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", successMethod())
                    .params("order_no", mOrderId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    // onPaid() runs before pop() so an override still acts while
                                    // this page is in place; the toast is shown after the pop.
                                    onPaid();
                                    pop();
                                    ToastUtils.showShort(dataBase.getMessage() + "支付成功");
                                } else {
                                    // On failure the page stays open with its order, so the user
                                    // can pay again; the server message is followed by a retry
                                    // hint.
                                    ToastUtils.showShort(dataBase.getMessage() + ",请稍后重试");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort("服务器异常,请稍后重试");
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
