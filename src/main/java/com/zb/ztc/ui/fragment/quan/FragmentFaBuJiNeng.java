/*
 * Collects a skill listing (name, price, description, company, region, street address) plus either
 * one recorded short video or up to six images, and submits it to the server. The shared field
 * upType selects the media mode: the video-recorded event sets it to "1", the image picker result
 * sets it to "2", and deleting the video clears it. In video mode, tapping publish validates the
 * form, fetches an upload signature, uploads the video to Tencent Cloud, and only on a successful
 * upload calls fabu() with the returned URLs. In image mode, or with no media, fabu() is called
 * directly and attaches the compressed image files. A successful post broadcasts a refresh event
 * and offers the bidding screen or a plain close.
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
import com.zb.ztc.databinding.FragmentFabuJinengBinding;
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

public class FragmentFaBuJiNeng extends BaseFragment{
    private static final String ARG_TYPE = "ARG_TYPE";
    /**
     * Passed in through newInstance; shown as the toolbar title and reused as the file name of the
     * uploaded video.
     */
    private String mType;
    private FragmentFabuJinengBinding binding;
    /**
     * Caps both the adapter grid and every picker launch, so a selection can never exceed 6
     * images.
     */
    private static final int NUM_PHOTO = 6;
    /**
     * Holds the latest picker result; it is replaced, not appended to, in MyResultCallback, and
     * fabu() reads each entry's compressed path.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapterQuan adapterPhoto;
    private CityPickerView mCityPickerView;
    /**
     * The region names seed the wheel's starting position on the next open and are joined for
     * display; the matching IDs are what fabu() sends as Sheng, Shi and Qu.
     */
    private String defaultProvince = "";//默认显示的省份
    private String defaultProvinceID = "";//默认显示的省份ID
    private String defaultCity = "";//默认显示的城市
    private String defaultCityID = "";//默认显示的城市ID
    private String defaultDistrict = "";//默认显示的区县
    private String defaultDistrictID = "";//默认显示的区县ID
    /**
     * Order matters: the dialog callback treats index 0 as video recording and any other index as
     * the image gallery.
     */
    String[] items = {"小视频", "图片"};
    /**
     * "1" means a recorded video is pending, "2" means images were picked, and empty means no
     * media; it decides both the publish path and which fields fabu() fills.
     */
    private String upType = "";
    private PublishSigListener mPublishSiglistener;
    private ReportVideoInfoListener mReportVideoInfoListener;
    /**
     * Set from the EVENT_VIDEO broadcast and read when the signature arrives for its local video
     * and cover paths.
     */
    private UGCKitResult mVideoData; //录制的视频
    private String signature;
    //腾讯云视频上传
    private TXUGCPublish mTXugcPublish;
    /**
     * Filled only after a successful cloud upload; fabu() sends its cover and video URLs only when
     * this is non-null in video mode.
     */
    private TXUGCPublishTypeDef.TXPublishResult mUpVideo;
    /**
     * Stores the type in the arguments Bundle, so onCreate can read it back whenever the fragment
     * is created from that Bundle.
     */
    public static FragmentFaBuJiNeng newInstance(String type) {
        FragmentFaBuJiNeng fragment = new FragmentFaBuJiNeng();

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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fabu_jineng, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v->{
           pop();
        });
        // mType is null when no arguments were supplied.
        binding.toolbar.tvTitle.setText(mType);
        // Four columns, matching the picker's imageSpanCount(4); the decoration adds 20 units of
        // spacing including the outer edges.
        GridLayoutManager manager = new GridLayoutManager(_mActivity, 4, GridLayoutManager.VERTICAL, false);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, 20, true);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(itemDecoration);
        adapterPhoto= new GridImageAdapterQuan(_mActivity, onAddClickListener);
        adapterPhoto.setList(selectList);
        adapterPhoto.setSelectMax(NUM_PHOTO);
        binding.recycler.setAdapter(adapterPhoto);
        // Opens a full-screen preview of the current selection, starting at the tapped position.
        adapterPhoto.setOnItemClickListener((v, position) -> {
            if (selectList.size() > 0) {
                PictureSelector.create(_mActivity).setPictureStyle(null).openExternalPreview(position, selectList);
            }
        });

       // Created once per view; wheel() reconfigures it on every open.
       mCityPickerView = new CityPickerView();
       mCityPickerView.init(_mActivity);

       //地区选择器
        binding.tvDiqu.setOnClickListener(v ->{
            // Hides the keyboard first so it does not sit over the wheel.
            hideSoftInput();
            wheel();
        });
        //添加视频或图片
        binding.superPhotoVideo.setOnClickListener(v ->{
            new MaterialDialog.Builder(_mActivity)
                    .title("小视频或者图片只能上传一种")
                    .items(items)
                    .itemsCallback((dialog, view, which, text) -> {
                        // which is the index in items, so 0 starts the recorder and 1 opens the
                        // gallery.
                        if(which == 0){
                           startVideoRecordActivity();
                        }else {
                            PictureSelector.create(_mActivity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(NUM_PHOTO)// 最大图片选择数量
                                    .imageSpanCount(4)// 每行显示个数
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .isPreviewImage(true)// 是否可预览图片
                                    .isEnableCrop(false)
                                    .isCompress(true)// 是否压缩
                                    .selectionData(adapterPhoto.getData())// 是否传入已选图片
                                    .forResult(new FragmentFaBuJiNeng.MyResultCallback(adapterPhoto));
                        }
                    })
                    .show();
        });

        binding.tvFabu.setOnClickListener(v -> {
            // Validates here before uploading, so an incomplete form never triggers a video
            // upload; fabu() runs the same checks again after the upload completes.
            if(upType.equals("1")){
                String jineng = binding.etJineng.getText().toString().trim();
                String jiage = binding.etJiage.getText().toString().trim();
                String content = binding.etContent.getText().toString().trim();
                String gongsi = binding.etGongsiname.getText().toString().trim();
                String diqu = binding.tvDiqu.getText().toString().trim();
                String xiangxidizhi = binding.etXiangxidizhi.getText().toString().trim();
                if (TextUtils.isEmpty(jineng)) {
                    ToastUtils.showShort("填写技能名称");
                    return;
                }
                if (TextUtils.isEmpty(jiage)) {
                    ToastUtils.showShort("填写价格");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("填写技能信息");
                    return;
                }
                if (TextUtils.isEmpty(gongsi)) {
                    ToastUtils.showShort("填写公司名称");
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
                uploadVideo();
            }else {
                // Covers both image mode and the case with no media at all.
                fabu();
            }
        });

        // Bound to this fragment's lifecycle; the recorder screen posts the result under this key,
        // switching the form to video mode and hiding the image grid.
        LiveEventBus.get("EVENT_VIDEO", UGCKitResult.class).observe(this, it -> {
            binding.viewVideo.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
            upType = "1";
            mVideoData = it;
            Glide.with(_mActivity).load(it.coverPath).error(R.drawable.place_holder).into(binding.ivVideo);
        });
        binding.viewVideo.setOnClickListener(v -> {
            // mVideoData is only null after deletion, and deletion hides this view as well.
            if(mVideoData.outputPath != null){
                PictureSelector.create(_mActivity).themeStyle(R.style.picture_default_style).externalPictureVideo(mVideoData.outputPath);
            }
        });

        // Resets to no-media mode; both the video preview and the image grid stay hidden until a
        // new video or image set arrives.
        binding.ivDeleteVideo.setOnClickListener(v -> {
            binding.viewVideo.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
            upType = "";
            mVideoData = null;
        });
    }


    /**
     * Holds the adapter weakly, so a pending picker result does not keep it alive; the mode switch
     * still happens even if the adapter is gone.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapterQuan> mAdapterWeakReference;

        MyResultCallback(GridImageAdapterQuan adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                LogUtils.d("压缩:" + media.getCompressPath());
            }
            // Picking images switches to image mode and hides any recorded-video preview;
            // mVideoData itself is left untouched.
            binding.recycler.setVisibility(View.VISIBLE);
            binding.viewVideo.setVisibility(View.GONE);
            upType = "2";
            if (mAdapterWeakReference.get() != null) {
                // The result replaces the whole list; the picker was handed the earlier selection
                // through selectionData.
                selectList = result;
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling leaves the current selection and mode unchanged.
            LogUtils.d("PictureSelector Cancel");
        }
    }

    /**
     * The grid's add tile opens the same picker configuration as the dialog, so both entry points
     * share the limit of 6 and write to the same callback.
     */
    private GridImageAdapterQuan.onAddPicClickListener onAddClickListener = () ->
            PictureSelector
                    .create(_mActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(NUM_PHOTO)// 最大图片选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true)// 是否可预览图片
                    .isEnableCrop(false)
                    .isCompress(true)// 是否压缩
                    .selectionData(adapterPhoto.getData())// 是否传入已选图片
                    .forResult(new FragmentFaBuJiNeng.MyResultCallback(adapterPhoto));

    /**
     * Checks the network before showing the loading dialog, so an offline tap shows no spinner.
     */
    private void uploadVideo(){
        if(!NetworkUtils.isConnected()){
            ToastUtils.showShort("网络开小差了...");
            return;
        }
        showLoading("提交中...");
        initLoadListerner();
    }

    private void initLoadListerner() {
        // A new publisher is created on each publish tap, and its listener is registered right
        // after the signature request is sent.
        mTXugcPublish = new TXUGCPublish(_mActivity, "independence_android");
        // Sends the signature request; the upload itself starts only inside that request's success
        // callback.
        getPublishSig();
        mTXugcPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                LogUtils.d("onPublishComplete" + " [" + result.retCode + "/" + (result.retCode == 0 ? result.videoURL : result.descMsg)
                        + "]");
                // retCode 0 means the upload succeeded; any other code closes the loading dialog
                // and nothing is posted to the listing endpoint.
                if (result.retCode == 0) {
                    mUpVideo = result;
                    // fabu() revalidates the form and then sends the listing with the video URLs
                    // taken from mUpVideo.
                    fabu();
                } else {
                    ToastUtils.showShort("发布失败，请稍后重试");
                    dismissLoading();
                }
            }
        });
    }


    // 获取上传签名并发布视频
    private void getPublishSig() {
        if(!NetworkUtils.isConnected()){
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
            return;
        }
        // Requests an upload signature with method=TxVideo; the response's data field becomes the
        // publish signature.
        PostRequest request = OkGo.<String>post("http://api.example/Api/Index?").tag(this);
        request.params("method", "TxVideo", new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    LogUtils.d(response.body());
                    VideoSign success = gson.fromJson(response.body(), VideoSign.class);
                    // When the server reports an error flag, its message is shown and the loading
                    // dialog closed.
                    if (!success.getIserror()) {
                        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                        // The publish parameters are only filled and sent while a recorded video
                        // is present.
                        if (null != mVideoData) {
                            param.signature = success.getData();
                            param.videoPath = mVideoData.outputPath;
                            param.coverPath = mVideoData.coverPath;
                            param.fileName = mType;
                            mTXugcPublish.publishVideo(param);// 发布视频

                        }
                    }else{
                        ToastUtils.showShort(success.getMessage());
                        dismissLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("服务器异常");
                    dismissLoading();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShort("服务器异常");
                dismissLoading();
            }
        });
    }

    /**
     * Launches the recorder screen; its result comes back through the EVENT_VIDEO broadcast rather
     * than an activity result.
     */
    private void startVideoRecordActivity() {
        //启动带摄像的UGCkit
        Intent intent = new Intent(_mActivity, TCVideoRecordActivity.class);
        //视频最短时间和最长时间
        intent.putExtra("record_config_min_duration", 3 * 1000);
        intent.putExtra("record_config_max_duration", 20 * 1000);

        //视频分辨率
        intent.putExtra("record_config_aspect_ratio", 0);
        //视频录制质量
        intent.putExtra("record_config_recommend_quality", 2);
        //视频录制方向
        intent.putExtra("record_config_home_orientation", 1);
        //是否支持手动对焦
        intent.putExtra("record_config_touch_focus", false);
        //关闭视频编辑界面
        intent.putExtra("record_config_go_editer", false);

        startActivity(intent);
    }

    /**
     * Rebuilds the wheel configuration on every open, so it starts at the last chosen province,
     * city and district.
     */
    private void wheel() {
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")//标题
                .visibleItemsCount(8)//可见的item条数
                .province(defaultProvince)//默认省
                .city(defaultCity)//默认的城市
                .district(defaultDistrict)//默认的区县
                .provinceCyclic(false)//省级联动是否循环滚动
                .cityCyclic(false)//城市级联动是否循环滚动
                .districtCyclic(false)//区县级联动是否循环滚动
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)//显示港澳台数据
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Each level is updated only when non-null, so a missing level keeps its previous
                // name and ID.
                if (null != province) {
                    defaultProvince = province.getName();
                    defaultProvinceID = province.getId();
                }

                if (null != city) {
                    defaultCity = city.getName();
                    defaultCityID = city.getId();
                }

                if (null != district) {
                    defaultDistrict = district.getName();
                    defaultDistrictID = district.getId();
                }
                // The label joins the three names with spaces; with nothing chosen before and a
                // null district, it ends in the empty default name.
                binding.tvDiqu.setText(defaultProvince + " " + defaultCity + " " + defaultDistrict);
            }

            @Override
            public void onCancel() {

            }
        });
        mCityPickerView.showCityPicker();
    }
    /**
     * Builds and sends the listing request; it is called directly in image or no-media mode, and
     * from the upload listener in video mode.
     */
    private void fabu() {
        String jineng = binding.etJineng.getText().toString().trim();
        String jiage = binding.etJiage.getText().toString().trim();
        String content = binding.etContent.getText().toString().trim();
        String gongsi = binding.etGongsiname.getText().toString().trim();
        String diqu = binding.tvDiqu.getText().toString().trim();
        String xiangxidizhi = binding.etXiangxidizhi.getText().toString().trim();
        if (TextUtils.isEmpty(jineng)) {
            ToastUtils.showShort("填写技能名称");
            return;
        }
        if (TextUtils.isEmpty(jiage)) {
            ToastUtils.showShort("填写价格");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("填写技能信息");
            return;
        }
        if (TextUtils.isEmpty(gongsi)) {
            ToastUtils.showShort("填写公司名称");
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
        // The loading dialog opens before the network check, so the offline branch must dismiss
        // it.
        showLoading("提交中...");
        if(!NetworkUtils.isConnected()){
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
            return;
        }
        PostRequest request = OkGo.<String>post("http://api.example/Api/Index?").tag(this);
        request.params("method", "AddJiNengPeiXun", new boolean[0]);
        // The user ID is read from shared preferences under USER_ID.
        request.params("UserID", SPStaticUtils.getString("USER_ID"), new boolean[0]);
        request.params("Sheng", defaultProvinceID, new boolean[0]);
        request.params("Shi", defaultCityID, new boolean[0]);
        request.params("Qu", defaultDistrictID, new boolean[0]);
        request.params("Address", xiangxidizhi, new boolean[0]);
        request.params("Title", jineng, new boolean[0]);
        request.params("NeiRong", content, new boolean[0]);
        request.params("Name", gongsi, new boolean[0]);
        request.params("Amount", jiage, new boolean[0]);
        // Outside video mode, or before an upload result exists, both video fields are sent as
        // empty strings.
        request.params("VideoImg", upType.equals("1") && mUpVideo != null ? mUpVideo.coverURL : "", new boolean[0]);
        request.params("Video", upType.equals("1") && mUpVideo != null ?mUpVideo.videoURL : "", new boolean[0]);
        // Only in image mode are the images attached, each under the key photo, using the
        // compressed file path that the picker produced with isCompress(true).
        if(upType.equals("2")){
            if(selectList.size()>0){
                for (int i = 0; i < selectList.size(); i++) {
                    request.params("photo", new File(selectList.get(i).getCompressPath()));
                }
            }
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The loading dialog is closed before parsing, so it closes even when parsing
                    // throws.
                    dismissLoading();
                    LogUtils.d(response.body());
                    Gson gson = new Gson();
                    QuanSuccess success = gson.fromJson(response.body(), QuanSuccess.class);
                    if (!success.getIserror()) {
                        // Broadcasts "4" under EVENT_CANYINQUAN so observers of that key can react
                        // to the new post.
                        LiveEventBus.get("EVENT_CANYINQUAN").post("4");
                        new MaterialDialog.Builder(_mActivity)
                                .title("发布成功")
                                .canceledOnTouchOutside(false)
                                .content("餐饮圈发布成功，现在可以参与竞价排名，让用户更好的获得该条信息")
                                .positiveText("竞价发布")
                                .negativeText("直接发布")
                                .onPositive((dialog, which) ->{
                                    // Replaces this screen with the bidding screen for the new
                                    // record's ID, passing "3" as its second argument; the
                                    // negative button just closes this screen.
                                    startWithPop(FragmentCyqJingJia.newInstance(success.getData().getId(), "3"));
                                })
                                .onNegative((dialog, which) ->{
                                    pop();
                                }).show();
                    }else{
                        ToastUtils.showShort(success.getMessage());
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
    }
}
