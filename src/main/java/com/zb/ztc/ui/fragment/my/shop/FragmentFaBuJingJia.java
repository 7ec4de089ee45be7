/*
 * Lets the user place a paid ranking bid for the item whose ID came in as an argument, pay through
 * the Alipay or WeChat SDK, and then confirm the bid with the server. On view creation getJingJia
 * loads the current bid state. That state either leaves the submit button enabled or locks the
 * amount field and button and shows the existing bid's start and end times. Submitting a non-blank
 * amount opens a pay-type dialog whose choice drives xiadan, which posts the order and hands the
 * server's payload to the matching SDK. Both payment paths end in getPayStatus: Alipay through
 * mHandler after status "9000", WeChat through the EVENT_WXPAY bus event.
 */
package com.zb.ztc.ui.fragment.my.shop;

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
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.bean.ShopJJ;
import com.zb.ztc.bean.WxPayData;
import com.zb.ztc.databinding.FragmentFabuJingjiaBinding;
import com.zb.ztc.util.NumberUtils;

import java.util.Map;

/**
 * 竞价排名
 */
public class FragmentFaBuJingJia extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate, so the three values survive
     * fragment recreation.
     */
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_TYPE = "ARG_TYPE";
    private static final String ARG_FABU = "ARG_FABU";
    private FragmentFabuJingjiaBinding binding;
    /**
     * mId is sent as ID to getShopsJJ and AddJingJia and as ShopsID to getSuccessJingJia. mType is
     * only passed on to FragmentManageShangPin, and mFaBu picks the navigation after a confirmed
     * bid.
     */
    private String mId;
    private String mType;
    private String mFaBu;
    /**
     * Built once in initDialog; the submit click shows it only when it is non-null.
     */
    private MaterialDialog dialog;
    private IWXAPI wxApi;

    public FragmentFaBuJingJia() {
    }

    public static FragmentFaBuJingJia newInstance(String mId, String mType, String mFaBu) {
        FragmentFaBuJingJia fragment = new FragmentFaBuJingJia();
        Bundle args = new Bundle();
        args.putString(ARG_ID, mId);
        args.putString(ARG_TYPE, mType);
        args.putString(ARG_FABU, mFaBu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null, and the requests then carry null values
        // for ID and ShopsID.
        if (getArguments() != null) {
            mId = getArguments().getString(ARG_ID);
            mType = getArguments().getString(ARG_TYPE);
            mFaBu = getArguments().getString(ARG_FABU);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fabu_jingjia, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * wxApi is registered here before any pay choice can reach sendReq, and initDialog runs in the
     * same call, so the dialog exists before the first click. getJingJia comes last because its
     * callback writes into views that the binding has already inflated.
     */
    private void initView() {
        wxApi = WXAPIFactory.createWXAPI(_mActivity, null);
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER");
        binding.toolbar.ivBack.setOnClickListener(view -> pop());
        binding.toolbar.tvTitle.setText("竞价排名");
        binding.tvFabu.setOnClickListener(view -> {
            // Only blankness after trim is checked, so any text such as "12.5" passes and is sent
            // to the server as Amount exactly as trimmed.
            if (TextUtils.isEmpty(binding.etJingjia.getText().toString().trim())) {
                ToastUtils.showShort("请填写竞价金额");
                return;
            }
            if (dialog != null) {
                dialog.show();
            }
        });
        // Observed with this fragment's lifecycle, so events arrive only while it is active. The
        // String payload is ignored, and any post on EVENT_WXPAY starts a status query.
        LiveEventBus.get("EVENT_WXPAY", String.class).observe(this, s -> getPayStatus());
        initDialog();
        getJingJia();
    }

    /**
     * The dialog can be cancelled or dismissed by an outside touch, which orders nothing. Each
     * option dismisses it first, then calls xiadan with the label that selects the SDK branch
     * there.
     */
    private void initDialog() {
        dialog = new MaterialDialog.Builder(_mActivity)
                .canceledOnTouchOutside(true)
                .cancelable(true)
                .customView(R.layout.dialog_pay_type, false)
                .build();
        // If getCustomView returns null, no listeners are set and the dialog's options do nothing.
        View dialogView = dialog.getCustomView();
        if (dialogView != null) {
            TextView tvAlipay = dialogView.findViewById(R.id.tv_alipay);
            TextView tvWxpay = dialogView.findViewById(R.id.tv_wxpay);
            tvAlipay.setOnClickListener(view -> {
                dialog.dismiss();
                xiadan("支付宝");
            });
            tvWxpay.setOnClickListener(view -> {
                dialog.dismiss();
                xiadan("微信");
            });
        }
    }

    /**
     * Receives the Map that the Alipay worker thread in xiadan posts. The no-argument Handler runs
     * handleMessage on the looper of the thread that constructs this fragment, not on the worker
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked") AliPayResult result = new AliPayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = result.getResult();// 同步返回需要验证的信息

            // Any other status, including null (TextUtils.equals accepts null), only shows the
            // failure toast, and no confirmation request is made.
            String resultStatus = result.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                getPayStatus();
            } else {
                Toast.makeText(_mActivity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Posts AddJingJia with ID, the stored USER_ID, the pay label and the trimmed amount. With
     * "支付宝" the body is parsed as AlipayData; with any other label, here "微信", it is parsed as
     * WxPayData. A true iserror shows the server message, and parse or null errors are caught and
     * only printed.
     */
    private void xiadan(String type) {
        if (NetworkUtils.isConnected()) {
            // tag(this) groups the request under this fragment, so OkGo can cancel it by that tag.
            OkGo.<String>post("http://api.app.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddJingJia", new boolean[0])
                    .params("ID", mId, new boolean[0])
                    .params("UserID", SPStaticUtils.getString("USER_ID"), new boolean[0])
                    .params("payType", type, new boolean[0])
                    .params("Amount", binding.etJingjia.getText().toString().trim(), new boolean[0])
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                if (type.equals("支付宝")) {
                                    AlipayData data = gson.fromJson(response.body(), AlipayData.class);
                                    if (!data.isIserror()) {
                                        // authV2 blocks until the Alipay flow returns, so it runs
                                        // on a new thread and returns its result through mHandler
                                        // instead of touching views here.
                                        Runnable payRunnable = () -> {
                                            AuthTask authTask = new AuthTask(_mActivity);
                                            Map<String, String> result = authTask.authV2(data.getData(), true);

                                            Message msg = new Message();
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        };
                                        // 必须异步调用
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    } else {
                                        ToastUtils.showShort(data.getMessage());
                                    }
                                } else {
                                    WxPayData data = gson.fromJson(response.body(), WxPayData.class);
                                    if (!data.isIserror()) {
                                        // Each PayReq field is copied from the server's data
                                        // object, with packageValue taken from getPackage1. The
                                        // outcome is not read here; confirmation waits for the
                                        // EVENT_WXPAY post.
                                        PayReq request = new PayReq();
                                        request.appId = "WX_APP_ID_PLACEHOLDER";
                                        request.partnerId = data.getData().getPartnerid();
                                        request.prepayId = data.getData().getPrepayid();
                                        request.packageValue = data.getData().getPackage1();
                                        request.nonceStr = data.getData().getNoncestr();
                                        request.timeStamp = data.getData().getTimestamp();
                                        request.sign = data.getData().getSign();
                                        // The boolean that sendReq returns is ignored, so a failed
                                        // launch gives the user no message.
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
     * Asks getSuccessJingJia whether the bid for ShopsID mId is recorded as paid. With mFaBu "1"
     * it replaces this fragment with FragmentManageShangPin(mType, 0), with "2" it returns to the
     * previous screen, and any other value keeps the user here after the toast.
     */
    private void getPayStatus() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.app.example/Api/Index?")
                    .tag(this)
                    .params("method", "getSuccessJingJia", new boolean[0])
                    .params("UserID", SPStaticUtils.getString("USER_ID"), new boolean[0])
                    .params("ShopsID", mId, new boolean[0])
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                DataBase database = gson.fromJson(response.body(), DataBase.class);
                                // A false iserror counts as confirmation. Otherwise the server
                                // message is shown, and the user stays here and can open the pay
                                // dialog again.
                                if (!database.isIserror()) {
                                    ToastUtils.showShort("竞价成功");
                                    // A null mFaBu throws here inside the try, so the exception is
                                    // printed and no navigation happens.
                                    if (mFaBu.equals("1")) {
                                        startWithPop(FragmentManageShangPin.newInstance(mType, 0));
                                    } else if (mFaBu.equals("2")) {
                                        pop();
                                    }
                                } else {
                                    ToastUtils.showShort(database.getMessage());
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
     * Loads the item's bid state for mId and the stored user, fills the title, category and
     * top-bid line, then sets the controls according to JingJiaStatus.
     */
    private void getJingJia() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.app.example/Api/Index?")
                    .tag(this)
                    .params("method", "getShopsJJ", new boolean[0])
                    .params("ID", mId, new boolean[0])
                    .params("UserID", SPStaticUtils.getString("USER_ID"), new boolean[0])
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                ShopJJ data = gson.fromJson(response.body(), ShopJJ.class);
                                if (!data.isIserror()) {
                                    ShopJJ.DataBean dataBean = data.getData();
                                    binding.tvProductName.setText(dataBean.getTitle());
                                    binding.tvProductLeimu.setText(dataBean.getLeiMu());
                                    // For example, a MaxAmount of 50 displays "第1位竞价50元".
                                    binding.tvZuigaojia.setText("第1位竞价" + dataBean.getMaxAmount() + "元");

                                    // Status "0" hides the time rows and enables submit; this
                                    // branch does not enable etJingjia.
                                    if (dataBean.getJingJiaStatus().equals("0")) {
                                        binding.viewTime.setVisibility(View.GONE);
                                        binding.tvFabu.setEnabled(true);
                                        binding.tvFabu.setBackgroundResource(R.drawable.back_4_primary);
                                    } else {
                                        // Any other status disables the field and shows the
                                        // existing amount with a "¥" prefix. tvFabu is disabled as
                                        // well, so its click handler cannot run and the prefixed
                                        // text is never submitted.
                                        binding.etJingjia.setEnabled(false);
                                        binding.etJingjia.setText("¥" + NumberUtils.formatNumber(dataBean.getAmount()));
                                        binding.viewTime.setVisibility(View.VISIBLE);
                                        binding.tvFabu.setEnabled(false);
                                        binding.tvFabu.setBackgroundResource(R.drawable.back_4_darkgray);
                                        binding.superJingjiaStart.setRightString(dataBean.getJingJiaTime());
                                        binding.superJingjiaEnd.setRightString(dataBean.getEndJingJiaTime());
                                    }
                                } else {
                                    ToastUtils.showShort(data.getMessage());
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
