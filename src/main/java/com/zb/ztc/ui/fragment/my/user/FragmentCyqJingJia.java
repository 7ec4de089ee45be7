/*
 * Lets the user place a paid bid on one item, chosen by the ID and type passed to newInstance, and
 * shows that item's current bid state. When the view is built, getJingJia loads the bid details.
 * Tapping publish with an amount opens a dialog that chooses Alipay or WeChat, and xiadan asks the
 * server for an order and hands its data to the matching SDK. An Alipay result comes back through
 * mHandler and a WeChat one through the EVENT_WXPAY bus event, and both lead to getPayStatus. When
 * that call succeeds, the details are reloaded, which locks the form into its bid-placed state.
 */
package com.zb.ztc.ui.fragment.my.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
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
import com.zb.ztc.bean.CyqJJ;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.bean.WxPayData;
import com.zb.ztc.databinding.FragmentQuanJingjiaBinding;

import java.util.Map;

public class FragmentCyqJingJia extends BaseFragment {
    private static final String ARG_TYPE = "ARG_TYPE";
    private static final String ARG_ID = "ARG_ID";
    /**
     * Read from the arguments in onCreate and left null when there are none; sent as ID or CyqID
     * and as Type in all three requests.
     */
    private String mId;
    private String mType;
    private FragmentQuanJingjiaBinding binding;
    private MaterialDialog dialog;
    private IWXAPI wxApi;

    /**
     * Putting id and type in the arguments Bundle, not in fields, lets the framework restore them
     * when the fragment is recreated.
     */
    public static FragmentCyqJingJia newInstance(String id, String type) {
        FragmentCyqJingJia fragment = new FragmentCyqJingJia();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mId = getArguments().getString(ARG_ID);
            mType = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        // binding must be set before initView, which reads the toolbar, input and button from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quan_jingjia, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The WeChat API is created and registered here because xiadan later calls sendReq on
        // wxApi.
        wxApi = WXAPIFactory.createWXAPI(_mActivity, null);
        wxApi.registerApp("YOUR_WX_APP_ID");

        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.toolbar.tvTitle.setText("竞价排名");

        binding.tvFabu.setOnClickListener(v -> {
            // Only emptiness after trimming is checked, so "  " is rejected, but non-numeric text
            // passes and is sent unchanged as Amount.
            if (TextUtils.isEmpty(binding.etJingjia.getText().toString().trim())) {
                ToastUtils.showShort("请填写竞价金额");
                return;
            }
            // initDialog runs after this listener is set, but it runs before any click can arrive;
            // the null check only guards the case where the dialog was never built.
            if (dialog != null) {
                dialog.show();
            }
        });

        // The observer is bound to this fragment's lifecycle, and its payload is ignored: any
        // string posted to EVENT_WXPAY triggers a status check.
        LiveEventBus.get("EVENT_WXPAY", String.class).observe(this, s -> {
            getPayStatus();
        });
        // The dialog is built before the first details request goes out.
        initDialog();
        getJingJia();
    }

    //弹窗
    private void initDialog() {
        dialog = new MaterialDialog.Builder(_mActivity)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .customView(R.layout.dialog_pay_type, false)
                .build();
        // If the custom view is missing, neither payment button gets a listener, and the dialog
        // can only be dismissed.
        View view = dialog.getCustomView();
        if (view != null) {
            TextView tvAli = view.findViewById(R.id.tv_alipay);
            TextView tvWx = view.findViewById(R.id.tv_wxpay);
            // The dialog is closed first, and the button's label is passed on; xiadan compares it
            // against the Alipay label to pick a branch.
            tvAli.setOnClickListener(v -> {
                dialog.dismiss();
                xiadan("支付宝");
            });
            tvWx.setOnClickListener(v -> {
                dialog.dismiss();
                xiadan("微信");
            });
        }
    }

