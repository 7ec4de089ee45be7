/*
 * A form that adds a spec with a price. On save it trims both fields and requires each to be
 * non-empty. It then posts an EventAddGuiGe carrying the two strings on the "EVENT_ADDGUIGE"
 * LiveEventBus channel, hides the keyboard and pops itself. The back button hides the keyboard and
 * pops without posting anything.
 */
package com.zb.ztc.ui.fragment.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.databinding.FragmentAddGuigeBinding;
import com.zb.ztc.event.EventAddGuiGe;
import com.zb.ztc.util.NumberUtils;

/**
 * @描述 : 添加规格
 */
public class FragmentAddGuiGe extends BaseFragment {
    private FragmentAddGuigeBinding binding;

    public static FragmentAddGuiGe newInstance() {
        Bundle args = new Bundle();
        FragmentAddGuiGe fragment = new FragmentAddGuiGe();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_guige, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("添加规格");
        binding.toolbar.ivBack.setOnClickListener(view -> {
            hideSoftInput();
            pop();
        });
        // NumberUtils' price-point rule is applied to the price input here, before the user can
        // reach save.
        NumberUtils.setPricePoint(binding.etJiage);
        binding.tvSave.setOnClickListener(view -> {
            try {
                String guige = binding.etGuige.getText().toString().trim();
                String jiage = binding.etJiage.getText().toString().trim();
                // The spec is checked before the price. When both are empty, only the spec prompt
                // is shown.
                if (TextUtils.isEmpty(guige)) {
                    ToastUtils.showShort("请输入规格");
                    return;
                }
                if (TextUtils.isEmpty(jiage)) {
                    ToastUtils.showShort("请输入价格");
                    return;
                }
                // The spec and price travel as trimmed strings, and the price is not parsed into a
                // number here. Subscribers to this channel receive the event before the fragment
                // pops.
                LiveEventBus.get("EVENT_ADDGUIGE").post(new EventAddGuiGe(guige,jiage));
                // The keyboard is hidden before pop so that it does not stay open over the
                // previous screen.
                hideSoftInput();
                pop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }
}
