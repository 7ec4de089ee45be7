/*
 * Lets the user request a withdrawal of their balance to one of two payout types. getYue loads the
 * balance into mYuE and the label. The full-amount button copies mYuE into the amount field. The
 * tabs switch currentType between "1" and "2" and show the matching input layout. tixian checks
 * that the amount is present and no more than mYuE, and that the chosen type's fields are filled.
 * It then posts TiXian1 with the submit button disabled until the request finishes. A successful
 * submission shows a dialog that cannot be cancelled, whose confirm button leaves this screen.
 */
package com.zb.ztc.ui.fragment.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.bean.YuE;
import com.zb.ztc.databinding.FragmentTixianBinding;
import com.zb.ztc.util.NumberUtils;

public class FragmentTiXian extends BaseFragment {

    private FragmentTixianBinding binding;

    public static FragmentTiXian newInstance() {
        return new FragmentTiXian();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tixian, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("余额提现");
        binding.toolbar.ivBack.setOnClickListener(v -> {
            pop();
        });
        // Does nothing until getYue has stored a balance. After that it fills the field with the
        // formatted balance string.
        binding.tvQuanbu.setOnClickListener(v -> {
            if (mYuE != null) {
                binding.etTixian.setText(mYuE);
            }
        });
        binding.tvTixian.setOnClickListener(v -> {
            tixian();
        });
        NumberUtils.setPricePoint(binding.etTixian);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 selects type "1" and shows layoutZfb. Any other tab selects "2" and shows
                // layoutYinhang, so only the matching inputs are visible.
                if (tab.getPosition() == 0) {
                    currentType = "1";
                    binding.layoutZfb.container.setVisibility(View.VISIBLE);
                    binding.layoutYinhang.container.setVisibility(View.GONE);
                } else {
                    currentType = "2";
                    binding.layoutZfb.container.setVisibility(View.GONE);
                    binding.layoutYinhang.container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        getYue();
    }

    /**
     * The formatted balance. It stays null until getYue succeeds, and it serves both the
     * full-amount button and the limit check in tixian.
     */
    private String mYuE;

    private void getYue() {
        // The loading indicator is shown before the connectivity check, so each branch below has
        // to call dismissLoading.
        showLoading("");
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.app.example/Api/Index?")
                    .tag(this)
                    .params("method", "QianBao", new boolean[0])
                    .params("UserID", SPStaticUtils.getString("USER_ID"), new boolean[0])
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                dismissLoading();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                YuE yuE = gson.fromJson(response.body(), YuE.class);
                                if (!yuE.isIserror()) {
                                    // tixian later parses this string with Double.parseDouble, so
                                    // whatever formatNumber returns has to stay parseable as a
                                    // double.
                                    mYuE = NumberUtils.formatNumber(yuE.getData().getAmount());
                                    binding.tvKetixian.setText("¥" + NumberUtils.formatNumber(yuE.getData().getAmount()));
                                } else {
                                    ToastUtils.showShort(yuE.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort("服务器异常");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            dismissLoading();
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
        }
    }

    /**
     * Starts as "1" to match the first tab. onTabSelected changes it, and tixian sends it as Type.
     */
    private String currentType = "1";// 1支付宝 2银行卡

    /**
     * 提现
     */
    private void tixian() {
        // Reads every field from both layouts, including the hidden one. All of them are sent in
        // the request whatever the type.
        String tixianEdit = binding.etTixian.getText().toString().trim();
        String userZfb = binding.layoutZfb.etZfbName.getText().toString().trim();
        String zhanghaoZfb = binding.layoutZfb.etZfbZhanghao.getText().toString().trim();
        String yinhangName = binding.layoutYinhang.etYinhangName.getText().toString().trim();
        String yinhangId = binding.layoutYinhang.etYinhangZhanghao.getText().toString().trim();
        String kaihuhang = binding.layoutYinhang.etYinhangKaihuhang.getText().toString().trim();
        String userBank = binding.layoutYinhang.etYinhangXingming.getText().toString().trim();
        String yinhangPhone = binding.layoutYinhang.etYinhangPhone.getText().toString().trim();
        if (TextUtils.isEmpty(tixianEdit)) {
            ToastUtils.showShort("请填写提现金额");
            return;
        }
        // 余额未加载时不允许提现
        if (mYuE == null || Double.parseDouble(tixianEdit) > Double.parseDouble(mYuE)) {
            ToastUtils.showShort("输入金额不能超过可提现余额");
            return;
        }
        // Only the fields of the selected type are required. The other layout's values may be
        // empty and are still posted.
        if (currentType.equals("1")) {
            //支付宝
            if (TextUtils.isEmpty(userZfb) || TextUtils.isEmpty(zhanghaoZfb)) {
                ToastUtils.showShort("请填写完整支付宝信息");
                return;
            }
        } else {
            //银行卡
            if (TextUtils.isEmpty(yinhangName) || TextUtils.isEmpty(yinhangId)
                    || TextUtils.isEmpty(kaihuhang) || TextUtils.isEmpty(userBank) || TextUtils.isEmpty(yinhangPhone)) {
                ToastUtils.showShort("请填写完整银行卡信息");
                return;
            }
        }
        if (NetworkUtils.isConnected()) {
            // Disabling the button blocks duplicate submissions while the request runs. onFinish
            // re-enables it after either success or error.
            binding.tvTixian.setEnabled(false);
            OkGo.<String>post("https://api.app.example/Api/Index?")
                    .tag(this)
                    .params("method", "TiXian1", new boolean[0])
                    .params("UserID", SPStaticUtils.getString("USER_ID"), new boolean[0])
                    .params("Type", currentType, new boolean[0])
                    .params("Amount", tixianEdit, new boolean[0])
                    .params("ZhiFuBao", zhanghaoZfb, new boolean[0])
                    .params("Name", currentType.equals("1") ? userZfb : userBank, new boolean[0])
                    .params("YinHangName", yinhangName, new boolean[0])
                    .params("YinHangCode", yinhangId, new boolean[0])
                    .params("KaiHuHang", kaihuhang, new boolean[0])
                    .params("ylPhone", yinhangPhone, new boolean[0])
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    // The server accepted the request, so the confirmation dialog
                                    // is shown.
                                    tips();
                                } else {
                                    //申请失败
                                    ToastUtils.showShort(dataBase.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort("服务器异常");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }

                        @Override
                        public void onFinish() {
                            // Runs after onSuccess or onError, so the button is always usable
                            // again once the request ends.
                            binding.tvTixian.setEnabled(true);
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * 提现提示
     */
    private void tips() {
        // The dialog cannot be cancelled, so the only way out is confirm, which pops back to the
        // previous screen.
        new MaterialDialog.Builder(_mActivity)
                .cancelable(false)
                .content("提现申请已提交，等待到账")
                .positiveText("确认")
                .onPositive((dialog, which) -> {
                    pop();
                })
                .show();
    }

}
