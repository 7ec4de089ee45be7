/*
 * Hosts a shop's full product list: startAt puts the shop id in the launching Intent, and onCreate
 * reads it back and loads FragmentShopAllProduct into the container, with "msg" as the fragment's
 * second argument.
 */
package com.zb.ztc.ui.fragment.msg;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zb.ztc.R;
import com.zb.ztc.base.BaseActivity;
import com.zb.ztc.ui.fragment.home.FragmentShopAllProduct;

public class ActivityShopAllProduct  extends BaseActivity {
    private final static String ARG_SHOPID = "ARG_SHOPID";
    public static void startAt(FragmentActivity f, String shopId) {
        Intent intent = new Intent(f, ActivityShopAllProduct.class);
        intent.putExtra(ARG_SHOPID, shopId);
        f.startActivity(intent);
    }

    private String mShopId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This is null if the activity was started without the ARG_SHOPID extra, and the null is
        // passed on to the fragment unchanged.
        mShopId = getIntent().getStringExtra(ARG_SHOPID);
        loadRootFragment(R.id.fl_container, FragmentShopAllProduct.newInstance(mShopId,"msg"));
    }
}
