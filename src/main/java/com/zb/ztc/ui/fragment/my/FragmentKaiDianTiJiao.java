/*
 * Collects a shop-opening application: shop name and intro, a province/city/district picked on a
 * wheel, a detailed address, the applicant's name, sex, ID number and phone, plus up to five
 * images picked from the gallery or camera. Each image tile opens the picker with its own request
 * code, and onActivityResult uses that code to store the result in the matching list and preview
 * it. The wheel callback keeps the chosen names and IDs in fields. The names reopen the wheel at
 * the last choice, and the IDs are sent on submit. tijiao checks the form in a fixed order, then
 * posts the fields and compressed images in one request, and closes the page when the server
 * reports no error.
 */
package com.zb.ztc.ui.fragment.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.databinding.FragmentKaidianBinding;
import com.zb.ztc.util.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentKaiDianTiJiao extends BaseFragment {


    private FragmentKaidianBinding binding;

    public static FragmentKaiDianTiJiao newInstance() {
        return new FragmentKaiDianTiJiao();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before initView runs, because initView wires every listener
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kaidian,container,false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> pop());
        binding.tvTitle.setText("我要开店");

        // The picker is created and initialised once per view, so wheel() only has to swap in a
        // new config each time it opens.
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(_mActivity);

        binding.tvDiqu.setOnClickListener(v -> {
            // Hides the keyboard so it does not cover the wheel.
            hideSoftInput();
            wheel();
        });

        binding.tvXingbie.setOnClickListener(v -> {
            new MaterialDialog.Builder(_mActivity)
                    .title("选择性别")
                    .items(R.array.Sex)
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // tijiao reads this text back and sends it as the Sex parameter.
                        binding.tvXingbie.setText(text.toString());
                    })
                    .show();
        });

        binding.tvTijiao.setOnClickListener(v -> tijiao());

        // Each lambda reads its list field when it is clicked, not when it is registered. After
        // onActivityResult replaces a list, the next click passes the new selection back to the
        // picker.
        binding.ivLogo.setOnClickListener(v -> pictureSelect(selectLogo, PICTURE_REQUEST_LOGO));

        binding.ivYingyezhizhao.setOnClickListener(v -> pictureSelect(selectYingYe, PICTURE_REQUEST_YINGYEZHIZHAO));

        binding.ivXukezheng.setOnClickListener(v -> pictureSelect(selectXuKeZheng, PICTURE_REQUEST_XUKEZHENG));

        binding.ivSfzZheng.setOnClickListener(v -> pictureSelect(selectZheng, PICTURE_REQUEST_ZHENG));

        binding.ivSfzFan.setOnClickListener(v -> pictureSelect(selectFan, PICTURE_REQUEST_FAN));

    }

    /**
     * The codes are distinct so that onActivityResult can tell which of the five image tiles
     * started the picker.
     */
    private static final int PICTURE_REQUEST_LOGO = 0x0001;
    private static final int PICTURE_REQUEST_YINGYEZHIZHAO = 0x0002;
    private static final int PICTURE_REQUEST_XUKEZHENG = 0x0003;
    private static final int PICTURE_REQUEST_ZHENG = 0x0004;
    private static final int PICTURE_REQUEST_FAN = 0x0005;

    /**
     * There is one list per image slot. The picker runs in single-select mode, so each list holds
     * at most one item, and an empty list means no image has been chosen yet.
     */
    List<LocalMedia> selectLogo = new ArrayList<>();
    List<LocalMedia> selectYingYe = new ArrayList<>();
    List<LocalMedia> selectXuKeZheng = new ArrayList<>();
    List<LocalMedia> selectZheng = new ArrayList<>();
    List<LocalMedia> selectFan = new ArrayList<>();

    /**
     * Opens the image gallery for one slot. The slot's current list goes in as preselected data,
     * and its request code routes the result back to the right case in onActivityResult.
     */
    private void pictureSelect(List<LocalMedia> selectMedia, int REQUEST_CODE) {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .selectionData(selectMedia)// 传入已选图片
                .forResult(REQUEST_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the previous selection and its preview untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PICTURE_REQUEST_LOGO:
                    // The returned list replaces the old one rather than merging with it. Its
                    // first item is previewed from its original path, while the upload in tijiao
                    // uses the compressed path.
                    selectLogo = PictureSelector.obtainMultipleResult(data);
                    Glide.with(_mActivity)
                            .load(selectLogo.get(0).getPath())
                            .into(binding.ivLogo);
                    break;
                case PICTURE_REQUEST_YINGYEZHIZHAO:
                    selectYingYe = PictureSelector.obtainMultipleResult(data);
                    Glide.with(_mActivity)
                            .load(selectYingYe.get(0).getPath())
                            .into(binding.ivYingyezhizhao);
                    break;
                case PICTURE_REQUEST_XUKEZHENG:
                    selectXuKeZheng = PictureSelector.obtainMultipleResult(data);
                    Glide.with(_mActivity)
                            .load(selectXuKeZheng.get(0).getPath())
                            .into(binding.ivXukezheng);
                    break;
                case PICTURE_REQUEST_ZHENG:
                    selectZheng = PictureSelector.obtainMultipleResult(data);
                    Glide.with(_mActivity)
                            .load(selectZheng.get(0).getPath())
                            .into(binding.ivSfzZheng);
                    break;
                case PICTURE_REQUEST_FAN:
                    selectFan = PictureSelector.obtainMultipleResult(data);
                    Glide.with(_mActivity)
                            .load(selectFan.get(0).getPath())
                            .into(binding.ivSfzFan);
                    break;
            }
        }
    }

    /**
     * These hold the last picked name and ID for each level. The names go back to CityConfig as
     * defaults, and the IDs are what tijiao sends as Sheng, Shi and Qu.
     */
    private CityPickerView mCityPickerView;
    //省份
    private String defaultProvince = "";
    private String defaultProvinceID = "";
    //地级市
    private String defaultCity = "";
    private String defaultCityID = "";
    //区县
    private String defaultDistrict = "";
    private String defaultDistrictID = "";

    /**
     * The config is rebuilt on every open so that the wheel starts at the last confirmed region.
     */
    private void wheel() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")//头部的标题
                .visibleItemsCount(8)//Wheel可见的条目数
                .province(defaultProvince)//默认的省份
                .city(defaultCity)//默认的地级市
                .district(defaultDistrict)//默认的区/县
                .provinceCyclic(false)//省份滚轮是否可以循环滚动
                .cityCyclic(false)//地级市滚轮是否可以循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//设置滚轮的种类（省/省市/省市区）
                .setCustomItemLayout(R.layout.item_city)//自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)//自定义布局中的文本ID
                .setShowGAT(true)//显示港澳台数据
                .build();

        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // When a level comes back null, the value stored from the previous pick is kept
                // rather than cleared.
                if (province != null) {
                        defaultProvince = province.getName();
                        defaultProvinceID = province.getId();
                }
                if (city != null) {
                        defaultCity = city.getName();
                        defaultCityID = city.getId();
                }
                if (district != null) {
                        defaultDistrict = district.getName();
                        defaultDistrictID = district.getId();
                }

                // The names are joined with single spaces, so picking province A, city B and
                // district C shows "A B C". tijiao only checks this label for emptiness; the
                // stored IDs carry the actual region.
                binding.tvDiqu.setText(defaultProvince+" "+defaultCity+" "+defaultDistrict);

            }

            // Cancelling keeps the earlier selection and its label.
            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    /**
     * Every field is trimmed before checking, so input made only of whitespace counts as empty.
     */
    private void tijiao() {
        String QyName = binding.etShopname.getText().toString().trim();
        String JianJie = binding.etShopJianJie.getText().toString().trim();
        String Dizhi = binding.tvDiqu.getText().toString().trim();
        String XiangXiDizhi = binding.etXiangxidizhi.getText().toString().trim();
        String Name = binding.etGerenname.getText().toString().trim();
        String Sex = binding.tvXingbie.getText().toString().trim();
        String IdCode = binding.etShenfenzheng.getText().toString().trim();
        String Phone = binding.etPhone.getText().toString().trim();




        // The checks run from top to bottom and stop at the first missing field, with a toast
        // naming it. The image checks are reached only after every text field passes.
        if (TextUtils.isEmpty(QyName)){
            ToastUtils.showShort("填写店铺名称");
            return;
        }
        if (TextUtils.isEmpty(JianJie)){
            ToastUtils.showShort("填写店铺简介");
            return;
        }
        if (TextUtils.isEmpty(Dizhi)){
            ToastUtils.showShort("选择地区");
            return;
        }
        if (TextUtils.isEmpty(XiangXiDizhi)){
            ToastUtils.showShort("填写详细地址");
            return;
        }
        if (TextUtils.isEmpty(Name)){
            ToastUtils.showShort("填写个人真实姓名");
            return;
        }
        if (TextUtils.isEmpty(Sex)){
            ToastUtils.showShort("选择性别");
            return;
        }
        if (TextUtils.isEmpty(IdCode)){
            ToastUtils.showShort("填写身份证号");
            return;
        }
        if (TextUtils.isEmpty(Phone)){
            ToastUtils.showShort("填写电话");
            return;
        }


        // Only the shop logo and both sides of the ID card are required; the business licence and
        // permit slots may stay empty.
        if (selectLogo.size()==0){
            ToastUtils.showShort("请上传店铺头像");
            return;
        }

        if (selectZheng.size()==0){
            ToastUtils.showShort("请上传身份证正面");
            return;
        }

        if (selectFan.size()==0){
            ToastUtils.showShort("请上传身份证反面");
            return;
        }

        // This loading dialog is closed on every later branch: offline, request error, success,
        // and parse failure.
        showLoading("提交中...");

        if (NetworkUtils.isConnected()) {
            // UserID is the value stored under USER_ID in shared preferences. DangQi is sent as
            // "1" when the checkbox is ticked and "0" otherwise.
            PostRequest<String> params = OkGo.<String>post("http://api.store.example/Api/Index?").tag(this)
                    .params("method", "qiyerenzheng")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("QyName",QyName)
                    .params("JianJie",JianJie)
                    .params("Sheng",defaultProvinceID)
                    .params("Shi",defaultCityID)
                    .params("Qu",defaultDistrictID)
                    .params("Address",XiangXiDizhi)
                    .params("DangQi",binding.checkBox.isChecked()?"1":"0")
                    .params("Name",Name)
                    .params("Sex",Sex)
                    .params("IdCode",IdCode)
                    .params("Phone",Phone);

            // Files are taken from getCompressPath because the picker ran with compression on. The
            // logo and both ID images always pass these checks, given the validation above; the
            // licence and permit are attached only when chosen.
            if (selectLogo.size()>0){
                params.params("tx", new File(selectLogo.get(0).getCompressPath()));
            }
            if (selectZheng.size()>0){
                params.params("sfzq", new File(selectZheng.get(0).getCompressPath()));
            }
            if (selectFan.size()>0){
                params.params("sfzb", new File(selectFan.get(0).getCompressPath()));
            }
            if (selectYingYe.size()>0){
                params.params("yyzz", new File(selectYingYe.get(0).getCompressPath()));
            }
            if (selectXuKeZheng.size()>0){
                params.params("xkz", new File(selectXuKeZheng.get(0).getCompressPath()));
            }


          params.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Loading is dismissed before parsing so that the dialog closes even if
                        // the body is not valid JSON.
                        dismissLoading();
                        LogUtils.d("Zuo",response.body());
                        Gson gson = new Gson();
                        DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                        // iserror false means the application was accepted, and the page pops
                        // back. Otherwise the server's message is shown and the form stays filled
                        // for another try.
                        if (!dataBase.isIserror()){
                            ToastUtils.showShort("提交成功，等待审核");
                            pop();
                        }else {
                            ToastUtils.showShort(dataBase.getMessage());
                        }

                    } catch (Exception e) {
                        // Any parse failure, including a body that does not map to DataBase, is
                        // reported as a generic server error.
                        e.printStackTrace();
                        dismissLoading();
                        ToastUtils.showShort("服务器异常");
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // Transport or HTTP failures end up here, and the form keeps its values.
                    ToastUtils.showShort("服务器异常");
                    dismissLoading();
                }

            });
        }else{
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
        }


    }


}
