// Stand-in for the customer-service chat SDK's starter (com.m7.imkfsdk.KfStartHelper). The customer-service
// chat can't be had: initSdkChat opens no chat and tells the user so.
package com.m7.imkfsdk;

import android.app.Activity;
import android.widget.Toast;

public class KfStartHelper {
    private final Activity mActivity;

    public KfStartHelper(Activity activity) {
        mActivity = activity;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Toast.makeText(mActivity, "客服服务不可用", Toast.LENGTH_SHORT).show();
    }
}
