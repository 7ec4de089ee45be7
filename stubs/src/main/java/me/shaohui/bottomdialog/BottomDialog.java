// Stand-in for BottomDialog (me.shaohui.bottomdialog.BottomDialog): built with a FragmentManager, a
// layout, a listener that wires the inflated view, a dim amount and a tag, then shown at the bottom.
package me.shaohui.bottomdialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public class BottomDialog extends BaseBottomDialog {
    private FragmentManager fragmentManager;
    private int layoutRes;
    private float dimAmount = 0.2f;
    private String tag = "BottomDialog";
    private ViewListener viewListener;

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.fragmentManager = manager;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Brought back by the system after a restart, without the layout and listener it was built with.
        if (layoutRes == 0) dismissAllowingStateLoss();
    }

    public BottomDialog setViewListener(ViewListener listener) {
        viewListener = listener;
        return this;
    }

    public BottomDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BottomDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BottomDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public BaseBottomDialog show() {
        show(fragmentManager, tag);
        return this;
    }

    @Override
    int getLayoutRes() {
        return layoutRes;
    }

    @Override
    void bindView(View v) {
        if (viewListener != null) viewListener.bindView(v);
    }

    @Override
    float getDimAmount() {
        return dimAmount;
    }

    public interface ViewListener {
        void bindView(View v);
    }
}
