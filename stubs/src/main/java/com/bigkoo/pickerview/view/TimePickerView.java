// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): wheels for the fields
// the type array turns on (year, month, day, hour, minute, second), each followed by its label, within
// the given date range; returnData() hands the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final boolean[] type;
    private final String[] labels;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar start, Calendar end,
                          boolean[] type, String[] labels, int layoutRes, CustomListener customListener,
                          boolean isDialog, boolean outSideCancelable) {
        super(context, layoutRes, customListener, isDialog, outSideCancelable);
        this.listener = listener;
        // Without a range, the earliest date here is now and the last year is ten years on,
        // whereas Android-PickerView offers years 1900 to 2100 by default.
        this.start = start != null ? start : Calendar.getInstance();
        this.end = end;
        this.type = type != null ? type : new boolean[]{true, true, true, false, false, false};
        this.labels = labels;
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int lastYear = end != null ? Math.max(end.get(Calendar.YEAR), start.get(Calendar.YEAR)) : start.get(Calendar.YEAR) + 10;
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        // The day wheel always runs to 31, whereas Android-PickerView narrows it to the picked
        // month. Here returnData() clamps the day instead, so 31 picked with June gives June 30.
        int[] max = {lastYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(start.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheels[i] = wheel;
            row.addView(wheel);
            if (labels != null && labels[i] != null && !labels[i].isEmpty()) {
                TextView label = new TextView(context);
                label.setText(labels[i]);
                row.addView(label);
            }
        }
        return row;
    }

    public void returnData() {
        Calendar picked = (Calendar) start.clone();
        picked.set(Calendar.MILLISECOND, 0);
        int day = wheels[2] != null ? wheels[2].getValue() : start.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);  // so that setting the month does not roll over
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) picked.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Within the range's first and last years, the wheels here still offer every month and
        // day, unlike Android-PickerView. A date outside the range is pulled back to start or end.
        if (picked.before(start)) picked = (Calendar) start.clone();
        if (end != null && !end.before(start) && picked.after(end)) picked = (Calendar) end.clone();
        if (listener != null) listener.onTimeSelect(picked.getTime(), rootView);
    }
}
