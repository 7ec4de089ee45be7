package com.zb.ztc.ui.fragment.cart;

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
import com.zb.ztc.ui.fragment.my.order.ActivityOrderBuyManage;
import com.zb.ztc.util.NumberUtils;

import java.util.Map;

/**
 * 支付：下单后支付新订单（一个或多个订单号）。拼团订单支付成功后打开我的拼团订单。
 */
public class FragmentPay extends BaseFragment {
    private static final String ARG_ORDERNOS = "ARG_ORDERNOS";
    private static final String ARG_AMOUNT = "ARG_AMOUNT";
    private static final String ARG_PAYTYPE = "ARG_PAYTYPE";
    private String mOrderNoS, mAmount, mPayType;

    private FragmentPayBinding binding;

    private IWXAPI wxApi;

    /**
     * @param payType "" 普通订单，"PAY_PINTUAN" 拼团订单
     */
    public static FragmentPay newInstance(String orderNoS, String amount, String payType) {
        FragmentPay fragment = new FragmentPay();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ORDERNOS, orderNoS);
        bundle.putString(ARG_AMOUNT, amount);
        bundle.putString(ARG_PAYTYPE, payType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrderNoS = bundle.getString(ARG_ORDERNOS);
            mAmount = bundle.getString(ARG_AMOUNT);
            mPayType = bundle.getString(ARG_PAYTYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvOrderNumber.setText(mOrderNoS);
        binding.tvMoneyNumber.setText("¥" + NumberUtils.formatNumber(mAmount));
        wxApi = WXAPIFactory.createWXAPI(_mActivity, null);
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER");

        binding.toolbar.tvTitle.setText("支付");
        binding.toolbar.ivBack.setOnClickListener(v -> pop());

        binding.ckAlipay.setOnClickListener(v -> {
            binding.ckAlipay.setChecked(true);
            binding.ckWeixin.setChecked(false);
        });
        binding.ckWeixin.setOnClickListener(v -> {
            binding.ckAlipay.setChecked(false);
            binding.ckWeixin.setChecked(true);
        });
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

    private void getAliPay() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "payOrder")
                    .params("order_no", mOrderNoS)
                    .params("PayType", "支付宝")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                AlipayData alipay = gson.fromJson(response.body(), AlipayData.class);
                                if (!alipay.isIserror()) {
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

    private void getWxPay() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "payOrder")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("order_no", mOrderNoS)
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

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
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

    private void getPayStatus() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "successOrder")
                    .params("order_no", mOrderNoS)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    ToastUtils.showShort(dataBase.getMessage() + "支付成功");
                                    if ("PAY_PINTUAN".equals(mPayType)) {
                                        // 拼团订单：打开我的订单的拼团页
                                        ActivityOrderBuyManage.startAt(_mActivity, 1);
                                    }
                                    pop();
                                } else {
                                    ToastUtils.showShort(dataBase.getMessage() + ",请稍后重试");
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
