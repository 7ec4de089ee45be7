/*
 * Shows the user's wallet balance and links to the balance detail and withdrawal pages. The
 * listeners are wired once in onCreateView, but the balance is fetched each time the fragment
 * becomes visible. The request posts method QianBao with the stored USER_ID. On a reply without an
 * error flag, it writes a yuan sign followed by the amount as formatted by NumberUtils.
 */
package com.zb.ztc.ui.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.YuE;
import com.zb.ztc.databinding.FragmentMyQianbaoBinding;
import com.zb.ztc.util.NumberUtils;

public class FragmentMyQianBao extends BaseFragment {

    private FragmentMyQianbaoBinding binding;
    public static FragmentMyQianBao newInstance() {
        return new FragmentMyQianBao();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =DataBindingUtil.inflate(inflater, R.layout.fragment_my_qianbao, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.toolbar.tvTitle.setText("我的钱包");
        binding.toolbar.tvRight.setText("明细");
        binding.toolbar.tvRight.setOnClickListener(v -> {
            start(FragmentYuEMx.newInstance());
        });
        binding.tvTixian.setOnClickListener(v -> {
            start(FragmentTiXian.newInstance());
        });
    }

    /**
     * This runs on first display and again whenever the page is shown once more, so the total is
     * refetched after returning from the detail or withdrawal page.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getYuE();
    }

    private void getYuE() {
        // When offline, no request is sent and the total on screen stays as it was.
        if (NetworkUtils.isConnected()){
            OkGo.<String>post("http://api.store.example/Api/Index?").tag(this)
            .params("method","QianBao")
                    .params("UserID",SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // A malformed body or missing data only logs the stack trace, so the
                            // previous total stays on screen with no toast.
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                YuE dataBase = gson.fromJson(response.body(), YuE.class);
                                if (!dataBase.isIserror()){
                                    binding.tvZonge.setText("¥"+ NumberUtils.formatNumber(dataBase.getData().getAmount()));
                                }else {
                                    ToastUtils.showShort(dataBase.getMessage());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Only a failed request shows a toast; the total shown before stays in
                            // place.
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        }else{
            ToastUtils.showShort("网络开小差了...");
        }
    }
}
