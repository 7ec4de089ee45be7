/*
 * Builds a form for posting a second-hand listing with text, a price, a region and one kind of
 * attachment: either one recorded video or up to six compressed gallery images. upType holds the
 * last attachment choice, "1" for video and "2" for images, and decides which path the publish
 * button takes. On the video path, uploadVideo calls initLoadListerner, which calls getPublishSig
 * to fetch a signature and upload the file; fabu runs only when the upload reports retCode 0. Any
 * other upType calls fabu directly, which attaches each picked image as a "photo" file part.
 * Region IDs chosen in the city wheel are kept in fields and posted with the form.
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
import com.zb.ztc.databinding.FragmentFabuErshouBinding;
import com.zb.ztc.ui.adapter.GridImageAdapterQuan;
import com.zb.ztc.ui.fragment.my.user.FragmentCyqJingJia;
import com.zb.ztc.ui.video.TCVideoRecordActivity;
import com.zb.ztc.ui.video.videoupload.TXUGCPublish;
import com.zb.ztc.ui.video.videoupload.TXUGCPublishTypeDef;
import com.zb.ztc.util.GlideEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FragmentFaBuErShou extends BaseFragment{

    /**
     * Bundle key written by newInstance and read back into mType in onCreate.
     */
    private static final String ARG_TYPE = "ARG_TYPE";

    /**
     * Used both as the toolbar title and as the file name given to the video uploader.
     */
    private String mType;
    /**
     * The current image selection, shown by the adapter and previewed on tap. MyResultCallback
     * replaces it, and fabu reads it for upload paths.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * The same cap of 6 is applied in the adapter and in both picker launches, so the grid and the
     * picker agree on the limit.
     */
    private static final int NUM_PHOTO = 6;//正常方框数量
    private GridImageAdapterQuan adapterPhoto;
    private FragmentFabuErshouBinding binding;
    private CityPickerView mCityPickerView;
    /**
     * These start empty, so the first wheel opens with no preselection. After a pick they hold the
     * last choice, so reopening starts there; the ID variants are what the server receives.
     */
    private String defaultProvince = "", defaultProvinceID = "";
    private String defaultCity = "", defaultCityID = "";
    private String defaultDistrict = "", defaultDistrictID = "";
    /**
     * Index 0 is video and index 1 is images, which matches the which == 0 check in the dialog
     * callback.
     */
    String items[] = new String[]{"小视频", "图片"};
    /**
     * "" means nothing is attached. Anything other than "1" makes the publish button call fabu
     * directly.
     */
    private String upType = "";// 1 视频 2 图片
    /**
     * Set only after a successful upload. fabu reads coverURL and videoURL from it.
     */
    private TXUGCPublishTypeDef.TXPublishResult mUpVideo;
    /**
     * Filled by the recording event and cleared by the delete button. getPublishSig reads its
     * output and cover paths.
     */
    private UGCKitResult mVideoData;
    //视频上传实例
    private TXUGCPublish mTXugcPublish;

    public static FragmentFaBuErShou newInstance(String type) {
        FragmentFaBuErShou fragment = new FragmentFaBuErShou();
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
        // binding must exist before initView runs, because every listener set there reads views
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fabu_ershou, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.toolbar.tvTitle.setText(mType);

        // Four columns with 20 px spacing including the edges, matching imageSpanCount(4) in the
        // picker.
        GridLayoutManager layoutManager = new GridLayoutManager(_mActivity, 4, GridLayoutManager.VERTICAL, false);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, 20, true);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(itemDecoration);
        adapterPhoto = new GridImageAdapterQuan(_mActivity, onAddClickListener);
        // The adapter starts with the same list object. Later picks hand it a new list through
        // setList rather than mutating this one.
        adapterPhoto.setList(selectList);
        adapterPhoto.setSelectMax(NUM_PHOTO);
        binding.recycler.setAdapter(adapterPhoto);
        // Previews start at the tapped position. The size guard skips preview when nothing has
        // been picked yet.
        adapterPhoto.setOnItemClickListener((v, position) -> {
            if (selectList.size() > 0) {
                PictureSelector.create(_mActivity)
                        .setPictureStyle(null)
                        .openExternalPreview(position, selectList);
            }
        });

        // The picker is initialised once here. wheel() only swaps its config and listener on each
        // open.
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(_mActivity);

        binding.tvDiqu.setOnClickListener(v -> {
            hideSoftInput();
            wheel();
        });
        binding.superPhotoVideo.setOnClickListener(v -> new MaterialDialog.Builder(_mActivity)
                .title("小视频或者图片只能上传一种")
                .items(items)
                .itemsCallback((dialog, view, which, text) -> {
                    if (which == 0) {
                        startVideoRecordActivity();
                    } else {
                        // selectionData passes the adapter's current images, so earlier picks stay
                        // checked and count toward the six-image cap.
                        PictureSelector.create(_mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .maxSelectNum(NUM_PHOTO)// 图片选择最大数
                                .imageSpanCount(4)  //每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isPreviewImage(true)// 是否可预览图片
                                .isEnableCrop(false)//是否裁剪
                                .isCompress(true) // 是否压缩
                                .selectionData(adapterPhoto.getData())
                                .forResult(new MyResultCallback(adapterPhoto));
                    }
                }).show());
        binding.tvFabu.setOnClickListener(v -> {
            // On the video path the fields are checked before uploading, so a video is not
            // uploaded only for fabu to stop at an empty field. fabu repeats the same checks after
            // the upload.
            if (upType.equals("1")) {
                String content = binding.etContent.getText().toString().trim();
                String jiage = binding.etJiage.getText().toString().trim();
                String xiangxi = binding.etXiangxidizhi.getText().toString().trim();
                String diqu = binding.tvDiqu.getText().toString().trim();

                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请填写转让信息");
                    return;
                }

                if (TextUtils.isEmpty(jiage)) {
                    ToastUtils.showShort("填写价格");
                    return;
                }


                if (TextUtils.isEmpty(diqu)) {
                    ToastUtils.showShort("选择所在区域");
                    return;
                }


                if (TextUtils.isEmpty(xiangxi)) {
                    ToastUtils.showShort("填写详细地址");
                    return;
                }
                uploadVideo();
            } else {
                // For images or no attachment, fabu does its own validation and the post.
                fabu();
            }

        });

        // 注册小视频录制完成事件
        LiveEventBus.get("EVENT_VIDEO", UGCKitResult.class).observe(this, data -> {
            binding.viewVideo.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
            upType = "1";
            mVideoData = data;
            Glide.with(_mActivity).load(data.coverPath).error(R.drawable.place_holder).into(binding.ivVideo);
        });

        binding.viewVideo.setOnClickListener(v -> {
            if (mVideoData.outputPath != null) {
                PictureSelector.create(_mActivity)
                        .themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(mVideoData.outputPath);
            }
        });


        // Clearing upType makes the next publish skip the upload and call fabu with no attachment.
        binding.ivDeleteVideo.setOnClickListener(v -> {
            binding.viewVideo.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
            upType = "";
            mVideoData = null;
        });

    }


    /**
     * Connectivity is checked before the loading dialog is shown, so an offline tap only shows a
     * toast.
     */
    private void uploadVideo() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        showLoading("提交中...");
        initLoadListerner();
    }

    /**
     * A new publisher is created for each attempt. getPublishSig answers asynchronously on the
     * main thread, so the listener set just below is in place before publishVideo can be called.
     */
    private void initLoadListerner() {
        mTXugcPublish = new TXUGCPublish(_mActivity, "independence_android");
        getPublishSig();
        mTXugcPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                //上传进度信息
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                // Logs the video URL on success and the error description otherwise.
                LogUtils.d("onPublishComplete [" + result.retCode + "/" + (result.retCode == 0 ? result.videoURL : result.descMsg) + "]");
                // retCode 0 is success. The loading dialog stays open into fabu, which closes it
                // when the post answers.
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
     * Fetches an upload signature. When iserror is false and a recording exists, it fills the
     * signature, paths and file name and starts the upload, whose result reaches the listener in
     * initLoadListerner.
     */
    private void getPublishSig() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.app.example/Api/Index?")//
                    .tag(this)//
                    .params("method", "TxVideo")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                VideoSign bean = gson.fromJson(response.body(), VideoSign.class);
                                if (!bean.getIserror()) {
                                    TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                                    if (mVideoData!=null){
                                        param.signature = bean.getData();
                                        param.videoPath = mVideoData.outputPath;
                                        param.coverPath = mVideoData.coverPath;
                                        param.fileName = mType;
                                        mTXugcPublish.publishVideo(param);
                                    }
                                } else {
                                    ToastUtils.showShort(bean.getMessage());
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


    /**
     * Durations are in milliseconds, so recordings last 3 to 20 seconds. The result does not
     * return here; it arrives through the EVENT_VIDEO bus event.
     */
    private void startVideoRecordActivity() {
        Intent intent = new Intent(_mActivity, TCVideoRecordActivity.class);
        intent.putExtra("record_config_min_duration", 3000);
        intent.putExtra("record_config_max_duration", 20000);
        intent.putExtra("record_config_aspect_ratio", 0);
        intent.putExtra("record_config_recommend_quality", 2);
        intent.putExtra("record_config_home_orientation", 1);
        intent.putExtra("record_config_touch_focus", false);
        intent.putExtra("record_config_go_editer", false);
        startActivity(intent);
    }


    /**
     * The config is rebuilt on every open from the current default names, so the wheel reopens at
     * the last choice.
     */
    private void wheel() {

        CityConfig cityConfig = new CityConfig.Builder()
                //设置标题名字
                .title("选择地区")
                //设置可见条目数量
                .visibleItemsCount(8)
                //设置默认显示的选中省份
                .province(defaultProvince)
                //设置默认显示的选中城市
                .city(defaultCity)
                //设置默认显示的选中区县
                .district(defaultDistrict)
                //设置省份是否循环滚动
                .provinceCyclic(false)
                //设置城市是否循环滚动
                .cityCyclic(false)
                //设置区县是否循环滚动
                .districtCyclic(false)
                //显示 省份 + 城市 + 区县
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                // * @param itemLayoutId 每个item的根布局
                // * @param itemTextViewId item上显示省市内容的TextView Id
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                //设置是否显示港澳台数据
                .setShowGAT(true)
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //省份province.getId()
                if (null != province) {
                    defaultProvince = province.getName();
                    defaultProvinceID = province.getId();
                }
                //城市city.getId()
                if (null != city) {
                    defaultCity = city.getName();
                    defaultCityID = city.getId();
                }
                if (null != district) {
                    defaultDistrict = district.getName();
                    defaultDistrictID = district.getId();
                }
                // The label reads "province city district" separated by spaces. Publishing only
                // checks that this label is non-empty.
                binding.tvDiqu.setText(defaultProvince + " " + defaultCity + " " + defaultDistrict);
            }

            @Override
            public void onCancel() {

            }
        });

        mCityPickerView.showCityPicker();
    }


    /**
     * The lambda reads adapterPhoto at click time, after initView has assigned it, not when the
     * field is initialised.
     */
    private final GridImageAdapterQuan.onAddPicClickListener onAddClickListener = () -> PictureSelector.create(_mActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .maxSelectNum(NUM_PHOTO)// 图片选择最大数
            .imageSpanCount(4)  //每行显示个数
            .selectionMode(PictureConfig.MULTIPLE)
            .isPreviewImage(true)// 是否可预览图片
            .isEnableCrop(false)//是否裁剪
            .isCompress(true) // 是否压缩
            .selectionData(adapterPhoto.getData())
            .forResult(new MyResultCallback(adapterPhoto));


    /**
     * Holds the adapter weakly. The switch to image mode always happens, but the list is only
     * replaced while the adapter is still reachable.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapterQuan> mAdapterWeakReference;

        MyResultCallback(GridImageAdapterQuan adapter) {
            mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                // Logs the compressed path, which is the file fabu later uploads.
                LogUtils.d("压缩:" + media.getCompressPath());
            }
            binding.recycler.setVisibility(View.VISIBLE);
            binding.viewVideo.setVisibility(View.GONE);
            upType = "2";
            if (mAdapterWeakReference.get() != null) {
                // The result replaces the list rather than appending to it. Because the picker was
                // preloaded with earlier picks, it is taken as the whole selection.
                selectList = (result);
                mAdapterWeakReference.get().setList(selectList);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            LogUtils.d("PictureSelector Cancel");
        }
    }


    /**
     * Validates the four fields in order and stops at the first empty one with its own toast. It
     * then builds one multipart post with the region IDs, the texts and any attachment.
     */
    private void fabu() {
        String content = binding.etContent.getText().toString().trim();
        String jiage = binding.etJiage.getText().toString().trim();
        String xiangxi = binding.etXiangxidizhi.getText().toString().trim();
        String diqu = binding.tvDiqu.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请填写转让信息");
            return;
        }

        if (TextUtils.isEmpty(jiage)) {
            ToastUtils.showShort("填写价格");
            return;
        }


        if (TextUtils.isEmpty(diqu)) {
            ToastUtils.showShort("选择所在区域");
            return;
        }


        if (TextUtils.isEmpty(xiangxi)) {
            ToastUtils.showShort("填写详细地址");
            return;
        }
        // Loading is shown before the connectivity check, so the offline branch below has to
        // dismiss it.
        showLoading("提交中...");
        if (NetworkUtils.isConnected()) {
            // VideoImg and Video are empty strings unless upType is "1" and an upload succeeded.
            PostRequest request = OkGo.<String>post("http://api.app.example/Api/Index?").tag(this)
                    .params("method", "AddErShou")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Sheng", defaultProvinceID)
                    .params("Shi", defaultCityID)
                    .params("Qu", defaultDistrictID)
                    .params("Address", xiangxi)
                    .params("NeiRong", content)
                    .params("Amount", jiage)
                    .params("VideoImg", upType.equals("1") && mUpVideo != null ? mUpVideo.coverURL : "")
                    .params("Video", upType.equals("1") && mUpVideo != null ? mUpVideo.videoURL : "");
            // Each image is added under the same "photo" key, so three picks become three file
            // parts with that name.
            if (upType.equals("2") && selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    request.params("photo", new File(selectList.get(i).getCompressPath()));
                }
            }
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // Loading is closed first, so the result dialog or toast is not covered by
                        // the spinner.
                        dismissLoading();
                        LogUtils.d(response.body());
                        QuanSuccess bean = new Gson().fromJson(response.body(), QuanSuccess.class);
                        if (!bean.getIserror()) {
                            // Other screens are notified with "2" before the dialog appears,
                            // whichever option the user then picks.
                            LiveEventBus.get("EVENT_CANYINQUAN").post("2");
                            // The dialog cannot be dismissed by tapping outside. Positive replaces
                            // this screen with the bidding screen for the new record's id and "2";
                            // negative just pops back.
                            new MaterialDialog.Builder(_mActivity)
                                    .title("发布成功")
                                    .canceledOnTouchOutside(false)
                                    .content("餐饮圈发布成功，现在可以参与竞价排名，让用户更好的获得该条信息")
                                    .positiveText("竞价发布")
                                    .negativeText("直接发布")
                                    .onPositive((dialog, which) ->
                                            startWithPop(FragmentCyqJingJia.newInstance(bean.getData().getId(), "2"))).onNegative((dialog, which) -> pop())
                                    .show();
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }

                    } catch (Exception e) {
                        // Parse failures, including a null bean or null data, end in the generic
                        // server error toast. Loading was already closed above.
                        e.printStackTrace();
                        ToastUtils.showShort("服务器异常");
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    // A transport or HTTP error closes loading and leaves the form filled so it
                    // can be resubmitted.
                    ToastUtils.showShort("服务器异常");
                    dismissLoading();
                }
            });
        } else {
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
        }
    }
}
