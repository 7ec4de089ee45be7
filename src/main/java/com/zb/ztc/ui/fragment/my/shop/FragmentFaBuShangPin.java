/*
 * Runs a form screen for publishing a new product: a title, an optional shipping fee, a two-level
 * category picked from a side drawer, a province/city/district origin, spec and price rows, and up
 * to four cover and four detail images. The first category level is fetched when the view is
 * built, and each tap on a first-level row fetches its second level into the other list. Spec rows
 * arrive as LiveEventBus events posted by a separate add-spec screen, while image lists are
 * swapped wholesale by the picker's result callback. tijiao checks the fields in a fixed order,
 * packs the specs into JSON, attaches the compressed image files and sends one multipart POST.
 */
package com.zb.ztc.ui.fragment.my.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.AddGuiGe;
import com.zb.ztc.bean.LeiMu;
import com.zb.ztc.bean.ShopID;
import com.zb.ztc.databinding.FragmentFabuShangpinBinding;
import com.zb.ztc.event.EventAddGuiGe;
import com.zb.ztc.ui.adapter.AdapterAddGuiGe;
import com.zb.ztc.ui.adapter.AdapterLeiMu;
import com.zb.ztc.ui.adapter.GridImageAdapter;
import com.zb.ztc.ui.fragment.my.FragmentAddGuiGe;
import com.zb.ztc.util.GlideEngine;
import com.zb.ztc.util.NumberUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 发布商品
 */

public class FragmentFaBuShangPin extends BaseFragment {

    /**
     * Value of the ARG_TYPE argument, shown as the toolbar title; stays null when the fragment was
     * created without arguments.
     */
    private String mType;
    private static final String ARG_TYPE = "ARG_TYPE";

    private FragmentFabuShangpinBinding binding;
    /**
     * Caps both the picker's selection count and each image grid's slot count, so at most four
     * cover and four detail images are uploaded.
     */
    private static final int NUM_PHOTO = 4;//最大选择图片数量

    //图片选择
    private GridImageAdapter adapterPhotoFengMian;
    private GridImageAdapter adapterPhotoDetail;

    /**
     * Holds the current cover images; MyResultCallback replaces this reference with the picker's
     * result list, and tijiao requires it to be non-empty and uploads every entry.
     */
    private List<LocalMedia> selectListFengMian = new ArrayList<>();
    private List<LocalMedia> selectListDetail = new ArrayList<>();

    /**
     * Names and ids of the last chosen region, all empty until the first pick; the names seed the
     * wheel's starting position each time it is reopened.
     */
    private String defaultProvince = "";
    private String defaultProvinceID = "";

    private String defaultCity = "";
    private String defaultCityID = "";

    private String defaultDistrict = "";
    private String defaultDistrictID = "";

    private CityPickerView mCityPickerView;

