/*
 * Shows the detail page of one promotional product. It reads an ID and a type from its arguments,
 * posts them to the shop API, and fills a square image banner, the price and shop panel, a
 * recommended-products grid and an HTML description from the parsed reply. A StatusLayoutManager
 * wraps the scroll view and switches between loading, success and error layouts, and a retry click
 * on the error layout reruns the same request. The parsed ProductDetail is kept in a field and
 * read later by the share callback, the shop avatar preview and the SKU dialog; each of these does
 * nothing while the field is still null. Favourite state lives in shoucangState: it is set from
 * the reply and flipped after each successful add or delete call.
 */
package com.zb.ztc.ui.fragment.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.m7.imkfsdk.KfStartHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.youth.banner.Transformer;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.CreateOrderBean;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.bean.ProductDetail;
import com.zb.ztc.databinding.FragmentProductDetailHuodongBinding;
import com.zb.ztc.ui.adapter.AdapterProductTuiJian;
import com.zb.ztc.ui.fragment.cart.FragmentCreateOrder;
import com.zb.ztc.util.GlideImageLoader;
import com.zb.ztc.util.NumberUtils;
import com.zb.ztc.view.ProductSkuDialogHuoDong;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * Create it through newInstance so that the product ID and type arrive as fragment arguments,
 * which onCreate reads before any view is built.
 */
public class FragmentProductDetailHuoDong extends BaseFragment {

    /**
     * Bundle key for the product ID, which is sent as ID in every request this page makes.
     */
    private static final String ARG_ID = "ARG_ID";
    /**
     * Bundle key for the product type, which is sent as Type and reused in the share link and the
     * order page.
     */
    private static final String ARG_TYPE = "ARG_TYPE";
    private FragmentProductDetailHuodongBinding binding;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Null until the first detail reply parses; the share, avatar-preview and buy actions check it
     * before reading nested data.
     */
    private ProductDetail productDetail;
    /**
     * Built lazily on the first buy tap and reused afterwards, so it keeps the data it was given
     * on that first tap.
     */
    private ProductSkuDialogHuoDong dialog;
    private String mId;
    private String mProductType;
    private ShareAction mShareAction;
    /**
     * True when the product is in the user's favourites; it decides whether the next tap sends
     * DeleteShouCang or AddShouCang.
     */
    private boolean shoucangState ;
    /**
     * Shop ID from the detail reply; it stays null until that reply arrives.
     */
    private String mShopId;
    private String mShopName;

    private AdapterProductTuiJian mAdapter;

