/*
 * Keeps at most one progress dialog for the activity at a time: showLoading builds and shows a new
 * dialog only when none is on screen, and dismissLoading closes the current one if it is showing.
 */
package com.zb.ztc.base;

import com.afollestad.materialdialogs.MaterialDialog;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity base with one loading dialog, like BaseFragment.
 */
public class BaseActivity extends SupportActivity {

    private MaterialDialog dialog;

    /**
     * 显示dialog
     */
    public void showLoading(String msg) {
        // A second call while the dialog is up does nothing, so its message is not replaced by the
        // new one.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new MaterialDialog.Builder(this)
                    .content(msg)
                    .canceledOnTouchOutside(false)
                    .progress(true, 0).show();
        }
    }

    /**
     * 取消dialog
     */
    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
