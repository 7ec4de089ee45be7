/*
 * Shows one product's details to the shop owner: it takes a product ID and a type code from its
 * arguments, requests the detail from the server, and fills in the title, price, sales, category,
 * origin, shipping fee, spec list, image banner and HTML description. initView runs once the view
 * is inflated. It builds the loading and error status layer, sizes the banner, picks a title and a
 * spec adapter by type, and then calls getProductDetail. On success the response is parsed with
 * Gson into ProductDetail and bound to the views. No network, a server error or a parse exception
 * each ends in the error layout, whose retry click calls getProductDetail again. Type "1" is a
 * plain product; the other types are activities with start and end times.
 */
package com.zb.ztc.ui.fragment.my.shop;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.youth.banner.Transformer;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.ProductDetail;
import com.zb.ztc.databinding.FragmentManageProductDetailBinding;
import com.zb.ztc.ui.adapter.AdapterManageProductGuiGe;
import com.zb.ztc.ui.adapter.AdapterManageProductHuoDongGuiGe;
import com.zb.ztc.util.GlideImageLoader;
import com.zb.ztc.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 描述：商品详情
 */
public class FragmentManageProductDetail extends BaseFragment {


    /**
     * Bundle keys under which newInstance stores the product ID and type and onCreate reads them
     * back.
     */
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_TYPE = "ARG_TYPE";

    private FragmentManageProductDetailBinding binding;
    /**
     * Holds the last parsed server response; it is replaced on each successful load, including one
     * started by a retry.
     */
    private ProductDetail productDetail;
    /**
     * Switches the scroll view between the loading, content and error layouts; it is built in
     * initView before any request, so every callback can use it.
     */
    private StatusLayoutManager statusLayoutManager;

    private String mId;
    private String mType;

    /**
     * Only one of these two adapters is created, chosen by whether mType is "1"; the success
     * handler must choose with the same test, because the other field stays null.
     */
    private AdapterManageProductGuiGe mAdapterPuTong;
    private AdapterManageProductHuoDongGuiGe mAdapterHuoDong;


