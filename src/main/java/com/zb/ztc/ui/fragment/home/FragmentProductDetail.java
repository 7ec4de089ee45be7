/*
 * Shows one product's detail page. newInstance stores an id and a product type as arguments,
 * onCreate reads them into mId and mProductType, and onCreateView inflates the layout and calls
 * initView, which wires the click handlers and then starts getProductDetail. The success callback
 * of that request fills productDetail, the banner, the shop panel, the HTML body and the
 * recommendation grid, and records mShopId. The sku dialog, the share board and the shop-avatar
 * preview do nothing until productDetail is set. shoucangState is written both by the detail load
 * and by shoucang. chooseType is set by the button pressed just before showSkuDialog and is read
 * later, when the dialog reports a choice, to send it to addCart or to the order screen.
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
import com.zb.ztc.databinding.FragmentProductDetailBinding;
import com.zb.ztc.ui.adapter.AdapterProductTuiJian;
import com.zb.ztc.ui.fragment.cart.FragmentCreateOrder;
import com.zb.ztc.util.GlideImageLoader;
import com.zb.ztc.util.NumberUtils;
import com.zb.ztc.view.ProductSkuDialog;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentProductDetail extends BaseFragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_TYPE = "ARG_TYPE";
    private FragmentProductDetailBinding binding;
    /**
     * Holds TYPE_ADDCART or TYPE_BUY; the dialog callback treats any value other than TYPE_ADDCART
     * as a purchase.
     */
    private int chooseType;
    private static final int TYPE_ADDCART = 1;
    private static final int TYPE_BUY = 2;
    private String mId;
    /**
     * Sent as "Type" in the detail request, added to the shared link and passed on to the order
     * screen.
     */
    private String mProductType;
    private ProductDetail productDetail;
    private StatusLayoutManager statusLayoutManager;
    private AdapterProductTuiJian mAdapter;
    private ShareAction mShareAction;
    /**
     * Mirrors the server's shoucang flag for this product; shoucang uses it to choose between the
     * add and delete methods.
     */
    private boolean shoucangState = false;
    private String mShopName;//店铺名称
    private String mShopId;//店铺ID
    /**
     * Built lazily on the first showSkuDialog with the productDetail data current at that moment;
     * later opens reuse the same instance.
     */
    private ProductSkuDialog dialog;

    /**
     * Factory used both from outside and from the recommendation grid, so the fragment can be
     * recreated from its arguments alone.
     */
    public static FragmentProductDetail newInstance(String id, String productType) {
        FragmentProductDetail fragmentProductDetail = new FragmentProductDetail();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ID, id);
        bundle.putString(ARG_TYPE, productType);
        fragmentProductDetail.setArguments(bundle);
        return fragmentProductDetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mId and mProductType stay null and are still sent as request
        // parameters.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getString(ARG_ID);
            mProductType = bundle.getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the root itself; initView
        // needs binding to be set first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Wraps the scroll view so loading, success and error layouts can replace the content
        // while the request runs.
        statusLayoutManager = new StatusLayoutManager.Builder(binding.scrollview).setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
            }

            // Retry from the error layout: shows loading again and repeats the same request, which
            // will switch to success or error.
            @Override
            public void onErrorChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                getProductDetail();
            }
        }).build();
        // Loading stays visible until getProductDetail shows success or error.
        statusLayoutManager.showLoadingLayout();
        //banner高度设为屏幕宽度
        WindowManager wm = _mActivity.getWindowManager();
        // Measures the screen so the banner can be made square, for example 1080 px wide gives a
        // 1080 x 1080 banner.
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = width;
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        layoutParams.height = height;
        binding.banner.setLayoutParams(layoutParams);
        //推荐列表
        binding.recycler.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        // Two columns with 28 px spacing and includeEdge false, so spacing is applied only between
        // items and not on the outer edges.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(2, 28, false));
        mAdapter = new AdapterProductTuiJian();
        binding.recycler.setAdapter(mAdapter);
        // A recommended item opens a new detail page on top of this one with type "1", whatever
        // mProductType this page has.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductDetail.DataBean.XglistBean item = mAdapter.getData().get(position);
            start(FragmentProductDetail.newInstance(item.getId(), "1"));
        });
        binding.toolbar.ivBack.setOnClickListener(v -> {
            pop();
        });
        binding.toolbar.tvTitle.setText("商品详情");
        binding.toolbar.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar.ivRight.setImageResource(R.drawable.icon_share);
        // chooseType must be set before the dialog opens because the dialog callback reads it only
        // when the user confirms a sku.
        binding.superGuige.setOnClickListener(v -> {
            //点击规格按钮
            chooseType = TYPE_ADDCART;
            showSkuDialog();
        });
        binding.tvAddCart.setOnClickListener(v -> {
            //加入购物车
            chooseType = TYPE_ADDCART;
            showSkuDialog();
        });
        binding.tvGoumai.setOnClickListener(v -> {
            //购买
            chooseType = TYPE_BUY;
            showSkuDialog();
        });
        // The method is chosen from the current state; the state itself flips only after the
        // server confirms, in shoucang.
        binding.tvShoucang.setOnClickListener(v -> {
            //收藏
            if (shoucangState) {
                shoucang("DeleteShouCang");
            } else {
                shoucang("AddShouCang");
            }
        });
        binding.tvKefu.setOnClickListener(v -> {
            initSdk();
        });
        // Nothing happens until the detail load has set mShopId.
        binding.viewDianpu.tvJindian.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mShopId)) {
                start(FragmentShopAllProduct.newInstance(mShopId, ""));
            }
        });
        binding.superPingjia.setOnClickListener(v -> {
            start(FragmentPingJiaList.newInstance(mShopId));
        });
        // Builds mShareAction; the share icon's listener reads the field at click time.
        share();
        binding.toolbar.ivRight.setOnClickListener(v -> mShareAction.open());
        binding.viewDianpu.ivPhoto.setOnClickListener(v -> {
            // Ignored until the detail has loaded, since the avatar URL comes from productDetail.
            if (productDetail == null) return;
            ImagePreview
                    .getInstance()
                    .setContext(_mActivity)
                    .setIndex(0)
                    .setImage(productDetail.getData()
                            .getXq()
                            .getDpavatar())
                    .start();
        });
        // First load; the status layout is already showing loading at this point.
        getProductDetail();
    }

    /**
     * Creates a new helper on each tap and passes the user name and id stored in shared
     * preferences, read fresh each time.
     */
    private void initSdk() {
        KfStartHelper kfStartHelper = new KfStartHelper(_mActivity);
        //初始化sdk并调用客服会话界面
        String appKey = "YOUR_KF_APP_KEY";
        String userName = SPStaticUtils.getString("USER_NAME");
        String userId = SPStaticUtils.getString("USER_ID");
        kfStartHelper.initSdkChat(appKey, userName, userId);
    }

    /**
     * method is the server-side action name ("AddShouCang" or "DeleteShouCang"); the request
     * carries the stored user id and this product's mId.
     */
    private void shoucang(String method) {
        if (NetworkUtils.isConnected()) {

            // Requests are tagged with this fragment so they can be grouped by tag in OkGo.
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", method)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", mId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                // Only a response with isIserror false flips shoucangState and
                                // swaps the icon, text and colour; otherwise the server message is
                                // shown and the state is unchanged.
                                if (!dataBase.isIserror()) {
                                    if (shoucangState) {
                                        shoucangState = false;
                                        //原来已被收藏
                                        Drawable drawable = getResources().getDrawable(R.drawable.detail_no_shoucang);
                                        binding.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                        binding.tvShoucang.setText("收藏");
                                        binding.tvShoucang.setTextColor(getResources().getColor(R.color.colorTextG3));
                                    } else {
                                        shoucangState = true;
                                        Drawable drawable = getResources().getDrawable(R.drawable.detail_shoucang);
                                        binding.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                        binding.tvShoucang.setText("已收藏");
                                        binding.tvShoucang.setTextColor(getResources().getColor(R.color.colorTextRed));
                                    }

                                } else {
                                    ToastUtils.showShort(dataBase.getMessage());
                                }
                            } catch (Exception e) {
                                // A response that fails to parse is only logged, so the button
                                // keeps its previous state.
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
     * Runs when a platform on the share board is tapped; it does nothing if no platform was passed
     * or the detail has not loaded yet.
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, share_media) -> {
        if (share_media != null && productDetail != null) {
            // The shared page is keyed by the product id from the loaded detail plus mProductType,
            // so both are needed to reopen the same product.
            String url = "http://h5.shop.example/fenxiang/ProductDetails.html?id=" + productDetail.getData().getXq().getId() + "&Type=" + mProductType;
            UMWeb umWeb = new UMWeb(url);
            // The title is the shop name (the same getUser_name value shown in the shop panel),
            // the description is the product title and the thumbnail is the app launcher icon.
            umWeb.setTitle(productDetail.getData().getXq().getUser_name());
            UMImage umImage = new UMImage(_mActivity, R.mipmap.ic_launcher);
            umWeb.setThumb(umImage);
            umWeb.setDescription(productDetail.getData().getXq().getTitle());
            new ShareAction(_mActivity).setPlatform(share_media)
                    .withMedia(umWeb).share();
        }
    };

    /**
     * The board lists only the WEIXIN platform; tapping it goes to shareBoardlistener.
     */
    private void share() {
        mShareAction = new ShareAction(_mActivity)
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback(shareBoardlistener);
    }

    /**
     * Loads the full detail; each exit path ends on a status layout, so the loading layout never
     * stays up.
     */
    private void getProductDetail() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShopsXq")
                    .params("ID", mId)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Type", mProductType)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Success is shown before parsing; if any later step throws, the
                                // catch replaces it with the error layout and the retry button.
                                statusLayoutManager.showSuccessLayout();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                productDetail = gson.fromJson(response.body(), ProductDetail.class);
                                ProductDetail.DataBean data = productDetail.getData();
                                ProductDetail.DataBean.XqBean xq = productDetail.getData()
                                        .getXq();
                                List<ProductDetail.DataBean.TuCeBean> tuCe = productDetail.getData()
                                        .getTuCe();
                                List<ProductDetail.DataBean.XglistBean> xglist = productDetail.getData()
                                        .getXglist();
                                // Recommendations are filled in before the shop and banner fields,
                                // so they appear even if a later step fails.
                                mAdapter.setNewData(xglist);
                                // Syncs shoucangState with the server so the first tap on the
                                // button sends the correct add or delete method.
                                if (xq.isShouCang()) {
                                    shoucangState = true;
                                    //已被收藏
                                    Drawable drawable = getResources().getDrawable(R.drawable.detail_shoucang);
                                    binding.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                    binding.tvShoucang.setText("已收藏");
                                    binding.tvShoucang.setTextColor(getResources().getColor(R.color.colorTextRed));
                                } else {
                                    shoucangState = false;
                                    //未被收藏
                                    Drawable drawable = getResources().getDrawable(R.drawable.detail_no_shoucang);
                                    binding.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                    binding.tvShoucang.setText("收藏");
                                    binding.tvShoucang.setTextColor(getResources().getColor(R.color.colorTextG3));
                                }
                                if (data != null) {
                                    binding.tvTitle.setText(xq.getTitle());
                                    // The loaded price goes through NumberUtils.formatNumber; a
                                    // price shown after choosing a sku is written without that
                                    // formatting.
                                    binding.tvPrice.setText("¥" + NumberUtils.formatNumber(xq.getSell_price()));
                                    binding.tvSold.setText("销量" + xq.getSold());
                                    binding.superFahuodi.setRightString(xq.getFahuodi());
                                    //店铺信息
                                    mShopId = xq.getUserid();
                                    mShopName = xq.getUser_name();
                                    binding.viewDianpu.tvShopname.setText(xq.getUser_name());
                                    Glide.with(_mActivity)
                                            .load(xq.getDpavatar())
                                            .error(R.drawable.place_holder)
                                            .into(binding.viewDianpu.ivPhoto);
                                    // Any exp value other than "0" shows both the vip and
                                    // baozhengjin badges; exactly "0" hides both.
                                    if (!xq.getExp()
                                            .equals("0")) {
                                        binding.viewDianpu.ivVip.setVisibility(View.VISIBLE);
                                        binding.viewDianpu.ivBaozhengjin.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.viewDianpu.ivVip.setVisibility(View.GONE);
                                        binding.viewDianpu.ivBaozhengjin.setVisibility(View.GONE);
                                    }
                                    // The dangqi badge is shown only when getDangQi is exactly
                                    // "1".
                                    if (xq.getDangQi()
                                            .equals("1")) {
                                        binding.viewDianpu.ivDangqi.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.viewDianpu.ivDangqi.setVisibility(View.GONE);
                                    }
                                    //轮播
                                    List<String> mImages = new ArrayList<>();
                                    for (int i = 0; i < tuCe.size(); i++) {
                                        String url = tuCe.get(i)
                                                .getOriginal_path();
                                        mImages.add(url);
                                    }
                                    binding.banner.setBannerStyle(2); //设置banner样式
                                    binding.banner.setImageLoader(new GlideImageLoader());//设置图片加载器
                                    binding.banner.setImages(mImages);//设置图片集合
                                    binding.banner.setBannerAnimation(Transformer.Default); //设置banner动画效果
                                    // Auto-play is off, so the banner changes only when the user
                                    // swipes.
                                    binding.banner.isAutoPlay(false);//关闭自动轮播
                                    // The preview list is rebuilt on each tap from the same tuCe
                                    // list, so position n in the banner opens image n, with
                                    // original and thumbnail URLs set for each.
                                    binding.banner.setOnBannerListener(position -> {
                                        List<ImageInfo> imageInfoList = new ArrayList<>();
                                        for (int i = 0; i < tuCe.size(); i++) {
                                            ImageInfo imageInfo = new ImageInfo();
                                            imageInfo.setOriginUrl(tuCe.get(i)
                                                    .getOriginal_path());
                                            imageInfo.setThumbnailUrl(tuCe.get(i)
                                                    .getThumb_path());
                                            imageInfoList.add(imageInfo);
                                        }
                                        ImagePreview
                                                .getInstance()
                                                .setContext(_mActivity)
                                                .setIndex(position)
                                                .setImageInfoList(imageInfoList)
                                                .start();
                                    });
                                    binding.banner.start();
                                    String cnt = xq.getContent();//详情内容
                                    // Wraps the content in a full page whose viewport and CSS cap
                                    // images and body at 100% width with automatic height, so wide
                                    // pictures scale down to the screen instead of scrolling
                                    // sideways.
                                    String html = "<html><head>" +
                                            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" />" +
                                            "<style>img{max-width:100% !important;height:auto !important;}</style>" +
                                            "<style>body{max-width:100% !important;}</style>" +
                                            "</head><body>" + cnt + "</body></html>";
                                    binding.agentwebview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Parse or binding failure turns into the error layout, whose
                                // retry click calls this method again.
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
            // Offline: no request is made, and the error layout offers retry.
            statusLayoutManager.showErrorLayout();
        }
    }

    private void showSkuDialog() {
        // The dialog needs the loaded sku data, so taps before the first successful load are
        // ignored.
        if (productDetail == null) return;
        if (dialog == null) {
            dialog = new ProductSkuDialog(_mActivity);
            // The callback receives the chosen quantity and sku; a null sku is ignored in both
            // branches.
            dialog.setData(productDetail.getData(), (quantity, bean) -> {
                try {
                    if (chooseType == TYPE_ADDCART) {
                        if (bean != null) {
                            // Adding to the cart also writes the chosen spec text and sku price
                            // into the page.
                            binding.superGuige.setRightString(bean.getSpec_text());
                            binding.tvPrice.setText("¥" + bean.getSell_price());
                            // Blurb is a JSON array holding one object with goods_id, guigeid and
                            // number; quantity is sent as a string, so 3 becomes "3".
                            JSONArray jsonArray = new JSONArray();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("goods_id", mId);
                            jsonObject.put("guigeid", bean.getId());
                            jsonObject.put("number", quantity + "");
                            jsonArray.put(jsonObject);
                            addCart(jsonArray.toString());
                        }
                    } else {
                        //购买
                        if (bean != null) {
                            // A purchase skips the cart: one CreateOrderBean made from shop id,
                            // product id, sku id, quantity string and an empty last field, opened
                            // with the "BUY_LIJI" mode.
                            ArrayList<CreateOrderBean> orders = new ArrayList<>();
                            orders.add(new CreateOrderBean(mShopId, mId, bean.getId(), quantity + "", ""));
                            start(FragmentCreateOrder.newInstance(orders, mProductType, "BUY_LIJI"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        // Shown through the parent fragment manager each time; the same dialog instance is reused.
        dialog.show(getParentFragmentManager());
    }

    /**
     * Posts the JSON from showSkuDialog as "Blurb" under the stored user id; no local cart state
     * changes here.
     */
    private void addCart(String blurb) {
        if (NetworkUtils.isConnected()) {

            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddGouWuChe")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Blurb", blurb)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                // Success only shows a toast; an error response shows the server
                                // message instead.
                                if (!dataBase.isIserror()) {
                                    ToastUtils.showShort("添加成功，在购物车等亲～");
                                } else {
                                    ToastUtils.showShort(dataBase.getMessage());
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
            // Offline: no request is made and the choice is dropped.
            ToastUtils.showShort("网络开小差了...");
        }
    }
}
