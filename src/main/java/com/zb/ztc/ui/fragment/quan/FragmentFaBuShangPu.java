/*
 * Collects a shop-transfer listing (description, floor area, rent, region and detailed address)
 * together with either one recorded video or up to six compressed images, and posts it to the
 * server with method "AddDianPu". The field upType records which media kind is active: "" for
 * none, "1" for video and "2" for images. The video path runs through the recorder activity, a
 * result delivered on the "EVENT_VIDEO" bus, a "TxVideo" signature request, a TXUGCPublish upload
 * and finally fabu, which reads the upload result from mUpVideo. The image path runs through
 * PictureSelector and MyResultCallback, which fills selectList for fabu to attach. The region
 * picker stores province, city and district names and ids in fields that later become request
 * parameters.
 */
package com.zb.ztc.ui.fragment.quan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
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
import com.luck.picture.lib.config.PictureConfig;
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
import com.zb.ztc.bean.QuanSuccess;
import com.zb.ztc.bean.VideoSign;
import com.zb.ztc.databinding.FragmentFabuShangpuBinding;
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

public class FragmentFaBuShangPu extends BaseFragment {
    private static final String ARG_TYPE = "ARG_TYPE";
    /**
     * Upper bound on selectable images, passed both to the selector's maxSelectNum and to the
     * adapter's setSelectMax so the two limits match.
     */
    private static final int NUM_PHOTO = 6;
    private CityPickerView mCityPickerView;
    private String mType;
    private FragmentFabuShangpuBinding binding;
    /**
     * Starts as the same list object the adapter shows; MyResultCallback later replaces it with
     * the selector's result list, and both preview and upload read from it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Province, city and district names preselect the picker on its next opening and build the
     * region text; the matching ids are sent as Sheng, Shi and Qu. All start empty.
     */
    private String defaultProvince = "";
    private String defaultProvinceID = "";
    private String defaultCity = "";
    private String defaultCityID = "";
    private String defaultDistrict = "";
    private String defaultDistrictID = "";
    private GridImageAdapterQuan adapterPhoto;
    /**
     * Choices of the media dialog; the callback treats index 0 as video recording and any other
     * index as the image gallery.
     */
    String[] items = new String[]{"小视频", "图片"};
    /**
     * "1" after a video result arrives, "2" after images are picked, "" after the video is
     * deleted; fabu uses it to decide which media fields to send.
     */
    private String upType = "";
    private String signature;
    /**
     * Recorder output delivered over the event bus; its outputPath and coverPath feed the upload
     * parameters.
     */
    private UGCKitResult mVideoData;
    private TXUGCPublish mTXugcPublish;
    private TXUGCPublishTypeDef.TXPublishResult mUpVideo;//上传视频成功的返回字段
    private ReportVideoInfoListener mReportVideoInfoListener;
    private PublishSigListener mPublishSiglistener;
    /**
     * Passes the adapter's current data as selectionData so images already chosen stay checked;
     * the callback then replaces the whole list rather than appending to it.
     */
    private GridImageAdapterQuan.onAddPicClickListener onAddClickListener = () -> PictureSelector.create(_mActivity).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(NUM_PHOTO).imageSpanCount(4).selectionMode(PictureConfig.MULTIPLE)
            .isPreviewImage(true).isEnableCrop(false).selectionData(adapterPhoto.getData()).isCompress(true).forResult(new MyResultCallback(adapterPhoto));

