/*
 * Gives subclass fragments one progress dialog, opened by showLoading and closed by
 * dismissLoading, both working on the same stored field.
 */
package com.zb.ztc.base;

import com.afollestad.materialdialogs.MaterialDialog;

import me.yokeyword.fragmentation.SupportFragment;

public class BaseFragment extends SupportFragment {

    private MaterialDialog dialog;

    /**
     * 显示dialog
     */
    public void showLoading(String msg) {
        // A call while a dialog is showing does nothing, so the first message stays.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new MaterialDialog.Builder(_mActivity)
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
