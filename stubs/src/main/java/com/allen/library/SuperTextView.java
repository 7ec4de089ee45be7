// Stand-in for SuperTextView (com.allen.library.SuperTextView): a row with a label on the left and a
// value on the right. In a layout, android:text gives the left text and android:hint what the right
// side shows until a right string is set.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final TextView rightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        TextView leftView = new TextView(context);
        leftView.setText(a.getText(0));
        leftView.setTextColor(0xFF333333);
        rightView = new TextView(context);
        rightView.setHint(a.getText(1));
        rightView.setTextColor(0xFF666666);
        rightView.setHintTextColor(Color.GRAY);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightView.setPadding(Math.round(16 * getResources().getDisplayMetrics().density), 0, 0, 0);
        a.recycle();
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public SuperTextView setRightString(CharSequence string) {
        rightView.setText(string);
        return this;
    }

    public String getRightString() {
        return rightView.getText().toString();
    }
}