    /**
     * Keeps the type in the argument Bundle, so it is restored by onCreate after the fragment is
     * recreated.
     */
    public static FragmentFaBuShangPin newInstance(String type) {
        FragmentFaBuShangPin fragment = new FragmentFaBuShangPin();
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
        // initView must run before the root is returned, because it wires every view inside the
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fabu_shangpin, container, false);
        initView();
        return binding.getRoot();
    }


    private AdapterAddGuiGe mAdapterAddGuiGe;
    /**
     * Collects every spec received over the event bus; the whole list is handed to the adapter
     * after each addition.
     */
    private final ArrayList<AddGuiGe> guigeList = new ArrayList<>();

    private void initView() {

        binding.toolbar.ivBack.setOnClickListener(view -> _mActivity.onBackPressed());
        binding.toolbar.tvTitle.setText(mType);

        //限制运费输入
        NumberUtils.setPricePoint(binding.etYunfei);

        //封面图
        GridLayoutManager manager = new GridLayoutManager(_mActivity, 4, 1, false);
        // Twenty pixels of spacing between the four columns, with includeEdge true so outer edges
        // get spacing too.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4, 20, true);
        binding.recyclerFengmian.setLayoutManager(manager);
        binding.recyclerFengmian.addItemDecoration(decoration);

        // The adapter calls this listener when its add tile is tapped, which opens the gallery
        // picker for covers.
        adapterPhotoFengMian = new GridImageAdapter(_mActivity, onAddFengMianClickListener);
        adapterPhotoFengMian.setList(selectListFengMian);
        adapterPhotoFengMian.setSelectMax(NUM_PHOTO);

        binding.recyclerFengmian.setAdapter(adapterPhotoFengMian);
        adapterPhotoFengMian.setOnItemClickListener((v, position) -> {
            // Preview opens only when images exist, and position indexes straight into the same
            // list the adapter shows.
            if (selectListFengMian.size() > 0) {
                PictureSelector.create(_mActivity).setPictureStyle(null).openExternalPreview(position, selectListFengMian);
            }
        });


        //详情图
        GridLayoutManager manager1 = new GridLayoutManager(_mActivity, 4, 1, false);
        GridSpacingItemDecoration decoration1 = new GridSpacingItemDecoration(4, 20, true);
        binding.recyclerDetail.setLayoutManager(manager1);
        binding.recyclerDetail.addItemDecoration(decoration1);

        adapterPhotoDetail = new GridImageAdapter(_mActivity, onAddDetailClickListener);
        adapterPhotoDetail.setList(selectListDetail);
        adapterPhotoDetail.setSelectMax(NUM_PHOTO);

        binding.recyclerDetail.setAdapter(adapterPhotoDetail);
        adapterPhotoDetail.setOnItemClickListener((v, position) -> {
            if (selectListDetail.size() > 0) {
                PictureSelector.create(_mActivity).setPictureStyle(null).openExternalPreview(position, selectListDetail);
            }
        });

        //地址选择
        mCityPickerView = new CityPickerView();
        // The picker must be initialised with the activity before wheel() can show it.
        mCityPickerView.init(_mActivity);

        binding.tvFahuodi.setOnClickListener(view -> {
            // Hiding the keyboard first keeps it from covering the wheel dialog.
            hideSoftInput();
            wheel();
        });

        //商品规格
        LinearLayoutManager manager2 = new LinearLayoutManager(_mActivity);
        binding.recyclerGuige.setLayoutManager(manager2);
        mAdapterAddGuiGe = new AdapterAddGuiGe(R.layout.item_add_guige);
        binding.recyclerGuige.setAdapter(mAdapterAddGuiGe);
        // Tapping a spec row asks for confirmation, then removes that row from the adapter's data
        // and redraws the list.
        mAdapterAddGuiGe.setOnItemClickListener((adapter, view, position) -> {
            new MaterialDialog.Builder(_mActivity)
                    .content("删除该项规格？")
                    .positiveText("删除")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        mAdapterAddGuiGe.getData().remove(position);
                        mAdapterAddGuiGe.notifyDataSetChanged();
                    }).show();
        });


        binding.tvAddGuige.setOnClickListener(view -> start(FragmentAddGuiGe.newInstance()));
        // Observing with the fragment as lifecycle owner ties the subscription to this screen;
        // each event becomes one new row built from its guige and jiage fields.
        LiveEventBus.get("EVENT_ADDGUIGE", EventAddGuiGe.class).observe(this, mAddGuiGe -> {
            AddGuiGe addGuiGe = new AddGuiGe();
            addGuiGe.setGuiGe(mAddGuiGe.guige);
            addGuiGe.setJiaGe(mAddGuiGe.jiage);
            guigeList.add(addGuiGe);
            mAdapterAddGuiGe.setNewData(guigeList);
        });

        //分类选择
        binding.tvLeimu.setOnClickListener(view -> {
            // The category label toggles the right drawer, closing it if open and opening it
            // otherwise.
            if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
                binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            } else {
                binding.mainDrawerLayout.openDrawer(binding.mainRightDrawerLayout);
            }
        });
        // Locked closed, a swipe cannot open the drawer; the listener below unlocks it while open
        // so it can be swiped shut, then locks it again once closed.
        binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        binding.mainDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        binding.recycler1.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler2.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter1 = new AdapterLeiMu(R.layout.item_select_leimu);
        mAdapter2 = new AdapterLeiMu(R.layout.item_select_leimu);
        binding.recycler1.setAdapter(mAdapter1);
        binding.recycler2.setAdapter(mAdapter2);

        // A first-level tap empties the second list at once so old subcategories vanish while the
        // new ones load, marks only the tapped row, then fetches its children.
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            mAdapter2.getData().clear();
            mAdapter2.notifyDataSetChanged();
            for (int i = 0; i < adapter.getData().size(); i++) {
                LeiMu.DataBean bean = (LeiMu.DataBean) adapter.getData().get(i);
                bean.setSelect(false);
            }
            LeiMu.DataBean bean = (LeiMu.DataBean) adapter.getData().get(position);
            bean.setSelect(true);
            mAdapter1.notifyDataSetChanged();

            getLeiMu(bean.getId(), "LeiMu2");
        });

        // A second-level tap keeps a single selection, records its id as the category to submit,
        // closes the drawer and shows the title on the label.
        mAdapter2.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                LeiMu.DataBean bean = (LeiMu.DataBean) adapter.getData().get(i);
                bean.setSelect(false);
            }
            LeiMu.DataBean bean = (LeiMu.DataBean) adapter.getData().get(position);
            bean.setSelect(true);
            mAdapter2.notifyDataSetChanged();

            selectId = bean.getId();

            binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            binding.tvLeimu.setText(bean.getTitle());

        });

        // An empty id asks the server for the top-level categories.
        getLeiMu("", "LeiMu1");

        binding.tvFabu.setOnClickListener(view -> tijiao());
    }

    private AdapterLeiMu mAdapter1;
    private AdapterLeiMu mAdapter2;
    /**
     * Empty until a second-level row is tapped; tijiao refuses to submit while it stays empty.
     */
    private String selectId = "";

    /**
     * pushID is sent as the server method and also picks the list that receives the result, LeiMu1
     * for the left list and LeiMu2 for the right; requests are tagged with the fragment, and when
     * offline only a toast is shown.
     */
    private void getLeiMu(String id, String pushID) {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", pushID)
                    .params("ID", id)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                LeiMu leiMu = gson.fromJson(response.body(), LeiMu.class);
                                // On success every item is copied into a fresh bean with select
                                // false, so a reloaded list never starts with a row marked; an
                                // empty result only shows a toast and leaves the lists as they
                                // were.
                                if (!leiMu.isIserror()) {
                                    if (leiMu.getData().size() > 0) {
                                        List<LeiMu.DataBean> newList = new ArrayList<>();
                                        for (int i = 0; i < leiMu.getData().size(); i++) {
                                            LeiMu.DataBean newBean = new LeiMu.DataBean();
                                            newBean.setId(leiMu.getData().get(i).getId());
                                            newBean.setTitle(leiMu.getData().get(i).getTitle());
                                            newBean.setSelect(false);
                                            newList.add(newBean);
                                        }
                                        // 一级类目填充左列表，二级类目填充右列表
                                        switch (pushID) {
                                            case "LeiMu1":
                                                mAdapter1.setNewData(newList);
                                                break;
                                            case "LeiMu2":
                                                mAdapter2.setNewData(newList);
                                                break;
                                        }
                                    } else {
                                        ToastUtils.showShort("该分类下无数据");
                                    }
                                } else {
                                    ToastUtils.showShort(leiMu.getMessage());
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
            ToastUtils.showShort("网络开小差了...");
        }
    }

    private void wheel() {
        // The wheel is built with three levels and starts at the previously chosen names; on first
        // use those are empty strings.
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
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build();
        mCityPickerView.setConfig(cityConfig);
        // A new listener replaces the old one each time the wheel opens.
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // A null bean keeps the previous name and id for that level; the label joins the
                // three names with spaces, and tijiao only checks that this text is non-empty.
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
                binding.tvFahuodi.setText(defaultProvince + " " + defaultCity + " " + defaultDistrict);
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    @Override
    public boolean onBackPressedSupport() {
        // With the drawer open, back only closes it and consumes the event; the next back press
        // uses the default handling.
        if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
            binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            return true;
        }
        return super.onBackPressedSupport();
    }


    /**
     * Opens an image-only multi-select gallery with compression on, which tijiao relies on for
     * getCompressPath; the current images are passed as the preselection, so the result is the
     * complete new list, not an addition.
     */
    private GridImageAdapter.onAddPicClickListener onAddFengMianClickListener = () -> {
        PictureSelector.create(_mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(NUM_PHOTO)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isEnableCrop(false)
                .isCompress(true)
                .selectionData(adapterPhotoFengMian.getData())
                .forResult(new MyResultCallback(adapterPhotoFengMian, "1"));
    };


    /**
     * Same picker setup as for covers, but bound to the detail adapter with type "2".
     */
    private GridImageAdapter.onAddPicClickListener onAddDetailClickListener = () -> {
        PictureSelector.create(_mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(NUM_PHOTO)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isEnableCrop(false)
                .isCompress(true)
                .selectionData(adapterPhotoDetail.getData())
                .forResult(new MyResultCallback(adapterPhotoDetail, "2"));
    };

    /**
     * Receives picker results; it holds the adapter only weakly, and its type string picks the
     * list field to replace, "1" for covers and anything else for details.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;
        private String type;

        MyResultCallback(GridImageAdapter adapter, String type) {
            this.mAdapterWeakReference = new WeakReference<>(adapter);
            this.type = type;

        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each compressed file path, the path that is uploaded later.
            for (LocalMedia media : result) {
                LogUtils.d("压缩:" + media.getCompressPath());
            }

            // If the adapter has been garbage-collected the result is dropped and neither list
            // field changes.
            if (mAdapterWeakReference.get() != null) {
                if (type.equals("1")) {
                    // The field is pointed at the result list so tijiao reads the same images the
                    // grid now shows.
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


    /**
     * Rebuilt from the adapter's rows on every submit.
     */
    private JSONArray guigeArray;

    /**
     * Checks title, category, specs, origin, cover images and detail images in that order,
     * toasting and returning at the first one missing; the shipping fee is optional and sent as
     * "0" when blank.
     */
    private void tijiao() {

        String biaoti = binding.etBiaoti.getText().toString().trim();
        String yunfei = binding.etYunfei.getText().toString().trim();
        String fahuodi = binding.tvFahuodi.getText().toString().trim();

        if (TextUtils.isEmpty(biaoti)) {
            ToastUtils.showShort("填写商品标题");
            return;
        }

        if (TextUtils.isEmpty(selectId)) {
            ToastUtils.showShort("选择类目");
            return;
        }

        if (mAdapterAddGuiGe.getData().size() <= 0) {
            ToastUtils.showShort("添加商品规格");
            return;
        }

        if (TextUtils.isEmpty(fahuodi)) {
            ToastUtils.showShort("选择发货地");
            return;
        }


        if (selectListFengMian.size() == 0) {
            ToastUtils.showShort("请上传店铺封面图");
            return;
        }

        if (selectListDetail.size() == 0) {
            ToastUtils.showShort("请上传商品详情图");
            return;
        }

        //组织规格
        try {
            // Each row becomes an object with Amount as the price, text as the spec and a fixed
            // kucun of "10000"; for example a spec "Red" priced "9.9" gives one object holding
            // those values and "10000".
            List<AddGuiGe> list = mAdapterAddGuiGe.getData();
            guigeArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Amount", list.get(i).getJiaGe());//价格
                jsonObject.put("text", list.get(i).getGuiGe());//规格
                jsonObject.put("kucun", "10000");//库存
                guigeArray.put(jsonObject);
            }
            LogUtils.d(guigeArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loading dialog appears before the connectivity check, so the offline branch has to
        // dismiss it as well.
        showLoading("提交中...");
        if (NetworkUtils.isConnected()) {
            // The user id is read from shared preferences and sent with the form fields; the
            // request is tagged with this fragment.
            PostRequest postRequest = OkGo.<String>post("https://api.shop.example/Api/Index?")
                    .tag(FragmentFaBuShangPin.this)
                    .params("method", "AddShops")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Title", biaoti)
                    .params("LeiMu", selectId)
                    .params("GuiGe", guigeArray.toString())
                    .params("YunFei", TextUtils.isEmpty(yunfei) ? "0" : yunfei)
                    .params("FaHuoDi", fahuodi);

            if (selectListFengMian.size() > 0) {
                for (int i = 0; i < selectListFengMian.size(); i++) {
                    // Each image adds another part under the same key, so three cover images send
                    // three banner files.
                    postRequest.params("banner", new File(selectListFengMian.get(i).getCompressPath()));
                }
            }

            if (selectListDetail.size() > 0) {
                for (int i = 0; i < selectListDetail.size(); i++) {
                    // Detail images go under the xqt key, one part per image, again from the
                    // compressed path.
                    postRequest.params("xqt", new File(selectListDetail.get(i).getCompressPath()));
                }
            }
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // The loading dialog is dismissed before parsing, so it closes even if
                        // parsing then fails.
                        dismissLoading();
                        LogUtils.d(response.body());
                        Gson gson = new Gson();
                        ShopID shopID = gson.fromJson(response.body(), ShopID.class);
                        // On success a dialog that cannot be dismissed by an outside tap offers
                        // bidding, opened with the returned aid, or the product list; startWithPop
                        // replaces this screen either way.
                        if (!shopID.getIserror()) {


                            new MaterialDialog.Builder(_mActivity)
                                    .title("发布商品成功")
                                    .canceledOnTouchOutside(false)
                                    .content("发布成功，现在可以参与竞价排名，让用户更好的获得该商品")
                                    .positiveText("竞价发布")
                                    .negativeText("直接发布")
                                    .onPositive((dialog, which) -> startWithPop(FragmentFaBuJingJia.newInstance(shopID.getData().getAid(),"1","1")))
                                    .onNegative((dialog, which) -> startWithPop(FragmentManageShangPin.newInstance("1", 0)))
                                    .show();
                        } else {
                            // When the server flags an error, its message is shown and the form
                            // stays filled in.
                            ToastUtils.showShort(shopID.getMessage());
                        }
                    } catch (Exception e) {
                        // A body that cannot be parsed is logged and ignored; the loading dialog
                        // has already been dismissed.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // A failed request shows a generic server-error toast and dismisses the
                    // loading dialog, leaving the form as it was.
                    ToastUtils.showShort("服务器异常");
                    dismissLoading();
                }
            });
        } else {
            // Offline, nothing is sent; the toast shows and the loading dialog opened above is
            // closed.
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
        }

    }


}
