/*
 * Loads one item's details from the server by ID and type, fills an editable form with them, and
 * posts the edited values back. initView wires every view and starts two requests:
 * getProductDetail fills the title, price, sold count, LeiMu, FaHuoDi, YunFei, existing GuiGe
 * rows, the TuCe banner and the HTML content, and getLeiMu fills the first level of a two-level
 * drawer picker. The drawer, the city wheel, two PictureSelector photo grids and a LiveEventBus
 * event from FragmentAddGuiGe each write into shared fields: selectId, the region strings,
 * selectListFengMian, selectListDetail and guigeList. tijiao reads those fields and both GuiGe
 * adapters into JSON arrays and uploads them with the compressed image files, then pops the
 * fragment once the server reports no error.
 */
package com.zb.ztc.ui.fragment.my.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.AddGuiGe;
import com.zb.ztc.bean.LeiMu;
import com.zb.ztc.bean.ProductDetail;
import com.zb.ztc.bean.ShopID;
import com.zb.ztc.databinding.FragmentProductEditBinding;
import com.zb.ztc.event.EventAddGuiGe;
import com.zb.ztc.ui.adapter.AdapterAddGuiGe;
import com.zb.ztc.ui.adapter.AdapterLeiMu;
import com.zb.ztc.ui.adapter.AdapterManageProductGuiGe;
import com.zb.ztc.ui.adapter.GridImageAdapter;
import com.zb.ztc.ui.fragment.my.FragmentAddGuiGe;
import com.zb.ztc.util.GlideEngine;
import com.zb.ztc.util.GlideImageLoader;
import com.zb.ztc.util.NumberUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ProductEdit
 * 商品详情,编辑
 */
public class FragmentProductEdit extends BaseFragment {
    /**
     * Argument keys under which newInstance stores the values that onCreate reads back.
     */
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_TYPE = "ARG_TYPE";
    /**
     * Read from the arguments in onCreate; mId is sent as ID in both the detail and update
     * requests, and mType is sent as Type only in the detail request.
     */
    private String mId,mType;
    private FragmentProductEditBinding binding;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Shows the GuiGe rows that came from the server; tijiao reads its data list back, so values
     * edited in these rows are what get submitted.
     */
    private AdapterManageProductGuiGe mAdapterPuTong;

    //上面九宫格相关
    private static final int NUM_PHOTO = 4;  //每行图片数及最多可选图片数
    /**
     * Two separate grids, one per image list, each capped at NUM_PHOTO selections and previewed
     * from its own list.
     */
    private GridImageAdapter adapterPhotoFengMian, adapterPhotoDetail;
    //配置城市选择器
    private CityPickerView mCityPickerView;

    /**
     * Last region parts chosen in the wheel, passed back into its config so it reopens on the
     * previous choice; they start empty and are not seeded from the server's FaHuoDi text.
     */
    private String defaultProvince = "";
    private String defaultCity = "";
    private String defaultDistrict = "";

    /**
     * Holds the last parsed detail response; it is assigned only when getProductDetail succeeds.
     */
    private ProductDetail productDetail;

    //专属雷姆布
    private AdapterLeiMu mAdapter1, mAdapter2;

    /**
     * Shows the GuiGe rows added in this session; its data is replaced with guigeList each time an
     * EVENT_ADDGUIGE event arrives.
     */
    private AdapterAddGuiGe mAdapterAddGuiGe;


    /**
     * Keeping id and type in the arguments Bundle lets them survive fragment recreation; onCreate
     * copies them into mId and mType.
     */
    public static FragmentProductEdit newInstance(String id, String type) {
        FragmentProductEdit fragment = new FragmentProductEdit();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);//产品id
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mId and mType stay null and are sent as-is in the requests.
        Bundle args = getArguments();
        if (args != null) {
            mId = args.getString(ARG_ID);
            mType = args.getString(ARG_TYPE);

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView uses the binding, so it must run after inflation and before the root view is
        // returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_edit, container, false);

        initView();
        return binding.getRoot();
    }

