/*
 * Builds a form for posting a recruitment entry: a position chosen from a server-loaded list, text
 * fields, a province/city/district picker, and either one recorded short video or up to six
 * gallery images. The upType field records which media mode is active ("1" video, "2" images, ""
 * none) and picks the submit path. In video mode, submitting validates the form, fetches an upload
 * signature from the API, uploads the video through TXUGCPublish, and calls fabu only when the
 * upload succeeds. In every other mode fabu runs directly. fabu posts the fields, region IDs and
 * the media to the same endpoint, then offers a bidding screen or closes the fragment.
 */
package com.zb.ztc.ui.fragment.quan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.qcloud.ugckit.basic.UGCKitResult;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.IdText;
import com.zb.ztc.bean.QuanSuccess;
import com.zb.ztc.bean.VideoSign;
import com.zb.ztc.databinding.FragmentFabuZhaobingBinding;
import com.zb.ztc.ui.adapter.GridImageAdapterQuan;
import com.zb.ztc.ui.fragment.my.user.FragmentCyqJingJia;
import com.zb.ztc.ui.video.TCVideoRecordActivity;
import com.zb.ztc.ui.video.videopublish.server.PublishSigListener;
import com.zb.ztc.ui.video.videopublish.server.ReportVideoInfoListener;
import com.zb.ztc.ui.video.videoupload.TXUGCPublish;
import com.zb.ztc.ui.video.videoupload.TXUGCPublishTypeDef;
import com.zb.ztc.util.GlideEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布招聘信息
 */