    /**
     * The type string becomes both the toolbar title and the file name given to the video upload.
     */
    public static FragmentFaBuShangPu newInstance(String type) {
        FragmentFaBuShangPu fragment = new FragmentFaBuShangPu();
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
        // The binding must exist before initView runs, because every view reference there goes
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fabu_shangpu, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(view -> pop());
        binding.toolbar.tvTitle.setText(mType);
        GridLayoutManager manager = new GridLayoutManager(_mActivity, 4, GridLayoutManager.VERTICAL, false);
        // Four columns with 20 px spacing; the true flag also applies the spacing at the outer
        // edges.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4, 20, true);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(decoration);
        adapterPhoto = new GridImageAdapterQuan(_mActivity, onAddClickListener);
        // Shares the list object with selectList until the first selector result replaces it.
        adapterPhoto.setList(selectList);
        adapterPhoto.setSelectMax(NUM_PHOTO);
        binding.recycler.setAdapter(adapterPhoto);
        adapterPhoto.setOnItemClickListener((v, position) -> {
            // Preview opens only when images exist; position indexes directly into selectList.
            if (selectList.size() > 0) {
                // 预览图片 可自定扩展
                PictureSelector.create(_mActivity)
                        .setPictureStyle(null)
                        .openExternalPreview(position, selectList);
            }
        });
        // Created and initialized once here; wheel applies a fresh configuration each time the
        // picker is opened.
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(_mActivity);
        binding.tvDiqu.setOnClickListener(v -> {
            // Closes the keyboard before the wheel picker opens.
            hideSoftInput();
            wheel();
        });
        binding.superPhotoVideo.setOnClickListener(v -> {
            new MaterialDialog.Builder(_mActivity)
                    .title("小视频或者图片只能上传一种")
                    .items(items)
                    .itemsCallback((dialog, itemView, which, text) -> {
                        // Recording returns its result asynchronously through the "EVENT_VIDEO"
                        // bus, not through this callback.
                        if (which == 0) {
                            startVideoRecordActivity();
                        } else {
                            PictureSelector.create(_mActivity).openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(NUM_PHOTO).imageSpanCount(4).selectionMode(PictureConfig.MULTIPLE)
                                    .isPreviewImage(true).isEnableCrop(false).isCompress(true).selectionData(adapterPhoto.getData())
                                    .forResult(new FragmentFaBuShangPu.MyResultCallback(adapterPhoto));
                        }
                    })
                    .show();
        });
        binding.tvFabu.setOnClickListener(v -> {
            // In video mode the form is validated before uploading so no upload starts for an
            // incomplete form; fabu repeats the same checks after the upload finishes. Any other
            // upType goes straight to fabu.
            if (upType.equals("1")) {
                //上传视频
                String content = binding.etContent.getText().toString().trim();
                String mianji = binding.etMianji.getText().toString().trim();
                String zujin = binding.etZujin.getText().toString().trim();
                String xiangxidizhi = binding.etXiangxidizhi.getText().toString().trim();
                String diqu = binding.tvDiqu.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请填写转让信息");
                    return;
                }
                if (TextUtils.isEmpty(mianji)) {
                    ToastUtils.showShort("填写建筑面积");
                    return;
                }
                if (TextUtils.isEmpty(zujin)) {
                    ToastUtils.showShort("填写租金");
                    return;
                }
                if (TextUtils.isEmpty(diqu)) {
                    ToastUtils.showShort("选择所在区域");
                    return;
                }
                if (TextUtils.isEmpty(xiangxidizhi)) {
                    ToastUtils.showShort("填写详细地址");
                    return;
                }
                // Only starts the chain; the actual submit happens later from onPublishComplete.
                uploadVideo();
            } else {
                fabu();
            }
        });
        // Observed with the fragment as lifecycle owner, so updates stop with it. A video result
        // switches to video mode and hides the image grid; selectList is left as is, but fabu
        // attaches photos only when upType is "2".
        LiveEventBus.get("EVENT_VIDEO", UGCKitResult.class).observe(this, lead -> {
            binding.viewVideo.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
            upType = "1";
            mVideoData = lead;
            Glide.with(_mActivity).load(mVideoData.coverPath).error(R.drawable.place_holder).into(binding.ivVideo);
        });
        binding.viewVideo.setOnClickListener(v -> {
            // Plays the recorded file in the selector's external video player.
            if (mVideoData.outputPath != null) {
                PictureSelector.create(_mActivity).themeStyle(R.style.picture_default_style).externalPictureVideo(
                        mVideoData.outputPath);
            }
        });
        // Clearing upType and mVideoData means a later fabu sends empty video fields and no
        // photos.
        binding.ivDeleteVideo.setOnClickListener(v -> {
            binding.viewVideo.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
            upType = "";
            mVideoData = null;
        });
    }

    /**
     * The loading indicator is shown only when online; it is dismissed later by one of the upload
     * or submit callbacks.
     */
    private void uploadVideo() {
        if (NetworkUtils.isConnected()) {
            showLoading("提交中...");
        } else {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        initLoadListerner();
    }

    private void initLoadListerner() {
        // A new publisher is built on every submit, so each attempt gets its own listener.
        mTXugcPublish = new TXUGCPublish(_mActivity, "independence_android");
        // The signature request is asynchronous, so the listener set next is already in place by
        // the time publishVideo is called from its callback.
        getPublishSig();
        mTXugcPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                // A retCode of 0 marks success; the result is stored so fabu can read coverURL and
                // videoURL. The loading indicator stays up and fabu shows it again.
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

    private void getPublishSig() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?").tag(this)
                    .params("method", "TxVideo")
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                VideoSign sign = gson.fromJson(response.body(), VideoSign.class);
                                // When iserror is false, the data field carries the upload
                                // signature.
                                if (!sign.getIserror()) {
                                    TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                                    // The video may have been deleted while the signature request
                                    // was running; in that case the flow stops and only the
                                    // indicator is cleared.
                                    if (mVideoData == null) {
                                        dismissLoading();
                                        return;
                                    }
                                    param.signature = sign.getData();
                                    param.videoPath = mVideoData.outputPath;
                                    param.coverPath = mVideoData.coverPath;
                                    // The upload is titled with the fragment's type string.
                                    param.fileName = mType;//标题
                                    mTXugcPublish.publishVideo(param);
                                } else {
                                    ToastUtils.showShort(sign.getMessage());
                                    dismissLoading();
                                }
                            } catch (Exception e) {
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

    private void startVideoRecordActivity() {
        Intent intent = new Intent(_mActivity, TCVideoRecordActivity.class);
        // Durations are in milliseconds: 3 * 1000 = 3000 ms minimum and 20 * 1000 = 20000 ms
        // maximum.
        final int RECORD_CONFIG_MIN_DURATION = 3 * 1000;//最短录制时长3s
        final int RECORD_CONFIG_MAX_DURATION = 20 * 1000;//最长20s
        final int RECORD_CONFIG_ASPECT_RATIO = 0;
        final int RECORD_CONFIG_RECOMMEND_QUALITY = 2;
        final int RECORD_CONFIG_HOME_ORIENTATION = 1;
        intent.putExtra("record_config_min_duration", RECORD_CONFIG_MIN_DURATION);
        intent.putExtra("record_config_max_duration", RECORD_CONFIG_MAX_DURATION);
        intent.putExtra("record_config_aspect_ratio", RECORD_CONFIG_ASPECT_RATIO);
        intent.putExtra("record_config_recommend_quality", RECORD_CONFIG_RECOMMEND_QUALITY);
        intent.putExtra("record_config_home_orientation", RECORD_CONFIG_HOME_ORIENTATION);
        boolean RECORD_CONFIG_TOUCH_FOCUS = false;
        // Touch focus and the jump to the editor are both passed as false.
        intent.putExtra("record_config_touch_focus", RECORD_CONFIG_TOUCH_FOCUS);
        boolean RECORD_CONFIG_GO_EDITER = false;
        intent.putExtra("record_config_go_editer", RECORD_CONFIG_GO_EDITER);
        startActivity(intent);
    }

    private void wheel() {
        // Preselects the last chosen province, city and district; on first use they are empty
        // strings.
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
                //自定义item样式
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // A null level keeps its previous name and id instead of clearing them.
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
                // The text shows the three names separated by spaces; a non-empty value here is
                // what passes the region check in the submit validation.
                binding.tvDiqu.setText(defaultProvince + " " + defaultCity + " " + defaultDistrict);
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    /**
     * Checks run in a fixed order (description, area, rent, region, address); the first empty
     * field shows its toast and stops the submit.
     */
    private void fabu() {
        String content = binding.etContent.getText().toString().trim();
        String mianji = binding.etMianji.getText().toString().trim();
        String zujin = binding.etZujin.getText().toString().trim();
        String xiangxidizhi = binding.etXiangxidizhi.getText().toString().trim();
        String diqu = binding.tvDiqu.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请填写转让信息");
            return;
        }
        if (TextUtils.isEmpty(mianji)) {
            ToastUtils.showShort("填写建筑面积");
            return;
        }
        if (TextUtils.isEmpty(zujin)) {
            ToastUtils.showShort("填写租金");
            return;
        }
        if (TextUtils.isEmpty(diqu)) {
            ToastUtils.showShort("选择所在区域");
            return;
        }
        if (TextUtils.isEmpty(xiangxidizhi)) {
            ToastUtils.showShort("填写详细地址");
            return;
        }
        // The indicator is shown before the connectivity check, so the offline branch must dismiss
        // it.
        showLoading("提交中...");
        if (NetworkUtils.isConnected()) {
            // VideoImg and Video carry the upload URLs only in video mode with a stored upload
            // result; otherwise both are sent as empty strings.
            PostRequest<String> request = OkGo.<String>post("http://api.example/Api/Index?").tag(this)
                    .params("method", "AddDianPu")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Sheng", defaultProvinceID)
                    .params("Shi", defaultCityID)
                    .params("Qu", defaultDistrictID)
                    .params("Address", xiangxidizhi)
                    .params("NeiRong", content)
                    .params("Amount", zujin)
                    .params("MianJi", mianji)
                    .params("VideoImg", upType.equals("1") && mUpVideo != null ? mUpVideo.coverURL : "")
                    .params("Video", upType.equals("1") && mUpVideo != null ? mUpVideo.videoURL : "");
            // Photos are attached only in image mode. Each image adds another "photo" part under
            // the same key, using the compressed file because the selector runs with compression
            // on; three images give three parts.
            if (upType.equals("2")) {
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        request.params("photo", new File(selectList.get(i).getCompressPath()));
                    }
                }
            }
            request.execute(new StringCallback() {

                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Dismissed first inside the try block, so the indicator clears even if
                        // parsing throws afterwards.
                        dismissLoading();
                        LogUtils.d(response.body());
                        Gson gson = new Gson();
                        QuanSuccess success = gson.fromJson(response.body(), QuanSuccess.class);
                        if (!success.getIserror()) {
                            // Notifies other observers of "EVENT_CANYINQUAN" that a new post
                            // exists.
                            LiveEventBus.get("EVENT_CANYINQUAN").post("1");
                            new MaterialDialog.Builder(_mActivity)
                                    .title("发布成功")
                                    .canceledOnTouchOutside(false)
                                    .content("餐饮圈发布成功，现在可以参与竞价排名，让用户更好的获得该条信息")
                                    .positiveText("竞价发布")
                                    .negativeText("直接发布")
                                    .onPositive((dialog, which) -> startWithPop(FragmentCyqJingJia.newInstance(success.getData().getId(), "1")))
                                    .onNegative((dialog, which) -> pop())
                                    .show();
                        } else {
                            ToastUtils.showShort(success.getMessage());
                        }
                    } catch (Exception e) {
                        // Parsing failures, including a null parse result, end in the same generic
                        // failure toast.
                        e.printStackTrace();
                        ToastUtils.showShort("发布失败，请稍后重试");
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
     * Holds the adapter only weakly, so a pending selector result does not keep it alive.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapterQuan> mAdapterWeakReference;

        MyResultCallback(GridImageAdapterQuan adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each compressed path; these are the files fabu uploads.
            for (LocalMedia media : result) {
                LogUtils.d("压缩:" + media.getCompressPath());
            }
            // Switches to image mode and sets upType to "2" even when the adapter is gone, but
            // selectList is replaced only while the adapter is still reachable.
            binding.recycler.setVisibility(View.VISIBLE);
            binding.viewVideo.setVisibility(View.GONE);
            upType = "2";
            if (mAdapterWeakReference.get() != null) {
                // Replacing the field, not copying into it, keeps preview, upload and adapter on
                // the same latest selection.
                selectList = result;
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            LogUtils.d("PictureSelector Cancel");
        }
    }
}
