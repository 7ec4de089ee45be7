// Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager.library.StatusLayoutManager):
// shows a loading, empty or error layout in the place of a content view (swapped in its parent) and
// the content again on success; the empty and error layouts have a button for the click listener.
package me.bakumon.statuslayoutmanager.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatusLayoutManager {
    private final View contentLayout;
    private final DefaultOnStatusChildClickListener listener;
    private View loadingLayout;
    private View emptyLayout;
    private View errorLayout;
    private View shown;

    private StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        listener = builder.listener;
        shown = contentLayout;
    }

    public void showLoadingLayout() {
        if (loadingLayout == null) loadingLayout = statusLayout("加载中…", null, true, null);
        show(loadingLayout);
    }

    public void showEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = statusLayout("暂无数据", "刷新", false, v -> {
                if (listener != null) listener.onEmptyChildClick(v);
            });
        }
        show(emptyLayout);
    }

    public void showErrorLayout() {
        if (errorLayout == null) {
            errorLayout = statusLayout("加载失败", "重试", false, v -> {
                if (listener != null) listener.onErrorChildClick(v);
            });
        }
        show(errorLayout);
    }

    public void showSuccessLayout() {
        show(contentLayout);
    }

    /** Puts the view where the one shown now stands, with its layout params. */
    private void show(View view) {
        if (view == shown) return;
        ViewGroup parent = (ViewGroup) shown.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(shown);
        ViewGroup.LayoutParams params = shown.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(view, index, params);
        shown = view;
    }

    private View statusLayout(String text, String button, boolean progress, View.OnClickListener onClick) {
        Context context = contentLayout.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setClickable(true);
        if (progress) layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText(text);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, 24, 0, 24);
        layout.addView(message);
        if (button != null) {
            Button retry = new Button(context);
            retry.setText(button);
            retry.setOnClickListener(onClick);
            layout.addView(retry, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return layout;
    }

    public static final class Builder {
        private final View contentLayout;
        private DefaultOnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setOnStatusChildClickListener(DefaultOnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
