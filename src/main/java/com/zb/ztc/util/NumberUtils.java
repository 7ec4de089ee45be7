/*
 * Formats money strings for display and submission, and limits price input fields to two decimals.
 */
package com.zb.ztc.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额格式化
 */
public class NumberUtils {

    /**
     * 显示用金额，保留两位小数（12 -> 12.00）。空串按 0 处理。
     */
    public static String formatNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0.00";
        }
        // Text that is not a number makes BigDecimal throw NumberFormatException; surrounding
        // spaces are trimmed first.
        return formatNumber(new BigDecimal(number.trim()).doubleValue());
    }

    public static String formatNumber(double number) {
        DecimalFormat format = new DecimalFormat("0.00");
        // HALF_UP rounds 0.125 to 0.13, where DecimalFormat's default, HALF_EVEN, would give 0.12.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }

    /**
     * 提交用金额，四舍五入到两位小数（"3.5" -> "3.50"）
     */
    public static String format2Number(String number) {
        // Needs a non-empty numeric string; a null or empty value throws. No double is involved,
        // so "2.005" becomes "2.01" exactly.
        return new BigDecimal(number.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 价格输入框：小数点后最多输入两位
     */
    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int point = text.indexOf(".");
                // Counts the digits after the first dot: for "12.345", point is 2 and 6 - 2 - 1 =
                // 3, which is more than 2.
                if (point >= 0 && text.length() - point - 1 > 2) {
                    // Cuts everything past the second decimal, giving "12.34". The edit re-runs
                    // this watcher, which then finds nothing more to cut.
                    s.delete(point + 3, s.length());
                }
            }
        });
    }
}
