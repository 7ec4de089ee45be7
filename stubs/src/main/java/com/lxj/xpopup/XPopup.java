// Stand-in for XPopup (com.lxj.xpopup.XPopup): its Builder makes a centred single-choice list (a
// dialog) or a list attached below a view (a PopupWindow, light or dark, with optional icons), each
// reporting the picked row to an OnSelectListener.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private boolean darkTheme;
        private int offsetX;
        private int offsetY;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Every popup made here is used once and let go on dismiss, so there is nothing to keep. */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            return this;
        }

        public Builder isDarkTheme(boolean isDarkTheme) {
            darkTheme = isDarkTheme;
            return this;
        }

        public Builder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** A centred list with a title; checkedPosition (-1 for none) is marked. Icons are not shown. */
        public BasePopupView asCenterList(CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                                          OnSelectListener selectListener) {
            return new BasePopupView() {
                @Override
                public BasePopupView show() {
                    // darkTheme is not read on this path, so the dialog keeps the app's own theme,
                    // unlike XPopup, whose centred list turns dark under isDarkTheme(true).
                    AlertDialog dialog = new AlertDialog.Builder(context)
                            .setTitle(title)
                            .setSingleChoiceItems(data, checkedPosition, (d, which) -> {
                                d.dismiss();
                                if (selectListener != null) selectListener.onSelect(which, data[which]);
                            })
                            .show();
                    if (!hasShadowBg && dialog.getWindow() != null) {
                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                    return this;
                }
            };
        }

        /** A list below atView (moved by offsetX / offsetY), each row with its icon when iconIds is given. */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return new BasePopupView() {
                @Override
                public BasePopupView show() {
                    float density = context.getResources().getDisplayMetrics().density;
                    int pad = Math.round(12 * density);
                    LinearLayout list = new LinearLayout(context);
                    list.setOrientation(LinearLayout.VERTICAL);
                    GradientDrawable back = new GradientDrawable();
                    back.setColor(darkTheme ? 0xFF333333 : Color.WHITE);
                    back.setCornerRadius(6 * density);
                    list.setBackground(back);
                    PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    for (int i = 0; i < data.length; i++) {
                        TextView row = new TextView(context);
                        row.setText(data[i]);
                        row.setTextColor(darkTheme ? Color.WHITE : 0xFF333333);
                        row.setGravity(Gravity.CENTER_VERTICAL);
                        row.setPadding(pad * 2, pad, pad * 2, pad);
                        if (iconIds != null && i < iconIds.length) {
                            row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                            row.setCompoundDrawablePadding(pad);
                        }
                        final int position = i;
                        row.setOnClickListener(v -> {
                            popup.dismiss();
                            if (selectListener != null) selectListener.onSelect(position, data[position]);
                        });
                        list.addView(row);
                    }
                    popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    popup.setOutsideTouchable(true);
                    popup.setElevation(8 * density);
                    // hasShadowBg is not read on this path, so nothing behind the list is dimmed,
                    // unlike XPopup, whose attach popups dim the screen unless hasShadowBg(false)
                    // is set.
                    popup.showAsDropDown(atView, offsetX, offsetY);
                    return this;
                }
            };
        }
    }
}