    private void initView() {
        //状态控制器
        statusLayoutManager = new StatusLayoutManager.Builder(binding.container)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {

                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        statusLayoutManager.showLoadingLayout();
                        getProductDetail();
                    }
                })
                .build();
        // 默认状态为加载中
        statusLayoutManager.showLoadingLayout();

        // Sets the banner height equal to the screen width to make it square; for a
        // 1080-pixel-wide screen, 1080 * 2 / 2 evaluates to 1080.
        WindowManager wm = _mActivity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        ViewGroup.LayoutParams linearParams = binding.banner.getLayoutParams(); //取banner当前的布局参数
        linearParams.height = width * 2/2;// 高度设为屏幕宽度
        binding.banner.setLayoutParams(linearParams); //使设置好的布局参数应用到banner

        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.toolbar.tvTitle.setText("商品详情");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        binding.recycler.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; getProductDetail later fills it with setNewData.
        mAdapterPuTong = new AdapterManageProductGuiGe(R.layout.item_manage_product_guige);
        binding.recycler.setAdapter(mAdapterPuTong);
        //上面九宫格
        //封面
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(_mActivity, NUM_PHOTO, GridLayoutManager.VERTICAL, false);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(NUM_PHOTO, 20, true);
        binding.recyclerFengmian.setLayoutManager(mGridLayoutManager);
        binding.recyclerFengmian.addItemDecoration(decoration);
        adapterPhotoFengMian = new GridImageAdapter(_mActivity, onAddFengMianClickListener);
        // The adapter is given the field's current list; MyResultCallback later replaces the field
        // and calls setList again, which keeps the two in step.
        adapterPhotoFengMian.setList(selectListFengMian);
        adapterPhotoFengMian.setSelectMax(NUM_PHOTO);
        binding.recyclerFengmian.setAdapter(adapterPhotoFengMian);
        // Tapping an image previews the whole list starting at the tapped position; nothing opens
        // while the list is empty.
        adapterPhotoFengMian.setOnItemClickListener((v, position) -> {
            if (selectListFengMian.size() > 0) {
                PictureSelector.create(_mActivity)
                        .setPictureStyle(null)
                        .openExternalPreview(position, selectListFengMian);
            }
        });

        //详情图片
        GridLayoutManager mGridLayoutManager1 = new GridLayoutManager(_mActivity, NUM_PHOTO, GridLayoutManager.VERTICAL, false);
        GridSpacingItemDecoration decoration1 = new GridSpacingItemDecoration(NUM_PHOTO, 20, true);
        binding.recyclerDetail.setLayoutManager(mGridLayoutManager1);
        binding.recyclerDetail.addItemDecoration(decoration1);
        adapterPhotoDetail = new GridImageAdapter(_mActivity, onAddDetailClickListener);
        adapterPhotoDetail.setList(selectListDetail);
        adapterPhotoDetail.setSelectMax(NUM_PHOTO);
        binding.recyclerDetail.setAdapter(adapterPhotoDetail);
        adapterPhotoDetail.setOnItemClickListener((v, position) -> {
            if (selectListDetail.size() > 0) {
                PictureSelector.create(_mActivity)
                        .setPictureStyle(null)
                        .openExternalPreview(position, selectListDetail);
            }
        });

        // The LeiMu row toggles the right drawer; in the drawer, the second-level list commits a
        // choice.
        binding.superLeimu.setOnClickListener(v -> {
            if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
                binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            } else {
                binding.mainDrawerLayout.openDrawer(binding.mainRightDrawerLayout);
            }
        });
        //关闭侧拉，只能点击确定关闭
        binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.mainDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        //专属雷姆布
        binding.recycler1.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler2.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter1 = new AdapterLeiMu(R.layout.item_select_leimu);
        mAdapter2 = new AdapterLeiMu(R.layout.item_select_leimu);
        binding.recycler1.setAdapter(mAdapter1);
        binding.recycler2.setAdapter(mAdapter2);

        // A first-level tap clears the second list so no stale children show while the new ones
        // load, marks only the tapped item selected, and then requests its children with LeiMu2.
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            mAdapter2.getData().clear();
            mAdapter2.notifyDataSetChanged();
            for (int j = 0; j < adapter.getData().size(); j++) {
                ((LeiMu.DataBean) adapter.getData().get(j)).setSelect(false);
            }
            LeiMu.DataBean bean = (LeiMu.DataBean) adapter.getData().get(position);
            bean.setSelect(true);
            mAdapter1.notifyDataSetChanged();
            getLeiMu(bean.getId(), "LeiMu2");
        });

        // A second-level tap is the commit step: it stores the item id in selectId, closes the
        // drawer, and shows the item title on the LeiMu row.
        mAdapter2.setOnItemClickListener((adapter, view, position) -> {
            for (int j = 0; j < adapter.getData().size(); j++) {
                ((LeiMu.DataBean) adapter.getData().get(j)).setSelect(false);
            }
            LeiMu.DataBean bean = (LeiMu.DataBean) adapter.getData().get(position);
            bean.setSelect(true);
            mAdapter2.notifyDataSetChanged();
            selectId = bean.getId();//点选中之后，把雷姆布id存下来，传给服务器
            binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            binding.superLeimu.setRightString(bean.getTitle());
        });
        // Loads the top level, for which an empty ID is sent.
        getLeiMu("","LeiMu1");

        //城市选择器
        mCityPickerView = new CityPickerView();
        mCityPickerView.init(_mActivity);
        binding.superFahuodi.setOnClickListener(v -> {
            // The keyboard is hidden first, so it does not sit over the wheel.
            hideSoftInput();
            wheel();
        });
        //规格
        binding.recyclerGuige.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapterAddGuiGe = new AdapterAddGuiGe(R.layout.item_add_guige);
        binding.recyclerGuige.setAdapter(mAdapterAddGuiGe);
        // Tapping an added GuiGe row asks for confirmation and then removes the row at that
        // position from the adapter's data.
        mAdapterAddGuiGe.setOnItemClickListener((adapter, view, position) -> new MaterialDialog.Builder(_mActivity)
                .content("删除该项规格？")
                .positiveText("删除")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    mAdapterAddGuiGe.getData().remove(position);
                    mAdapterAddGuiGe.notifyDataSetChanged();
                }).show());

        // Opens the add screen; its result comes back through the EVENT_ADDGUIGE observer below,
        // not through a return value.
        binding.tvAddGuige.setOnClickListener(v -> start(FragmentAddGuiGe.newInstance()));

        // The observer is bound to this fragment's lifecycle; each event appends a row to
        // guigeList and hands the whole list to the adapter.
        LiveEventBus.get("EVENT_ADDGUIGE", EventAddGuiGe.class).observe(this, eventAddGuiGe -> {
            AddGuiGe addGuiGe = new AddGuiGe();
            addGuiGe.setGuiGe(eventAddGuiGe.guige);
            addGuiGe.setJiaGe(eventAddGuiGe.jiage);
            guigeList.add(addGuiGe);
            mAdapterAddGuiGe.setNewData(guigeList);
        });

        binding.tvFabu.setOnClickListener(v -> tijiao());

        //加载商品详情
        getProductDetail();//加载详情
    }

    /**
     * A back press closes the drawer first and reports the press as handled; only with the drawer
     * shut does it fall through to the default back handling.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
            binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    //获取商品详情
    private void getProductDetail() {
        // When offline, the error layout is shown so the user can tap to retry once connected.
        if (NetworkUtils.isConnected()) {
            // Tagging the request with this fragment lets OkGo cancel it by tag.
            PostRequest<String> post = OkGo.<String>post("http://api.shop-service.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShopsXq")
                    .params("ID", mId)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Type", mType);

            post.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // The success layout is shown before parsing; any exception while parsing
                        // or filling the views switches to the error layout instead.
                        statusLayoutManager.showSuccessLayout();
                        LogUtils.d(response.body());
                        Gson gson = new Gson();
                        productDetail = gson.fromJson(response.body(), ProductDetail.class);
                        ProductDetail.DataBean data = productDetail.getData();
                        ProductDetail.DataBean.XqBean xq = productDetail.getData().getXq();
                        List<ProductDetail.DataBean.TuCeBean> tuCe = productDetail.getData().getTuCe();

                        // The form is filled only when data is present; otherwise the success
                        // layout stays up with empty fields.
                        if (data != null) {
                            binding.etTitle.setText(xq.getTitle());
                            binding.tvPrice.setText("¥"+NumberUtils.formatNumber(xq.getSell_price()));
                            binding.tvSold.setText("销量" + xq.getSold() + "件");
                            binding.superLeimu.setRightString(xq.getLeiMu());
                            // selectId is seeded from the server, so submitting without opening
                            // the drawer resends the current category_id.
                            selectId = xq.getCategory_id();
                            binding.superFahuodi.setRightString(xq.getFahuodi());
                            binding.etYouFei.setText(NumberUtils.formatNumber(xq.getYunFei()));
                            // Existing GuiGe rows are displayed; their edited sell prices are
                            // validated and sent by tijiao.
                            mAdapterPuTong.setNewData(data.getGuiGe());

                            // Collects the original image paths in server order; banner positions
                            // index into this list and into tuCe alike.
                            List<String> url = new ArrayList<>();
                            for (int i = 0; i < tuCe.size(); i++) {
                                url.add(tuCe.get(i).getOriginal_path());
                            }

                            binding.banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
                            binding.banner.setImageLoader(new GlideImageLoader());
                            binding.banner.setImages(url);
                            binding.banner.setBannerAnimation(Transformer.Default);
                            // Autoplay is off, and start() must run after all the setters to
                            // render the images.
                            binding.banner.isAutoPlay(false);
                            // Tapping a banner image opens a full preview at that index, with
                            // original and thumbnail URLs built from the same tuCe list.
                            binding.banner.setOnBannerListener(position -> {
                                List<ImageInfo> imageInfoList = new ArrayList<>();
                                for (int i = 0; i < tuCe.size(); i++) {
                                    //提供原图
                                    ImageInfo imageInfo = new ImageInfo();
                                    imageInfo.setOriginUrl(tuCe.get(i).getOriginal_path());
                                    imageInfo.setThumbnailUrl(tuCe.get(i).getThumb_path());
                                    imageInfoList.add(imageInfo);
                                }
                                ImagePreview
                                        .getInstance()
                                        // 上下文，必须是activity
                                        .setContext(_mActivity)
                                        // 设置从第几张开始看；
                                        .setIndex(position)
                                        .setImageInfoList(imageInfoList)
                                        .start();
                            });
                            binding.banner.start();

                            // Wraps the server content in a viewport meta tag plus CSS that caps
                            // image and body widths at 100%, so the content fits the WebView's
                            // width; the base URL is null.
                            String content = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" />";
                            String fontSize = "<style>img{max-width:100% !important;height:auto !important;}</style>";
                            String baseUrl = "<style>body{max-width:100% !important;}</style></head><body>" + xq.getContent() + "</body></html>";
                            String html = content + fontSize + baseUrl;
                            binding.agentwebview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        statusLayoutManager.showErrorLayout();
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    // On a request failure, a toast is shown and the error layout offers a retry.
                    ToastUtils.showShort("服务器异常");
                    statusLayoutManager.showErrorLayout();
                }
            });
        } else {
            ToastUtils.showShort("网络开小差了...");
            statusLayoutManager.showErrorLayout();
        }
    }

    /**
     * 城市选择
     */
    private void wheel() {
        // A three-level wheel with 8 visible rows and no cyclic scrolling, preset to the
        // previously chosen province, city and district.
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
                .setCustomItemLayout(R.layout.item_city)//自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)//自定义item布局里的单个textView的id
                .setShowGAT(true)
                .build();

        mCityPickerView.setConfig(cityConfig);

        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Each part is updated only when non-null, so a missing level keeps its earlier
                // value; the row text joins the three parts with single spaces, such as "A B C".
                if (province != null) {
                    defaultProvince = province.getName();
                }
                if (city != null) {
                    defaultCity = city.getName();
                }
                if (district != null) {
                    defaultDistrict = district.getName();
                }
                binding.superFahuodi.setRightString(defaultProvince + " " + defaultCity + " " + defaultDistrict);
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    /**
     * 获取雷姆布
     *
     */
    private void getLeiMu(String id, String whichLeiMu) {
        // One method serves both levels: whichLeiMu is sent as the method parameter and also
        // chooses which adapter receives the result.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.shop-service.example/Api/Index?")
                    .tag(this)
                    .params("method", whichLeiMu)// LeiMu1  LeiMu2
                    .params("ID", id)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                LeiMu leiMu = gson.fromJson(response.body(), LeiMu.class);
                                // Server items are copied into fresh beans with select set to
                                // false, so a reloaded list shows nothing selected; an empty list
                                // shows a toast and leaves the adapter unchanged.
                                if (!leiMu.isIserror()) {
                                    if (leiMu.getData().size() > 0) {
                                        List<LeiMu.DataBean> dataList = new ArrayList<>();
                                        for (int i = 0; i < leiMu.getData().size(); i++) {
                                            LeiMu.DataBean dataBean = new LeiMu.DataBean();
                                            dataBean.setId(leiMu.getData().get(i).getId());
                                            dataBean.setTitle(leiMu.getData().get(i).getTitle());
                                            dataBean.setSelect(false);
                                            dataList.add(dataBean);
                                        }

                                        // Any whichLeiMu other than the two cases builds the list
                                        // but updates no adapter.
                                        switch (whichLeiMu) {
                                            case "LeiMu1":
                                                mAdapter1.setNewData(dataList);
                                                break;
                                            case "LeiMu2":
                                                mAdapter2.setNewData(dataList);
                                                break;
                                        }
                                    } else {
                                        ToastUtils.showShort("该分类下无数据");
                                    }
                                } else {
                                    // When the server sets its error flag, its message is shown
                                    // instead.
                                    ToastUtils.showShort(leiMu.getMessage());
                                }
                            } catch (Exception e) {
                                // A parse failure is only printed; the lists keep their previous
                                // contents.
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
     * Both lists are replaced whole by MyResultCallback and read by tijiao, which uploads each
     * item's compressed file.
     */
    private List<LocalMedia> selectListFengMian = new ArrayList<>();
    private List<LocalMedia> selectListDetail = new ArrayList<>();
    /**
     * Stays empty until the detail loads or a second-level item is tapped; tijiao sends it as
     * LeiMu.
     */
    private String selectId = "";//分类id

    /**
     * Receives the gallery result for one grid; the adapter is held weakly, and if it has been
     * collected the result is dropped without updating either list.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private final WeakReference<GridImageAdapter> mAdapterWeakReference;
        private String type = "";

        MyResultCallback(GridImageAdapter adapter, String num) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
            this.type = num;
        }

        /**
         * Type "1" replaces the cover list, and any other value replaces the detail list; the
         * adapter is then pointed at the same result list and refreshed.
         */
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                LogUtils.d("压缩:" + media.getCompressPath());
            }
            if (mAdapterWeakReference.get() != null) {
                if (type.equals("1")) {
                    selectListFengMian = result;
                } else {
                    selectListDetail = result;
                }
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            LogUtils.d("PictureSelector Cancel");
        }
    }

    //封面
    private final GridImageAdapter.onAddPicClickListener onAddFengMianClickListener = () -> PictureSelector.create(_mActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.MULTIPLE)
            .isPreviewImage(true)
            .isCompress(true)
            .maxSelectNum(NUM_PHOTO)
            .imageSpanCount(4)
            .isEnableCrop(false)// 是否裁剪
            .selectionData(adapterPhotoFengMian.getData())// 是否传入已选图片
            .forResult(new MyResultCallback(adapterPhotoFengMian, "1"));
    //详情图片
    private final GridImageAdapter.onAddPicClickListener onAddDetailClickListener = () -> PictureSelector.create(_mActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.MULTIPLE)
            .isPreviewImage(true)
            .isCompress(true)
            .maxSelectNum(NUM_PHOTO)
            .imageSpanCount(4)
            .isEnableCrop(false)// 是否裁剪
            .selectionData(adapterPhotoDetail.getData())// 是否传入已选图片
            .forResult(new MyResultCallback(adapterPhotoDetail, "2"));

    /**
     * Collects the rows added through EVENT_ADDGUIGE during this screen's life.
     */
    private final ArrayList<AddGuiGe> guigeList = new ArrayList<>();

    /**
     * Both arrays are rebuilt on every submit, from mAdapterPuTong and mAdapterAddGuiGe
     * respectively.
     */
    private JSONArray guigeArray;
    private JSONArray guigeArrayAdd;//新添加的规格数据

    /**
     * 提交信息
     */
    private void tijiao() {
        // The FaHuoDi text is taken from the row display, which holds either the server value or
        // the last wheel choice.
        String title = binding.etTitle.getText().toString().trim();
        String youfei = binding.etYouFei.getText().toString().trim();
        String chufadi = binding.superFahuodi.getRightString();

        // An empty trimmed title stops the submit before any request is made.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("填写商品标题");
            return;
        }

        try {
            List<ProductDetail.DataBean.GuiGeBean> guiGeList = mAdapterPuTong.getData();
            guigeArray = new JSONArray();
            for (int i = 0; i < guiGeList.size(); i++) {
                // An empty price or a bare "." in any existing row aborts the whole submit, so no
                // request is sent until every row has a usable price.
                if (TextUtils.isEmpty(guiGeList.get(i).getSell_price())||guiGeList.get(i).getSell_price().equals(".")) {
                    ToastUtils.showShort("填写正确的商品价格");
                    return;
                } else {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ID", guiGeList.get(i).getId());
                    // ID ties each entry to its existing server row, and the price goes through
                    // NumberUtils.format2Number before sending.
                    jsonObject.put("Amount", NumberUtils.format2Number(guiGeList.get(i).getSell_price())); //售价 2位小数点
                    jsonObject.put("text", guiGeList.get(i).getSpec_text()); //规格
                    // Stock is always sent as the fixed string 10000 for every row.
                    jsonObject.put("kucun", "10000");//默认数量
                    guigeArray.put(jsonObject);
                }
            }
            LogUtils.d(guigeArray.toString());

            //新添加的规格数据
            if (mAdapterAddGuiGe.getData() != null) {
                List<AddGuiGe> guiGeList1 = mAdapterAddGuiGe.getData();
                guigeArrayAdd = new JSONArray();
                for (int i = 0; i < guiGeList1.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    // Prices of added rows are sent as entered, without the format2Number step
                    // used for existing rows.
                    jsonObject.put("Amount", guiGeList1.get(i).getJiaGe());//价格
                    jsonObject.put("text", guiGeList1.get(i).getGuiGe());//规格
                    jsonObject.put("kucun", "10000");//默认数量
                    guigeArrayAdd.put(jsonObject);
                }
                LogUtils.d(guigeArrayAdd.toString());
            }

        } catch (Exception e) {
            // A JSON build error is only printed; execution still continues to the request.
            e.printStackTrace();
        }


        // The loading dialog appears before the connection check, so both the offline branch and
        // the callbacks must dismiss it.
        showLoading("提交中...");
        if (NetworkUtils.isConnected()) {
            PostRequest<String> post = OkGo.<String>post("https://api.shop-service.example/Api/Index?")
                    .tag(this)
                    .params("method", "UpdateShopsxq")
                    .params("ID", mId)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Title", title)//标题
                    .params("LeiMu", selectId)//类目id
                    .params("GuiGe", guigeArray.toString())//规格
                    .params("GuiGe1", guigeArrayAdd.toString())//新增的规格
                    .params("YunFei", TextUtils.isEmpty(youfei)||youfei.equals(".")?"0": NumberUtils.format2Number(youfei))//运费
                    .params("FaHuoDi", chufadi);//发货地

            // Each picked image is added as a separate file under the same key, banner for covers
            // and xqt for details; an empty list adds no files.
            if (selectListFengMian.size() > 0) {
                for (int i = 0; i < selectListFengMian.size(); i++) {
                    post.params("banner", new File(selectListFengMian.get(i).getCompressPath()));
                }
            }
            if (selectListDetail.size()>0){
                for (int i = 0; i < selectListDetail.size(); i++) {
                    post.params("xqt", new File(selectListDetail.get(i).getCompressPath()));
                }
            }
            post.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // The dialog is dismissed before parsing, so it closes even if parsing
                        // throws.
                        dismissLoading();
                        LogUtils.d(response.body());
                        Gson gson = new Gson();
                        ShopID shopID = gson.fromJson((response.body()), ShopID.class);
                        // Success shows a toast and pops back; a server error flag keeps the form
                        // open with the server's message.
                        if (!shopID.getIserror()) {
                            ToastUtils.showShort("修改成功");
                            pop();
                        } else {
                            ToastUtils.showShort(shopID.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // On a request failure, the toast is shown and the dialog is closed, and the
                    // form stays filled for another attempt.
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
