/*
 * Edits or deletes one saved address passed in as a serializable AddressList.DataBean. newInstance
 * stores the bean in the arguments and onCreate reads it into mAddress. initView runs later from
 * onCreateView and fills the form from it, so the bean must be in place before the view is built.
 * The region picker works as in FragmentAddressAdd. saveData sends UpdateAddress and deleteAddress
 * sends DeleteAddress, both with mAddress's id, and a reply without the error flag pops the
 * screen.
 */
package com.zb.ztc.ui.fragment.address;

import android.annotation.SuppressLint;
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
import com.zb.ztc.bean.AddressList;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.databinding.AddressEditBinding;

public class FragmentAddressEdit extends BaseFragment {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String ARG_ADDRESS = "ARG_ADDRESS";

    public static FragmentAddressEdit newInstance(AddressList.DataBean address) {

        Bundle args = new Bundle();
        args.putSerializable(ARG_ADDRESS, address);
        FragmentAddressEdit fragment = new FragmentAddressEdit();
        fragment.setArguments(args);
        return fragment;
    }

    private AddressEditBinding binding;
    /**
     * The address being edited. Its id names the record in both the update and the delete request.
     */
    private AddressList.DataBean mAddress;

    // 地址选择
    private String defaultProvinceName = "";
    private String defaultCityName = "";
    private String defaultDistrict = "";
    private CityPickerView mCityPickerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads back the bean that newInstance stored. onCreate runs before onCreateView, so
        // mAddress is set when initView fills the form.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mAddress = (AddressList.DataBean) bundle.getSerializable(ARG_ADDRESS);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.address_edit, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("编辑地址");
        binding.toolbar.ivBack.setOnClickListener(view -> {
            pop();
        });

        // The right toolbar icon serves as the delete button.
        binding.toolbar.ivRight.setImageDrawable(getResources().getDrawable(R.drawable.search_delete));
        binding.toolbar.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar.ivRight.setOnClickListener(v -> {
            // Deletion goes ahead only from the positive button; the negative button just closes
            // the dialog.
            new MaterialDialog.Builder(_mActivity)
                    .content("删除该地址？")
                    .positiveText("删除")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        deleteAddress();

                    })
                    .onNegative((dialog, which) -> {

                    })
                    .show();
        });

        binding.etName.setText(mAddress.getAccept_name());
        binding.etPhone.setText(mAddress.getMobile());
        // The stored area is shown as it is; a new pick overwrites it with the "P C D" form.
        binding.tvChooseCity.setText(mAddress.getArea());
        binding.etXiangxiAddress.setText(mAddress.getAddress());
        // The flag arrives as a string. Any value other than "1" leaves the box unchecked, which
        // matches the "1"/"0" that saveData sends back.
        if (mAddress.getIs_default().equals("1")){
            binding.defaultAddress.setChecked(true);
        }else {
            binding.defaultAddress.setChecked(false);
        }

        /*
         * 地址选择初始化 * */
        mCityPickerView = new CityPickerView();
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
        // The config is built fresh on each opening so the latest picked names seed the wheels.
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
                // A null level keeps its previous name. For example, after picking P, C and D, a
                // later pick returning only P2 and C2 shows "P2 C2 D".
                if (province != null) {
                    defaultProvinceName = province.getName();
                }
                if (city != null) {
                    defaultCityName = city.getName();
                }
                if (district != null) {
                    defaultDistrict = district.getName();
                }
                // This text replaces the pre-filled area and becomes the Area value that saveData
                // submits.
                binding.tvChooseCity.setText(defaultProvinceName + " " + defaultCityName + " " + defaultDistrict);
            }


            @Override
            public void onCancel() {

            }
        });
        mCityPickerView.showCityPicker();
    }

    /**
     * Called only from the confirm dialog. A reply without the error flag closes this screen.
     */
    private void deleteAddress() {
        if (NetworkUtils.isConnected()) {
            // Sent as a GET carrying the record ID and the UserID read from SPStaticUtils under
            // USER_ID.
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "DeleteAddress")
                    .params("ID", mAddress.getId())
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                DataBase data = gson.fromJson(response.body(), DataBase.class);
                                if (!data.isIserror()) {
                                    pop();
                                } else {
                                    ToastUtils.showShort(data.getMessage());
                                }

                            } catch (Exception e) {
                                // A parse failure is only logged, with no toast, so the screen
                                // stays open.
                                e.printStackTrace();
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



    /**
     * Validation runs in this order: name, phone, detailed address, then area. The first empty
     * value stops the save with its own toast.
     */
    private void saveData() {
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String addr = binding.tvChooseCity.getText().toString().trim();
        String address = binding.etXiangxiAddress.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("填写收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("填写电话");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("填写详细地址");
            return;
        }
        if (TextUtils.isEmpty(addr)) {
            ToastUtils.showShort("选择地区");
            return;
        }

        if (NetworkUtils.isConnected()) {
            // Carries the same parameters as an add, plus ID naming the record to update;
            // is_default is "1" when checked and "0" otherwise.
            OkGo.<String>get("https://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "UpdateAddress")
                    .params("ID", mAddress.getId())
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Name", name)
                    .params("mobile", phone)
                    .params("Area", addr)
                    .params("Address", address)
                    .params("is_default", binding.defaultAddress.isChecked()?"1":"0")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                DataBase data = gson.fromJson(response.body(), DataBase.class);
                                if (!data.isIserror()) {
                                    // On success the screen pops; when the error flag is set, the
                                    // server's message is shown instead.
                                    pop();
                                } else {
                                    ToastUtils.showShort(data.getMessage());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            // When offline, no request is sent and a toast is shown.
            ToastUtils.showShort("网络开小差了...");
        }
    }

}