public class FragmentFaBuZhaoBing extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the type string read back into mType.
     */
    private static final String ARG_TYPE = "ARG_TYPE";
    /**
     * Every request goes to this one endpoint and selects the server action with its "method"
     * parameter.
     */
    private static final String API_URL = "http://api.app.example/Api/Index?";
    /**
     * Shown as the toolbar title and reused as the uploaded video's file name; stays null when the
     * fragment has no arguments.
     */
    private String mType;
    private FragmentFabuZhaobingBinding binding;

    // 图片
    private GridImageAdapterQuan adapterPhoto;
    /**
     * The adapter shares this reference, so MyResultCallback must hand the adapter the new list
     * whenever it replaces this field.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Used both as the adapter's tile limit and as the gallery picker's maximum selection, so the
     * two always agree.
     */
    private static final int NUM_PHOTO = 6;

    // 省市区
    private CityPickerView mCityPickerView;
    /**
     * Names are fed back into the picker as its starting selection. The IDs are what fabu sends.
     * All start empty and change only in onSelected.
     */
    private String defaultProvince = "";
    private String defaultProvinceID = "";
    private String defaultCity = "";
    private String defaultCityID = "";
    private String defaultDistrict = "";
    private String defaultDistrictID = "";

    //视频
    String[] items = {"小视频", "图片"};
    /**
     * Set when a recording arrives on EVENT_VIDEO and cleared by the delete button; getPublishSig
     * reads its local video and cover paths.
     */
    private UGCKitResult mVideoData;

    private ReportVideoInfoListener mReportVideoInfoListener;
    private PublishSigListener mPublishSiglistener;
    private String signature;
    /**
     * A new instance is created on every video submit in initLoadListerner.
     */
    private TXUGCPublish mTXugcPublish;
    /**
     * Successful upload result; fabu sends its cover and video URLs only while upType is "1".
     */
    private TXUGCPublishTypeDef.TXPublishResult mUpVideo;

    // 岗位
    private OptionsPickerView<String> pvGangWei;
    /**
     * Filled by getGangWei in server order; a picker index maps straight into this list.
     */
    private ArrayList<String> gangweiTextList = new ArrayList<>();

    /**
     * "1" means a video is attached, "2" means images were picked, and "" means no media.
     */
    private String upType = "";

    /**
     * Putting the type in the arguments Bundle lets it survive when the fragment is recreated.
     */
    public static FragmentFaBuZhaoBing newInstance(String type) {
        FragmentFaBuZhaoBing fragment = new FragmentFaBuZhaoBing();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must exist before initView, because every listener there reaches views through
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fabu_zhaobing, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // pop leaves this fragment without sending anything.
        binding.toolbar.ivBack.setOnClickListener(view -> pop());
        binding.toolbar.tvTitle.setText(mType);

        // 选择图片 附件
        GridLayoutManager manager2 = new GridLayoutManager(_mActivity, 4, RecyclerView.VERTICAL, false);
        // Four columns with 20px spacing; the last argument adds spacing on the outer edges too.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4, 20, true);
        binding.recycler.setLayoutManager(manager2);
        binding.recycler.addItemDecoration(decoration);
        adapterPhoto = new GridImageAdapterQuan(_mActivity, onAddClickListener);
        // The adapter and this fragment hold the same list object, and the adapter shows at most
        // NUM_PHOTO tiles.
        adapterPhoto.setList(selectList);
        adapterPhoto.setSelectMax(NUM_PHOTO);
        binding.recycler.setAdapter(adapterPhoto);
        adapterPhoto.setOnItemClickListener((view, i) -> {
            // Preview opens at the tapped position i, and only when there is at least one image.
            if (selectList.size() > 0) {
                PictureSelector.create(_mActivity).setPictureStyle(null).openExternalPreview(i, selectList);
            }
        });

        // 初始化省市区选择器
        mCityPickerView = new CityPickerView();
        // init has to run before wheel calls showCityPicker.
        mCityPickerView.init(_mActivity);
        binding.tvDiqu.setOnClickListener(view -> {
            // Hides the keyboard first so it does not cover the wheel picker.
            hideSoftInput();
            wheel();
        });


        //选择图片或者视频
        binding.superPhotoVideo.setOnClickListener(view -> new MaterialDialog.Builder(_mActivity)
                .title("小视频或者图片只能上传一种")
                .items(items)
                .itemsCallback((MaterialDialog dialog, View itemView, int position, CharSequence text) -> {
                    // Choice 0 opens the recorder, whose result comes back later through
                    // EVENT_VIDEO rather than here. Any other choice opens the gallery.
                    if (position == 0) {
                        startVideoRecordActivity();
                    } else {
                        // selectionData passes the current images so they come up preselected. The
                        // callback then replaces the whole list rather than appending to it.
                        PictureSelector
                                .create(_mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(NUM_PHOTO)
                                .imageSpanCount(4)
                                .selectionMode(2)
                                .isPreviewImage(true)
                                .isEnableCrop(false)
                                .isCompress(true)
                                .selectionData(adapterPhoto.getData())
                                .forResult(new MyResultCallback(adapterPhoto));
                    }
                })
                .show());

        //选择岗位
        binding.tvGangwei.setOnClickListener(view -> {
            // pvGangWei stays null until getGangWei succeeds, so taps before then do nothing.
            if (pvGangWei != null) {
                pvGangWei.show();
            }
        });
        // Positions are requested once each time the view is created.
        getGangWei();

        //发布信息
        binding.tvFabu.setOnClickListener(view -> {
            // In video mode the form is checked before uploading, so an incomplete form never
            // starts an upload. fabu repeats these checks once the upload finishes.
            if (upType.equals("1")) {
                String gangWei = binding.tvGangwei.getText().toString().trim();
                String content = binding.etContent.getText().toString().trim();
                String companyName = binding.etGongsiname.getText().toString().trim();
                String salary = binding.etYuexin.getText().toString().trim();
                String district = binding.tvDiqu.getText().toString().trim();
                String address = binding.etXiangxidizhi.getText().toString().trim();

                if (TextUtils.isEmpty(gangWei)) {
                    ToastUtils.showShort("请选择岗位");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("填写招聘信息");
                    return;
                }
                if (TextUtils.isEmpty(salary)) {
                    ToastUtils.showShort("填写月薪");
                    return;
                }
                if (TextUtils.isEmpty(companyName)) {
                    ToastUtils.showShort("填写公司名称");
                    return;
                }
                if (TextUtils.isEmpty(district)) {
                    ToastUtils.showShort("选择所在区域");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.showShort("填写详细地址");
                    return;
                }
                // Network check, loading dialog, then signature fetch and upload; fabu is called
                // from the upload listener.
                uploadVideo();
            } else {
                // Image mode and no-media mode skip the upload step; fabu validates the form
                // itself.
                fabu();
            }
        });

        //录制完成后显示视频
        LiveEventBus.get("EVENT_VIDEO", UGCKitResult.class).observe(this, mVideoData -> {
            // Switches to video mode: the video tile replaces the image grid and upType becomes
            // "1". selectList is kept, but fabu attaches photos only when upType is "2".
            binding.viewVideo.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
            this.upType = "1";
            this.mVideoData = mVideoData;
            Glide.with(_mActivity)
                    .load(mVideoData.coverPath).error(R.drawable.place_holder).into(binding.ivVideo);
        });

        //点击预览视频
        binding.viewVideo.setOnClickListener(view -> {
            // Plays the local recorded file, not the uploaded copy.
            if (mVideoData.outputPath != null) {
                PictureSelector.create(_mActivity)
                        .themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(mVideoData.outputPath);
            }
        });

        //删除视频
        binding.ivDeleteVideo.setOnClickListener(view -> {
            // Clears video mode, so a later submit goes straight to fabu with empty video
            // parameters.
            binding.viewVideo.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
            this.upType = "";
            this.mVideoData = null;
        });
    }

    private void uploadVideo() {
        // Checked before showLoading, so this branch has no dialog to dismiss.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        // The dialog stays up through signature fetch, upload and fabu. Every failure branch on
        // that path dismisses it.
        showLoading("提交中...");
        initLoadListerner();
    }

    /**
     * The listener is attached in this same call, before the asynchronous signature response can
     * reach publishVideo, so the completion callback cannot be missed.
     */
    private void initLoadListerner() {
        //初始化上传实例
        mTXugcPublish = new TXUGCPublish(_mActivity, "independence_android");
        //获取签名后开始上传
        getPublishSig();

        // 监听上传结果
        mTXugcPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                // Logs the video URL on success or the error description on failure.
                LogUtils.d("onPublishComplete [" + result.retCode + "/" + ((result.retCode == 0) ? result.videoURL : result.descMsg) + "]");
                // retCode 0 means success. The result is stored before fabu runs because fabu
                // reads its URLs; fabu validates again and shows its own loading dialog.
                if (result.retCode == 0) {
                    mUpVideo = result;
                    fabu();
                } else {
                    ToastUtils.showShort("发布失败，请稍后重试");
                    dismissLoading();
                }
            }
        });
    }

    /**
     * Result handler shared by the options dialog and the grid's add tile. It holds the adapter
     * only through a WeakReference.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapterQuan> mAdapterWeakReference;

        MyResultCallback(GridImageAdapterQuan adapter) {
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // fabu uploads each item's compress path, which is why both pickers request
            // compression.
            for (LocalMedia media : result) {
                LogUtils.d("压缩:" + media.getCompressPath());
            }

            // Switches to image mode and hides any attached video, though mVideoData is kept.
            binding.recycler.setVisibility(View.VISIBLE);
            binding.viewVideo.setVisibility(View.GONE);
            upType = "2";
            // If the adapter has been collected, upType is still set to "2" but the old list stays
            // in place.
            if (mAdapterWeakReference.get() != null) {
                // The picker returns the full selection, so the list is replaced rather than
                // merged.
                selectList = result;
                mAdapterWeakReference.get().setList(selectList);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            LogUtils.d("PictureSelector Cancel");
        }
    }

    // 获取视频腾讯云上传sig
    private void getPublishSig() {
        // Fetches the upload signature. A failed network check dismisses the loading dialog that
        // uploadVideo opened.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(API_URL)
                    .tag(this)
                    .params("method", "TxVideo")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                VideoSign mVideoSign = gson.fromJson(response.body(), VideoSign.class);
                                // When iserror is false, the response's data field is the
                                // signature passed to the upload.
                                if (!mVideoSign.getIserror()) {
                                    TXUGCPublishTypeDef.TXPublishParam publishParam = new TXUGCPublishTypeDef.TXPublishParam();
                                    // If the video was deleted while the request was in flight,
                                    // the dialog is dismissed and nothing is uploaded.
                                    if (mVideoData != null) {
                                        publishParam.signature = mVideoSign.getData();    // 签名接口返回的data
                                        publishParam.videoPath = mVideoData.outputPath;    // 本地视频文件路径
                                        publishParam.coverPath = mVideoData.coverPath;    // 视频的封面图文件
                                        publishParam.fileName = mType;

                                        // Starts the upload; the outcome arrives in
                                        // onPublishComplete set up in initLoadListerner.
                                        mTXugcPublish.publishVideo(publishParam);
                                    } else {
                                        dismissLoading();
                                    }
                                } else {
                                    ToastUtils.showShort(mVideoSign.getMessage());
                                    dismissLoading();
                                }
                            } catch (Exception e) {
                                // Parse failures, including a body that does not match VideoSign,
                                // end here and close the dialog.
                                e.printStackTrace();
                                ToastUtils.showShort("发布失败，请稍后重试");
                                dismissLoading();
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

    // 跳转视频录制
    private void startVideoRecordActivity() {
        // Opens the recorder with a 3000 ms minimum and a 20000 ms maximum length, editing off and
        // tap-to-focus off.
        Intent intent = new Intent(_mActivity, TCVideoRecordActivity.class);
        //录制最小时长（ms）
        intent.putExtra("record_config_min_duration", 3 * 1000);
        //录制最大时长（ms）
        intent.putExtra("record_config_max_duration", 20 * 1000);
        //视频比例
        intent.putExtra("record_config_aspect_ratio", 0);
        //录制质量
        intent.putExtra("record_config_recommend_quality", 2);
        //视频录制方向
        intent.putExtra("record_config_home_orientation", 1);
        //是否支持手动对焦
        intent.putExtra("record_config_touch_focus", false);
        //录制完成后是否进入编辑
        intent.putExtra("record_config_go_editer", false);

        startActivity(intent);
    }

    // 获取岗位
    private void getGangWei() {
        // Offline, the picker is never built and the position field cannot be filled.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post(API_URL).tag(this)
                    .params("method", "GangWei")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                IdText mBean = gson.fromJson(response.body(), IdText.class);
                                if (!mBean.isIserror()) {
                                    List<IdText.DataBean> mGangWeiList = mBean.getData();
                                    // Each entry's text is appended in server order, so picker
                                    // option i is server entry i.
                                    for (int i = 0; i < mGangWeiList.size(); i++) {
                                        gangweiTextList.add(mGangWeiList.get(i).getText());
                                    }
                                    // The picker is built only after the list is filled, because
                                    // setPicker takes the list as it stands.
                                    initGangWeiPicker();
                                } else ToastUtils.showShort(mBean.getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else
            ToastUtils.showShort("网络开小差了...");
    }

    // 初始化岗位选择器
    private void initGangWeiPicker() {
        // options1 is the chosen row, used as an index into gangweiTextList.
        pvGangWei = new OptionsPickerBuilder(_mActivity, (options1, options2, options3, v) -> {
            binding.tvGangwei.setText(gangweiTextList.get(options1));
        }).setLayoutRes(R.layout.picker_single, v -> {
            ImageView ivCancel = v.findViewById(R.id.iv_cancle);
            TextView tvOk = v.findViewById(R.id.tv_ok);
            TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText("招聘岗位");
            tvOk.setOnClickListener(v1 -> {
                // returnData fires the select callback above, which writes the chosen text into
                // the field; then the dialog closes.
                pvGangWei.returnData();
                pvGangWei.dismiss();
            });
            ivCancel.setOnClickListener(v1 -> pvGangWei.dismiss());
        }).isDialog(true).setOutSideCancelable(false).build();
        // Only one level of options is set; options2 and options3 are not used.
        pvGangWei.setPicker(gangweiTextList);
    }

    // 选择地址
    private void wheel() {
        // The config is rebuilt on every open so the wheel starts at the last chosen province,
        // city and district names.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .visibleItemsCount(8)
                .province(defaultProvince)
                .city(defaultCity)
                .district(defaultDistrict)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city)// 增加自定义布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build();

        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // A null part keeps its previous name and ID instead of clearing them.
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
                // For example, province A, city B and district C give "A B C". The form checks
                // only that this text is non-empty.
                binding.tvDiqu.setText(defaultProvince + " " + defaultCity + " " + defaultDistrict);
            }

            @Override
            public void onCancel() {
            }
        });
        // The result arrives in onSelected above; cancelling changes nothing.
        mCityPickerView.showCityPicker();
    }

    // 图片选择
    private GridImageAdapterQuan.onAddPicClickListener onAddClickListener = this::selectPic;

    /**
     * Handler for the grid's add tile, with the same options as the gallery branch of the media
     * dialog.
     */
    private void selectPic() {
        PictureSelector
                .create(_mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(NUM_PHOTO)
                .imageSpanCount(4)
                .selectionMode(2)
                .isPreviewImage(true)
                .isEnableCrop(false)
                .isCompress(true)
                .selectionData(adapterPhoto.getData())
                .forResult(new FragmentFaBuZhaoBing.MyResultCallback(adapterPhoto));
    }

    // 发布招聘信息
    private void fabu() {
        // Runs for every submit mode, and again after a successful video upload.
        String gangWei = binding.tvGangwei.getText().toString().trim();
        String content = binding.etContent.getText().toString().trim();
        String companyName = binding.etGongsiname.getText().toString().trim();
        String salary = binding.etYuexin.getText().toString().trim();
        String district = binding.tvDiqu.getText().toString().trim();
        String address = binding.etXiangxidizhi.getText().toString().trim();

        if (TextUtils.isEmpty(gangWei)) {
            ToastUtils.showShort("请选择岗位");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("填写招聘信息");
            return;
        }
        if (TextUtils.isEmpty(salary)) {
            ToastUtils.showShort("填写月薪");
            return;
        }
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showShort("填写公司名称");
            return;
        }
        if (TextUtils.isEmpty(district)) {
            ToastUtils.showShort("选择所在区域");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("填写详细地址");
            return;
        }
        // After a video upload this dialog is already showing; both result branches below dismiss
        // it.
        showLoading("提交中...");

        // An offline check here also closes the dialog, including the one left from the video
        // path.
        if (NetworkUtils.isConnected()) {
            // UserID comes from SPStaticUtils storage. Region values are IDs, not names. Video
            // fields are sent empty unless upType is "1" and an upload result exists.
            PostRequest<String> request = OkGo.<String>post(API_URL).tag(this)
                    .params("method", "AddZhaoBingMaiMa")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Sheng", defaultProvinceID)
                    .params("Shi", defaultCityID)
                    .params("Qu", defaultDistrictID)
                    .params("Address", address)
                    .params("Title", gangWei)
                    .params("Amount", salary)
                    .params("NeiRong", content)
                    .params("Name", companyName)
                    .params("VideoImg", (upType.equals("1") && mUpVideo != null) ? mUpVideo.coverURL : "")
                    .params("Video", (upType.equals("1") && mUpVideo != null) ? mUpVideo.videoURL : "");
            // Each compressed image is added as a file under the same "photo" key, so six images
            // give six "photo" parts.
            if (upType.equals("2") && selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    File file = new File(selectList.get(i).getCompressPath());
                    request.params("photo", file);
                }
            }
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // Dismissed first, so the dialog closes whatever the response contains.
                    dismissLoading();
                    try {
                        LogUtils.d(response.body());
                        Gson gson = new Gson();
                        QuanSuccess mQuanSuccess = gson.fromJson(response.body(), QuanSuccess.class);
                        // iserror false means the entry was created, and data holds its id.
                        if (!mQuanSuccess.getIserror()) {
                            // Posts "3" on EVENT_CANYINQUAN before the success dialog is shown.
                            LiveEventBus.get("EVENT_CANYINQUAN").post("3");
                            //发布成功后是否竞价
                            new MaterialDialog.Builder(_mActivity)
                                    .title("发布成功")
                                    .canceledOnTouchOutside(false)
                                    .content("餐饮圈发布成功，现在可以参与竞价排名，让用户更好的获得该条信息")
                                    .positiveText("竞价发布")
                                    .negativeText("直接发布")
                                    .onPositive((dialog, which) -> {
                                        // Replaces this fragment with the bidding screen for the
                                        // new entry's id, passing "4".
                                        startWithPop(FragmentCyqJingJia.newInstance(mQuanSuccess.getData().getId(), "4"));
                                    }).onNegative((dialog, which) -> {
                                // Closes the form without bidding.
                                pop();
                            }).show();

                        } else
                            ToastUtils.showShort(mQuanSuccess.getMessage());
                    } catch (Exception e) {
                        // A body that cannot be parsed as QuanSuccess is reported as a server
                        // error.
                        e.printStackTrace();
                        ToastUtils.showShort("服务器异常");
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // HTTP or network failure; the dialog is closed so the user can submit again.
                    ToastUtils.showShort("服务器异常");
                    dismissLoading();
                }
            });
        } else {
            // The form stays filled so it can be sent again once the network returns.
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
        }
    }
}