    public static FragmentProductDetailHuoDong newInstance(String ID, String type) {
        FragmentProductDetailHuoDong fragment = new FragmentProductDetailHuoDong();
        Bundle args = new Bundle();
        args.putString(ARG_ID, ID);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments can be absent if the fragment was built without newInstance, which leaves mId
        // and mProductType null.
        Bundle args = getArguments();
        if (args != null) {
            mId = args.getString(ARG_ID);
            mProductType = args.getString(ARG_TYPE);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView reads the binding, so inflation has to happen before it is called.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail_huodong, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Wraps the scroll view so its content can be swapped for loading, empty or error layouts.
        // A retry from the error layout shows loading again and repeats the detail request.
        statusLayoutManager = new StatusLayoutManager.Builder(binding.scrollview)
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
        // The page starts in the loading layout, and getProductDetail later switches it to success
        // or error.
        statusLayoutManager.showLoadingLayout();

        WindowManager wm = _mActivity.getWindowManager();

        DisplayMetrics dm = new DisplayMetrics();
//获取屏幕信息
        wm.getDefaultDisplay().getMetrics(dm);

        // Makes the banner square by setting its height to the screen width in pixels; a screen
        // 1080 pixels wide gives a banner 1080 pixels high.
        int width = dm.widthPixels;
        ViewGroup.LayoutParams sv = binding.banner.getLayoutParams(); //取控件当前的布局参数
        sv.height = width;// 控件的高设成屏幕宽度
        binding.banner.setLayoutParams(sv);

        binding.recycler.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        // Two-column grid with 28 pixels of spacing between items; false is passed as the edge
        // flag.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(2, 28, false));
        mAdapter = new AdapterProductTuiJian();
        binding.recycler.setAdapter(mAdapter);
        // Tapping a recommended item opens the regular FragmentProductDetail with type "1", not
        // another promotional page.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductDetail.DataBean.XglistBean xglistBean = mAdapter.getData().get(position);
            start(FragmentProductDetail.newInstance(xglistBean.getId(),"1"));
        });
        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.toolbar.tvTitle.setText("商品详情");
        binding.toolbar.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar.ivRight.setImageResource(R.drawable.icon_share);
        // Any exception from building or showing the SKU dialog is caught and printed, so a tap
        // here cannot crash the page.
        binding.tvGoumai.setOnClickListener(v -> {
            try {
                showSkuDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The request method follows the current state, but the state itself only flips in the
        // success callback of shoucang.
        binding.tvShoucang.setOnClickListener(v -> {
            if (shoucangState){
                shoucang("DeleteShouCang");
            }else {
                shoucang("AddShouCang");
            }
        });
        binding.tvKefu.setOnClickListener(v -> {
            initSdk();
        });
        binding.viewDianpu.tvJindian.setOnClickListener(v -> {
            // mShopId is only set once a detail reply arrives, so taps before then are ignored.
            if (!TextUtils.isEmpty(mShopId)) {
                start(FragmentShopAllProduct.newInstance(mShopId,""));
            }
        });
        binding.superPingjia.setOnClickListener(v -> {
            // Opens the review list with whatever shop ID is held at the moment of the tap.
            start(FragmentPingJiaList.newInstance(mShopId));
        });
        // The share action has to exist before the right toolbar icon's click handler opens it.
        share();

        binding.toolbar.ivRight.setOnClickListener(v->{
            mShareAction.open();
        });

        binding.viewDianpu.ivPhoto.setOnClickListener(v -> {
            // There is nothing to preview until the details have loaded.
            if (productDetail == null) {
                return;
            }
            ImagePreview
                    .getInstance()
                    .setContext(_mActivity)
                    .setIndex(0)
                    .setImage(productDetail.getData().getXq().getDpavatar())
                    .start();
        });

        // First detail request; from here the result decides between the success and error
        // layouts.
        getProductDetail();


    }

    /**
     * Starts a customer-service chat session with a fixed access ID plus the user name and user ID
     * saved through SPStaticUtils.
     */
    private void initSdk() {
        KfStartHelper helper = new KfStartHelper(_mActivity);
        helper.initSdkChat("YOUR_KF_ACCESS_ID",
                SPStaticUtils.getString("USER_NAME"),
                SPStaticUtils.getString("USER_ID")
                );

    }

    /**
     * The share board lists only WeChat; the chosen platform is handed to shareBoardlistener.
     */
    private void share() {
        mShareAction = new ShareAction(_mActivity)
                .setDisplayList( SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback(shareBoardlistener);
    }
    /**
     * Builds a web-page share from the loaded detail. The link carries the product ID and
     * mProductType, the title is the shop user name, the description is the product title and the
     * thumbnail is the app icon. It does nothing before the detail has loaded.
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, share_media1) -> {
        if (share_media1 != null&&productDetail!=null){
            UMWeb web = new UMWeb("http://h5.shop.example/fenxiang/TuangouDetails.html?id="+productDetail.getData().getXq().getId()+"&Type="+mProductType);
            web.setTitle(productDetail.getData().getXq().getUser_name());
            web.setThumb(new UMImage(_mActivity, R.mipmap.ic_launcher));
            web.setDescription(productDetail.getData().getXq().getTitle());
            new ShareAction(_mActivity).setPlatform(share_media1).withMedia(web).share();
        }
    };
    /**
     * state is the API method name, either AddShouCang or DeleteShouCang, and it is posted
     * together with the saved user ID and this product's ID.
     */
    private void shoucang(String state) {
        if (NetworkUtils.isConnected()) {
            PostRequest<String> request = OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method",state)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", mId);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        Gson gson = new Gson();
                        LogUtils.d(response.body());
                        DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                        // If the reply carries an error flag, its message is shown and both
                        // shoucangState and the button are left unchanged.
                        if (dataBase.isIserror()) {
                            ToastUtils.showShort(dataBase.getMessage());
                            return;
                        }
                        // On success the state flips and the button's top icon, text and colour
                        // are redrawn to match, using the same styling that getProductDetail
                        // applies on load.
                        if (shoucangState) {
                            shoucangState = false;
                            Drawable drawable1 = getResources().getDrawable(R.drawable.detail_no_shoucang);
                            binding.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(null,drawable1,null,null);
                            binding.tvShoucang.setText("收藏");
                            binding.tvShoucang.setTextColor(getResources().getColor(R.color.colorTextG3));
                        }else {
                            shoucangState = true;
                            Drawable drawable1 = getResources().getDrawable(R.drawable.detail_shoucang);
                            binding.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(null,drawable1,null,null);
                            binding.tvShoucang.setText("已收藏");
                            binding.tvShoucang.setTextColor(getResources().getColor(R.color.colorTextRed));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(Response<String> response) {
                    // On a server or transport error only a toast is shown, and the favourite
                    // state stays as it was.
                    ToastUtils.showShort("服务器异常");
                }
            });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * Posts method ShopsXq with the product ID, user ID and type, then fills the page. Each
     * failure path (no network, a request error, null data or an exception while filling) ends in
     * the error layout, whose retry calls this method again.
     */
    private void getProductDetail() {
        if (NetworkUtils.isConnected()) {
            PostRequest<String> request = OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShopsXq")
                    .params("ID", mId)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Type",mProductType);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // The success layout is shown before parsing; a missing data block or any
                        // exception while filling the page replaces it with the error layout.
                        statusLayoutManager.showSuccessLayout();
                        LogUtils.d(response.body());
                        Gson gson = new Gson();
                        productDetail = gson.fromJson(response.body(), ProductDetail.class);
                        ProductDetail.DataBean datas = productDetail.getData();
                        if (datas == null) {
                            statusLayoutManager.showErrorLayout();
                            return;
                        }
                        ProductDetail.DataBean.XqBean xq = productDetail.getData().getXq();
                        List<ProductDetail.DataBean.TuCeBean>  tuCeBeans = productDetail.getData().getTuCe();
                        List<ProductDetail.DataBean.XglistBean> xglistBeans = productDetail.getData().getXglist();
                        // The recommended grid is replaced with the list from this reply.
                        mAdapter.setNewData(xglistBeans);
                        // The initial favourite state and its button styling come from the reply's
                        // ShouCang flag.
                        if (xq.isShouCang()) {
                            shoucangState = true;
                            Drawable drawable = getResources().getDrawable(R.drawable.detail_shoucang);
                            binding.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
                            binding.tvShoucang.setText("已收藏");
                            binding.tvShoucang.setTextColor(getResources().getColor(R.color.colorTextRed));
                        } else {
                            shoucangState = false;
                            Drawable drawable = getResources().getDrawable(R.drawable.detail_no_shoucang);
                            binding.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
                            binding.tvShoucang.setText("收藏");
                            binding.tvShoucang.setTextColor(getResources().getColor(R.color.colorTextG3));
                        }
                        if (datas != null) {
                            binding.tvTitle.setText(xq.getTitle());
                            // The price is formatted by NumberUtils and prefixed with a yen sign.
                            binding.tvPrice.setText("¥"+ NumberUtils.formatNumber(xq.getXianJia()));
                            binding.tvSold.setText("销量"+xq.getSold());
                            binding.superFahuodi.setRightString(xq.getFahuodi());
                            // The shop ID and name are stored for the enter-shop, review and order
                            // actions that run later.
                            mShopId = xq.getUserid();
                            mShopName = xq.getUser_name();
                            binding.viewDianpu.tvShopname.setText(xq.getUser_name());
                            Glide.with(_mActivity)
                                    .load(xq.getDpavatar())
                                    .error(R.drawable.place_holder)
                                    .into(binding.viewDianpu.ivPhoto);
                            // An Exp value other than "0" shows both the VIP and deposit badges,
                            // and "0" hides both of them.
                            if (!xq.getExp().equals("0")){
                                binding.viewDianpu.ivVip.setVisibility(View.VISIBLE);
                                binding.viewDianpu.ivBaozhengjin.setVisibility(View.VISIBLE);
                            }else{
                                binding.viewDianpu.ivVip.setVisibility(View.GONE);
                                binding.viewDianpu.ivBaozhengjin.setVisibility(View.GONE);
                            }
                            // Only a DangQi value of exactly "1" shows the dangqi badge.
                            if (xq.getDangQi().equals("1")){
                                binding.viewDianpu.ivDangqi.setVisibility(View.VISIBLE);
                            }else{
                                binding.viewDianpu.ivDangqi.setVisibility(View.GONE);
                            }

                            // The banner shows the original-size image paths in the same order as
                            // the reply's image list.
                            List<String> imageUrls = new ArrayList<>();
                            for (int i = 0; i < tuCeBeans.size(); i++) {
                                imageUrls.add(tuCeBeans.get(i).getOriginal_path());
                            }
                            //设置banner样式
                            binding.banner.setBannerStyle(2);
                            //设置图片加载器
                            binding.banner.setImageLoader(new GlideImageLoader());
                            //设置图片集合
                            binding.banner.setImages(imageUrls);
                            //设置banner动画效果
                            binding.banner.setBannerAnimation(Transformer.Default);
                            //关闭自动轮播
                            binding.banner.isAutoPlay(false);
                            // Tapping a banner page opens a full-screen preview starting at that
                            // page, with the original and thumbnail URL of each image.
                            binding.banner.setOnBannerListener(position -> {
                                List<ImageInfo> infoList = new ArrayList<>();
                                for (int i = 0; i < tuCeBeans.size(); i++) {
                                    ImageInfo info = new ImageInfo();
                                    info.setOriginUrl(tuCeBeans.get(i).getOriginal_path());
                                    info.setThumbnailUrl(tuCeBeans.get(i).getThumb_path());
                                    infoList.add(info);
                                }
                                ImagePreview
                                        .getInstance()
                                        .setContext(_mActivity)
                                        .setIndex(position)
                                        .setImageInfoList(infoList)
                                        .start();
                            });
                            binding.banner.start();
                            // Wraps the description HTML in a page whose viewport and styles cap
                            // images and the body at full width with automatic height, so wide
                            // images fit the screen.
                            String html ="<html><head>" +
                                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" />" +
                                    "<style>img{max-width:100% !important;height:auto !important;}</style>" +
                                    "<style>body{max-width:100% !important;}</style>" +
                                    "</head>" +
                                    "<body>"+xq.getContent()+"</body></html>";
                            // Loads the wrapped page as UTF-8 HTML with no base URL and no history
                            // URL.
                            binding.agentwebview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        statusLayoutManager.showErrorLayout();
                    }
                }

                @Override
                public void onError(Response<String> response) {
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
     * 商品规格
     */
    private void showSkuDialog() {
        // No dialog is shown until the detail has loaded.
        if (productDetail == null) {
            return;
        }
        // The dialog and its confirm callback are created only once, on the first tap that finds
        // the detail loaded.
        if (dialog == null) {
            dialog = new ProductSkuDialogHuoDong(_mActivity);
            dialog.setData(productDetail.getData(), (quantity, skusBean) -> {
                // With a null SKU nothing happens. Otherwise one CreateOrderBean is built from the
                // shop ID, product ID, SKU ID and the quantity as a string, and it opens the order
                // page in BUY_LIJI mode with the product type.
                if (skusBean != null) {
                    try {
                        ArrayList<CreateOrderBean> dataEntityList = new ArrayList<>();
                        dataEntityList.add(new CreateOrderBean(mShopId,mId,skusBean.getId(),quantity+"",""));
                        start(FragmentCreateOrder.newInstance(dataEntityList,mProductType,"BUY_LIJI"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Shown through the parent fragment manager each time the buy button is tapped.
        dialog.show(getParentFragmentManager());
    }


}
