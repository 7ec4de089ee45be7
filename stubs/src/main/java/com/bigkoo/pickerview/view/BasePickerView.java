// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view): a dialog holding the
// caller's layout (its title and buttons) with the picker's wheels, plain NumberPickers, below it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {
    protected final Context context;
    private final int layoutRes;
    private final CustomListener customListener;
    private final boolean isDialog;
    private final boolean outSideCancelable;
    private Dialog dialog;
    /** The picker's whole view, handed to the select listeners. */
    protected LinearLayout rootView;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener,
                             boolean isDialog, boolean outSideCancelable) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        this.isDialog = isDialog;
        this.outSideCancelable = outSideCancelable;
    }

    /** The row of wheels. */
    protected abstract View createWheels();

    public void show() {
        if (dialog == null) {
            rootView = new LinearLayout(context);
            rootView.setOrientation(LinearLayout.VERTICAL);
            if (layoutRes != 0) {
                View custom = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
                rootView.addView(custom);
                if (customListener != null) customListener.customLayout(custom);
            }
            rootView.addView(createWheels(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A Dialog is used in both modes here, whereas Android-PickerView uses a Dialog only
            // when isDialog is set and otherwise adds the picker to the activity's decor view.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(outSideCancelable);
            if (!isDialog) dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
