/*
 * Lists the user's saved addresses and lets the user pick one, edit one or add a new one. getList
 * posts an AddressList request and hands the parsed list to the adapter. It runs on
 * pull-to-refresh and each time the fragment becomes visible, so the list is fetched again after
 * returning from the add or edit screen. Tapping a row returns that address to the caller and
 * pops; tapping a child view inside a row opens the edit screen for it.
 */
package com.zb.ztc.ui.fragment.address;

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
import com.zb.ztc.bean.AddressList;
import com.zb.ztc.databinding.AddressManageBinding;
import com.zb.ztc.ui.adapter.AdapterAddress;

public class FragmentAddressChoose extends BaseFragment {

    public static FragmentAddressChoose newInstance() {
        return new FragmentAddressChoose();
    }

    /* 业务相关 */
    private AddressList addressData;
    private AdapterAddress mAdapter;
    private AddressManageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.address_manage, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("收货地址");
        binding.toolbar.ivBack.setOnClickListener(view -> pop());

        mAdapter = new AdapterAddress(R.layout.item_address);
        binding.reclerview.setAdapter(mAdapter);
        // getList sends no paging parameters, so only pull-to-refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            addressData = null;
            getList();
        });
        /* 新增地址 */
        binding.tvAdd.setOnClickListener(v -> {
            start(FragmentAddressAdd.newInstance());
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The try guards the position lookup. A failure is only logged and the screen stays
            // open.
            try {
                AddressList.DataBean dataBean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("address", dataBean);
                // The caller receives RESULT_OK with the chosen DataBean under the key "address".
                setFragmentResult(RESULT_OK, bundle);
                pop();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                AddressList.DataBean dataBean = mAdapter.getData().get(position);
                start(FragmentAddressEdit.newInstance(dataBean));
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Runs on the first showing and again when this fragment is back on top, for example after
     * FragmentAddressAdd or FragmentAddressEdit pops.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        addressData = null;
        getList();
    }

    private void getList() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddressList")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // The refresh indicator is stopped on every path: first thing on
                                // success, and in both the error and offline branches.
                                binding.refreshLayout.finishRefresh();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                addressData = gson.fromJson(response.body(), AddressList.class);
                                if (!addressData.isIserror()) {
                                    // setNewData replaces the adapter's contents instead of
                                    // appending to them.
                                    mAdapter.setNewData(addressData.getData());
                                } else {
                                    ToastUtils.showShort(addressData.getMessage());
                                }

                            } catch (Exception e) {
                                // A parse failure is only logged. addressData stays null and the
                                // adapter keeps its previous rows.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            binding.refreshLayout.finishRefresh();
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            binding.refreshLayout.finishRefresh();
        }
    }

}
