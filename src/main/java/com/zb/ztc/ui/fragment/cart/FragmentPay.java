/*
 * Pays newly placed orders by reusing the order-management payment screen, supplying the payOrder
 * and successOrder method names and a post-payment hook. newInstance stores the order numbers and
 * amount under the parent's argument keys and the pay type under its own key. onCreate reads the
 * pay type back, and onPaid acts only for PAY_PINTUAN.
 */
package com.zb.ztc.ui.fragment.cart;

import android.os.Bundle;

import com.zb.ztc.ui.fragment.my.order.ActivityOrderBuyManage;
import com.zb.ztc.ui.fragment.my.order.FragmentPayOrderManage;

/**
 * 支付：下单后支付新订单（一个或多个订单号），与订单管理的支付页相同，接口为 payOrder / successOrder。
 * 拼团订单支付成功后打开我的拼团订单。
 */
public class FragmentPay extends FragmentPayOrderManage {
    private static final String ARG_PAYTYPE = "ARG_PAYTYPE";
    private String mPayType;

    /**
     * @param payType "" 普通订单，"PAY_PINTUAN" 拼团订单
     */
    public static FragmentPay newInstance(String orderNoS, String amount, String payType) {
        // The order numbers go in as a single string under ARG_ID, so several orders must already
        // be joined by the caller.
        FragmentPay fragment = new FragmentPay();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ID, orderNoS);
        bundle.putString(ARG_MONEY, amount);
        bundle.putString(ARG_PAYTYPE, payType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when no arguments are set; onPaid then does nothing, because equals is
            // called on the constant.
            mPayType = bundle.getString(ARG_PAYTYPE);
        }
    }

    @Override
    protected String payMethod() {
        return "payOrder";
    }

    @Override
    protected String successMethod() {
        return "successOrder";
    }

    @Override
    protected void onPaid() {
        // Any other pay type, including an empty string or null, leaves the screen as it is after
        // payment.
        if ("PAY_PINTUAN".equals(mPayType)) {
            // 拼团订单：打开我的订单的拼团页
            ActivityOrderBuyManage.startAt(_mActivity, 1);
        }
    }
}