    //下单
    private void xiadan(String type) {
        // When offline, nothing is sent; only a toast appears.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("https://api.example/Api/Index?").tag(this)
                    .params("method", "payOrderCyq")
                    .params("ID", mId)
                    .params("Type", mType)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("PayType", type)
                    .params("Amount", binding.etJingjia.getText().toString().trim())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                // Any label other than the Alipay one, not just the WeChat one,
                                // takes the WeChat branch below.
                                if (type.equals("支付宝")) {
                                    AlipayData fromJson = gson.fromJson(response.body(), AlipayData.class);
                                    if (!fromJson.isIserror()) {
                                        // authV2 blocks until the SDK returns, so it runs on a new
                                        // thread. Its result map travels to mHandler, which
                                        // handles it on the handler's looper thread.
                                        Runnable payRunnable = () -> {
                                            // 构造AuthTask 对象
                                            AuthTask alipay = new AuthTask(_mActivity);
                                            // 调用接口，获取结果
                                            Map<String, String> result = alipay.authV2(fromJson.getData(), true);

                                            // The raw result map rides in msg.obj, with no what
                                            // code, because mHandler treats every message as an
                                            // Alipay result.
                                            Message msg = new Message();
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        };
                                        // 必须异步调用
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    } else {
                                        ToastUtils.showShort(fromJson.getMessage());
                                    }
                                } else {
                                    WxPayData fromJson = gson.fromJson(response.body(), WxPayData.class);
                                    if (!fromJson.isIserror()) {
                                        // Every PayReq field except appId comes from the server's
                                        // data object. The server's package1 field becomes
                                        // packageValue.
                                        PayReq request = new PayReq();
                                        request.appId = "YOUR_WX_APP_ID";
                                        request.partnerId = fromJson.getData().getPartnerid();
                                        request.prepayId = fromJson.getData().getPrepayid();
                                        request.packageValue = fromJson.getData().getPackage1();
                                        request.nonceStr = fromJson.getData().getNoncestr();
                                        request.timeStamp = fromJson.getData().getTimestamp();
                                        request.sign = fromJson.getData().getSign();
                                        // The return value of sendReq is ignored; the fragment
                                        // reacts to the payment only through the EVENT_WXPAY
                                        // observer.
                                        wxApi.sendReq(request);
                                    } else {
                                        ToastUtils.showShort(fromJson.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                // Malformed JSON or a null data object lands here and is only
                                // printed, with no message to the user.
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
     * Created with the fragment, and the no-argument Handler constructor binds it to the looper of
     * the thread doing that construction. This is how the Alipay thread's result gets back to that
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);
            String resultInfo = aliPayResult.getResult();// 同步返回需要验证的信息
            // Only resultStatus decides the outcome. TextUtils.equals treats a null status as not
            // equal, so a missing status shows the failure toast.
            String resultStatus = aliPayResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                getPayStatus();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                Toast.makeText(_mActivity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    //竞价成功通知
    private void getPayStatus() {
        // Called after either payment path reports success. It asks the server to confirm the bid
        // for this user, item and type.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("https://api.example/Api/Index?").tag(this)
                    .params("method", "getSuccessCyq")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("CyqID", mId)
                    .params("Type", mType)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                DataBase fromJson = gson.fromJson(response.body(), DataBase.class);
                                // On confirmation, reloading the details flips the form to its
                                // locked, bid-placed layout.
                                if (!fromJson.isIserror()) {
                                    ToastUtils.showShort("竞价成功");
                                    getJingJia();
                                } else {
                                    ToastUtils.showShort(fromJson.getMessage());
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
     * 竞价详情
     */
    private void getJingJia() {
        // Fills the form from the server's bid details; it runs once at start and again after each
        // confirmed bid.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?").tag(this)
                    .params("method", "CyqJingJiaXq")
                    .params("ID", mId)
                    .params("Type", mType)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                CyqJJ fromJson = gson.fromJson(response.body(), CyqJJ.class);
                                if (!fromJson.isIserror()) {
                                    CyqJJ.DataBean data = fromJson.getData();
                                    binding.tvTitle.setText(data.getContent());
                                    // Shows the server's MaxAmount as the first-place bid; for
                                    // example, 50 reads as first place at 50 yuan.
                                    binding.tvZuigaojia.setText("第1位竞价" + data.getMaxAmount() + "元");
                                    // A null JingJiaStatus throws here. The exception is caught
                                    // below, and the form stays as it was.
                                    if (data.getJingJiaStatus().equals("0")) {//未竞价
                                        binding.viewTime.setVisibility(View.GONE);
                                        binding.tvFabu.setEnabled(true);
                                        binding.tvFabu.setBackgroundResource(R.drawable.back_4_primary);
                                    } else {
                                        // In the bid-placed state, the input is locked and shows
                                        // the user's own amount with a ¥ prefix. The publish
                                        // button is disabled and greyed, and the start and end
                                        // times appear.
                                        binding.etJingjia.setEnabled(false);
                                        binding.etJingjia.setText("¥"+data.getJingJiaAmount());
                                        binding.viewTime.setVisibility(View.VISIBLE);
                                        binding.tvFabu.setEnabled(false);
                                        binding.tvFabu.setBackgroundResource(R.drawable.back_4_darkgray);
                                        binding.superJingjiaStart.setRightString(data.getJingJiaTime());
                                        binding.superJingjiaEnd.setRightString(data.getEndJingJiaTime());
                                    }
                                } else {
                                    ToastUtils.showShort(fromJson.getMessage());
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
