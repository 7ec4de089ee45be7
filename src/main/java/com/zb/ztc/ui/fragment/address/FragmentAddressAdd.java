/*
 * Collects a new delivery address (recipient, phone, a region picked from a wheel picker, a
 * detailed address and a default flag) and submits it to the server with OkGo. initView wires the
 * toolbar, the picker trigger and the save button. wheel opens the picker and writes the chosen
 * region into the area text view, and saveData later reads that view back as the Area parameter.
 * The three default* fields carry the last selection between picker openings.
 */
package com.zb.ztc.ui.fragment.address;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.databinding.AddressAddBinding;

public class FragmentAddressAdd extends BaseFragment {

    /**
     * The fragment takes no arguments, so every field starts from its declared default.
     */
    static FragmentAddressAdd newInstance() {
        return new FragmentAddressAdd();
    }

    // 地址选择
    private String defaultProvinceName = "";
    private String defaultCityName = "";
    private String defaultDistrict = "";
    private CityPickerView mCityPickerView;
    private AddressAddBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView reads binding, so the inflate must come first.
        binding = DataBindingUtil.inflate(inflater, R.layout.address_add, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("新增收货地址");
        binding.toolbar.ivBack.setOnClickListener(v -> {
            pop();
        });

        /*
         * 地址选择初始化 * */
        mCityPickerView = new CityPickerView();
        // The picker is initialised once with the host activity, then reconfigured on each wheel
        // call.
        mCityPickerView.init(_mActivity);

        binding.tvChooseCity.setOnClickListener(v -> {
            hideSoftInput();
            wheel();
        });

        binding.tvSave.setOnClickListener(view -> {
            saveData();
        });

    }

    /**
     * 地址选择
     */
    private void wheel() {
        // The config is rebuilt on every opening so the current default* names seed the wheels.
        // All three wheels are non-cyclic and show eight rows.
        CityConfig config = new CityConfig.Builder()
                .title("选择地区")
                .visibleItemsCount(8)
                .province(defaultProvinceName)
                .city(defaultCityName)
                .district(defaultDistrict)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city) //自定义item布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build();

        mCityPickerView.setConfig(config);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Each level is copied only when it is non-null, so a missing level keeps its
                // earlier name or stays empty.
                if (province != null) {
                    defaultProvinceName = province.getName();
                }
                if (city != null) {
                    defaultCityName = city.getName();
                }
                if (district != null) {
                    defaultDistrict = district.getName();
                }
                // Example: province P, city C and district D give "P C D". If the district is null
                // and was never set, the text is "P C ", and the trim in saveData turns it into "P
                // C".
                binding.tvChooseCity.setText(defaultProvinceName + " " + defaultCityName + " " + defaultDistrict);
            }


            @Override
            public void onCancel() {

            }
        });
        mCityPickerView.showCityPicker();
    }



    // 保存数据到服务器
    private void saveData() {
        // All inputs are trimmed, so a field holding only spaces counts as empty below.
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String area = binding.tvChooseCity.getText().toString().trim();
        String address = binding.etXiangxiAddress.getText().toString().trim();

        // The checks run in form order and stop at the first empty field, so each tap shows one
        // toast.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("填写收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("填写电话");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            ToastUtils.showShort("选择地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("填写详细地址");
            return;
        }

        if (NetworkUtils.isConnected()) {
            // Sends the form as GET query parameters. The user id is read from SPStaticUtils under
            // USER_ID, and is_default is "1" when the box is checked and "0" otherwise. When
            // offline, nothing is sent and only a toast appears.
            OkGo.<String>get("https://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddAddress")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Name", name)
                    .params("mobile", phone)
                    .params("Area", area)
                    .params("Address", address)
                    .params("is_default", binding.defaultAddress.isChecked()?"1":"0")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // A parse failure, including a body that yields null so that isIserror
                            // throws, lands in the catch and shows the same toast as a transport
                            // error.
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                DataBase data = gson.fromJson(response.body(), DataBase.class);
                                // A false error flag closes the screen; a true one shows the
                                // server's own message.
                                if (!data.isIserror()) {
                                    pop();
                                } else {
                                    ToastUtils.showShort(data.getMessage());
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
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }



    }

}
