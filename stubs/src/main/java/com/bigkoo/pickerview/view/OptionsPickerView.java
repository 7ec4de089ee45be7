// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): one wheel over the
// given options; returnData() hands the picked index to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, boolean isDialog, boolean outSideCancelable) {
        super(context, layoutRes, customListener, isDialog, outSideCancelable);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
        if (wheel != null) fill();
    }

    @Override
    protected View createWheels() {
        wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        fill();
        return wheel;
    }

    private void fill() {
        String[] names = new String[Math.max(1, items.size())];
        for (int i = 0; i < items.size(); i++) names[i] = String.valueOf(items.get(i));
        if (items.isEmpty()) names[0] = "";
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    public void returnData() {
        // The second and third indices are always 0, since this stub has one wheel where
        // Android-PickerView offers up to three linked ones.
        if (listener != null) listener.onOptionsSelect(wheel == null ? 0 : wheel.getValue(), 0, 0, rootView);
    }
}