    /**
     * ID and Type travel as fragment arguments, so they are restored when the system recreates the
     * fragment.
     */
    public static FragmentManageProductDetail newInstance(String ID, String Type) {
        FragmentManageProductDetail fragment = new FragmentManageProductDetail();
        Bundle args = new Bundle();
        args.putString(ARG_ID, ID);
        args.putString(ARG_TYPE, Type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers are expected to use newInstance, because initView reads mType directly.
        if (getArguments() != null) {
            mId = getArguments().getString(ARG_ID);
            mType = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_product_detail, container, false);
        // initView needs the binding, so it runs after inflation; it also starts the first
        // request.
        initView();
        return binding.getRoot();
    }

    private void initView() {

        statusLayoutManager = new StatusLayoutManager.Builder(binding.scrollview)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {

                    @Override
                    public void onErrorChildClick(View view) {//点击重新加载
                        // Retry from the error layout: the spinner is shown again and the request
                        // is repeated with the same mId and mType.
                        statusLayoutManager.showLoadingLayout();
                        getProductDetail();
                    }

                    @Override
                    public void onEmptyChildClick(View view) {


                    }
                })
                .build();
        // The loading layout stays until onSuccess, onError or the offline branch replaces it.
        statusLayoutManager.showLoadingLayout();


        WindowManager wm = _mActivity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        //轮播图显示大小处理
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        // width * 2 / 2 equals width, so the banner is square; on a 1080-pixel-wide screen it is
        // 1080 pixels high.
        layoutParams.height = width * 2 / 2;
        binding.banner.setLayoutParams(layoutParams);

        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        // This is the default title, kept for any type outside "1" to "5"; the switch below
        // overrides it for those types.
        binding.toolbar.tvTitle.setText("商品详情");
        switch (mType) {
            case "1"://普通商品
                binding.toolbar.tvTitle.setText("商品详情");
                break;
            case "2"://新品商品
                binding.toolbar.tvTitle.setText("新品详情");
                break;
            case "3"://秒杀商品
                binding.toolbar.tvTitle.setText("秒杀详情");
                break;
            case "4"://拼团商品
                binding.toolbar.tvTitle.setText("拼团详情");
                break;
            case "5"://天天特价商品
                binding.toolbar.tvTitle.setText("天天特价详情");
                break;
        }

        // Type "1" hides the activity panel and uses the plain spec row layout; every other type
        // shows the panel and uses the activity spec adapter.
        if (mType.equals("1")) {
            binding.viewHuodong.setVisibility(View.GONE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
            binding.recycler.setLayoutManager(layoutManager);
            mAdapterPuTong = new AdapterManageProductGuiGe(R.layout.item_manage_product_guige);
            binding.recycler.setAdapter(mAdapterPuTong);
        } else {
            binding.viewHuodong.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
            binding.recycler.setLayoutManager(layoutManager);
            mAdapterHuoDong = new AdapterManageProductHuoDongGuiGe(R.layout.item_manage_product_huodong_guige);
            binding.recycler.setAdapter(mAdapterHuoDong);
        }

        getProductDetail();
    }

    /**
     * 获取商品详情 ProductDetail
     */
    private void getProductDetail() {
        // When there is no connection the request is skipped and the error layout is shown at
        // once, so the user can retry.
        if (NetworkUtils.isConnected()) {
            // Posts method ShopsXq with the product ID, the user ID saved under USER_ID and the
            // type; the tag ties the request to this fragment, so OkGo can cancel it by tag.
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShopsXq")
                    .params("ID", mId)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Type", mType)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // The content layout is shown before parsing; if parsing or
                                // binding throws, the catch block replaces it with the error
                                // layout.
                                statusLayoutManager.showSuccessLayout();
                                LogUtils.d(response.body());
                                //json数据解析处理
                                Gson gson = new Gson();
                                productDetail = gson.fromJson(response.body(), ProductDetail.class);
                                ProductDetail.DataBean dataBeans = productDetail.getData();
                                // A response without a data object makes this call throw, and the
                                // catch block turns that into the error layout.
                                ProductDetail.DataBean.XqBean xqBean = productDetail.getData().getXq();
                                List<ProductDetail.DataBean.TuCeBean> tuCeBeans = productDetail.getData().getTuCe();
                                if (dataBeans != null) {
                                    binding.tvTitle.setText(xqBean.getTitle());//标题
                                    binding.tvPrice.setText("¥" + NumberUtils.formatNumber(xqBean.getSell_price()));
                                    binding.tvSold.setText("销量" + xqBean.getSold() + "件");
                                    binding.superLeimu.setRightString(xqBean.getLeiMu());
                                    binding.superFahuodi.setRightString(xqBean.getFahuodi());
                                    binding.superYoufei.setRightString("¥" + NumberUtils.formatNumber(xqBean.getYunFei()));

                                    // Same test as in initView, so the adapter used here is the
                                    // one that was created there.
                                    if (mType.equals("1")) {
                                        mAdapterPuTong.setNewData(dataBeans.getGuiGe());

                                    } else {
                                        binding.tvStartTime.setText("开始时间:\n" + xqBean.getStartTime());
                                        binding.tvEndTime.setText("结束时间:\n" + xqBean.getEndTime());

                                        mAdapterHuoDong.setNewData(dataBeans.getGuiGe());
                                    }

                                    // The banner uses the original-size image paths, in the order
                                    // the gallery list gives them.
                                    List<String> urls = new ArrayList<>();
                                    for (int i = 0; i < tuCeBeans.size(); i++) {
                                        urls.add(tuCeBeans.get(i).getOriginal_path());
                                    }
                                    //轮播图
                                    binding.banner.setBannerStyle(2);
                                    binding.banner.setImageLoader(new GlideImageLoader());
                                    binding.banner.setImages(urls);
                                    binding.banner.setBannerAnimation(Transformer.Default);
                                    //是否自动轮播
                                    binding.banner.isAutoPlay(false);
                                    // A tap rebuilds the full gallery with original and thumbnail
                                    // URLs and opens the previewer at the tapped index; the index
                                    // matches because both lists come from tuCeBeans in the same
                                    // order.
                                    binding.banner.setOnBannerListener(position -> {

                                        List<ImageInfo> list = new ArrayList<>();
                                        for (int i = 0; i < tuCeBeans.size(); i++) {
                                            ImageInfo imageInfo = new ImageInfo();
                                            imageInfo.setOriginUrl(tuCeBeans.get(i).getOriginal_path());
                                            imageInfo.setThumbnailUrl(tuCeBeans.get(i).getThumb_path());

                                            list.add(imageInfo);
                                        }
                                        ImagePreview.getInstance()
                                                // 上下文，必须是activity
                                                .setContext(_mActivity)
                                                // 设置从第几张开始看（索引从0开始）
                                                .setIndex(position)
                                                .setImageInfoList(list)
                                                // 开启预览
                                                .start();
                                    });
                                    binding.banner.start();

                                    // The HTML description is wrapped in a page with a
                                    // device-width viewport and CSS that caps images and the body
                                    // at 100% width with proportional height, so wide images fit
                                    // the screen.
                                    String data1 = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" />" +
                                            "<style>img{max-width:100% !important;height:auto !important;}</style>" +
                                            "<style>body{max-width:100% !important;}</style>" +
                                            "</head><body>" +
                                            xqBean.getContent() +
                                            "</body></html>";
                                    // With a null base URL, relative links in the content have no
                                    // base to resolve against; the page is loaded as UTF-8 HTML.
                                    binding.agentwebview.loadDataWithBaseURL(null, data1, "text/html", "utf-8", null);


                                }
                            } catch (Exception w) {
                                w.printStackTrace();
                                statusLayoutManager.showErrorLayout();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {//此处写处理服务器异常

                            // Server or transport failure: a short toast plus the error layout,
                            // whose retry repeats the request.
                            ToastUtils.showShort("服务器异常");
                            statusLayoutManager.showErrorLayout();
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            statusLayoutManager.showErrorLayout();

        }
    }
}
