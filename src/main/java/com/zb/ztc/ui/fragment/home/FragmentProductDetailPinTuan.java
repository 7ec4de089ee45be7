/*
 * Displays one product's detail page, fetched by POST with the id and type taken from the fragment
 * arguments, and lets the user buy it outright or join an existing group through a SKU dialog.
 * getProductDetail fills shared fields (productDetail, detail, xqBean, pinTuanBean, mShopId) that
 * the click handlers, the share listener and showSkuDialog read afterwards. The share listener and
 * showSkuDialog return early until detail is set. mTuanId is chosen just before showSkuDialog
 * opens: empty for a plain purchase, or a list row's ID when joining, and it is passed on to the
 * order screen. A status layout around the scroll view switches between loading, content and
 * error; tapping the error view retries the load, and an "EVENT_PAYPINTUAN" bus event reloads it
 * as well.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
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
import com.zb.ztc.databinding.FragmentProductDetailPintuanBinding;
import com.zb.ztc.ui.adapter.AdapterProductTuiJian;
import com.zb.ztc.ui.adapter.AdapterQuPinTuan;
import com.zb.ztc.ui.fragment.cart.FragmentCreateOrderPinTuan;
import com.zb.ztc.util.GlideImageLoader;
import com.zb.ztc.util.NumberUtils;
import com.zb.ztc.view.ProductSkuDialogHuoDong;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * Relies on BaseFragment for _mActivity as the context and for start and pop to navigate.
 */
public class FragmentProductDetailPinTuan extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_ID = "ARG_ID";
    private static final String ARG_TYPE = "ARG_TYPE";

    private String mId;
    private String mProductType;

    /**
     * Group ID handed to the order screen; an empty string means no existing group is joined.
     * tvGoumai resets it, and confirming a list row's dialog sets it.
     */
    private String mTuanId = "";

    private FragmentProductDetailPintuanBinding binding;

    private AdapterProductTuiJian mAdapter;
    private ProductSkuDialogHuoDong dialog;
    /**
     * Stays null until the first response without an error flag.
     */
    private ProductDetail.DataBean detail;

    private String mShopId;
    private String mShopName;
    private AdapterQuPinTuan mAdapterPinTuan;

    private ProductDetail.DataBean.XqBean xqBean;

    private StatusLayoutManager statusLayoutManager;

    /**
     * Starts from the server's isShouCang flag and is flipped locally only after each successful
     * shoucang request; it picks which method name the button sends.
     */
    private boolean shoucangState;
    private List<ProductDetail.DataBean.PinTuanBean> pinTuanBean;
    private ProductDetail productDetail;
    private ShareAction mShareAction;


    /**
     * Builds the shared web page from the loaded item's id and mProductType, with the seller name
     * as title and the item title as description. Nothing is shared when no platform is given or
     * nothing has loaded yet.
     */
    private ShareBoardlistener shareBoardlistener = (platform, media) -> {
        if (media == null || detail == null) {
            return;
        }
        UMWeb web = new UMWeb("http://h5.shop.example/fenxiang/TuangouDetails.html?id=" + detail.getXq().getId() + "&Type=" + mProductType);
        web.setTitle(detail.getXq().getUser_name());//标题
        web.setThumb(new UMImage(_mActivity, R.mipmap.ic_launcher));  //缩略图
        web.setDescription(detail.getXq().getTitle());//描述
        new ShareAction(_mActivity).setPlatform(media).withMedia(web).share();
    };


    /**
     * The id and type are stored in the arguments Bundle, so they are still there when the
     * fragment is recreated and onCreate reads them again.
     */
    public static FragmentProductDetailPinTuan newInstance(String id, String type) {
        FragmentProductDetailPinTuan fragment = new FragmentProductDetailPinTuan();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mId = getArguments().getString(ARG_ID);
            mProductType = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView runs, because initView wires listeners on its
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail_pintuan, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The empty-state click does nothing; the error-state click shows the loading view again
        // and repeats the request.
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
        // Loading stays visible until getProductDetail's callback chooses the success or error
        // layout.
        statusLayoutManager.showLoadingLayout();


        LinearLayoutManager layoutM = new LinearLayoutManager(_mActivity);
        binding.recyclerPindan.setLayoutManager(layoutM);
        mAdapterPinTuan = new AdapterQuPinTuan(R.layout.item_qu_pintuan);
        binding.recyclerPindan.setAdapter(mAdapterPinTuan);
        // A tap only opens a confirm dialog showing the starter's name and remaining slots.
        // mTuanId changes only on the positive button, so cancelling leaves the previous value in
        // place.
        mAdapterPinTuan.setOnItemClickListener((adapter, view, position) -> {
            ProductDetail.DataBean.PinTuanBean pinTuanBean = mAdapterPinTuan.getData().get(position);
            new MaterialDialog.Builder(_mActivity)
                    .title("参与" + pinTuanBean.getNick_name() + "的拼单")
                    .content("仅剩" + pinTuanBean.getSycount() + "个名额")
                    .positiveText("参与拼单")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        mTuanId = pinTuanBean.getID();
                        showSkuDialog();
                    })
                    .show();
        });
        binding.viewPindan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            }
        });

        // Sets the banner height to the screen width in pixels to make it square; a 1080 px wide
        // screen gives a 1080 × 1080 banner.
        WindowManager wm = _mActivity.getWindowManager();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        ViewGroup.LayoutParams cd = binding.banner.getLayoutParams();
        cd.height = width;
        binding.banner.setLayoutParams(cd);

        // Two-column grid with 28 spacing between items and none at the edges (includeEdge false).
        // A tap opens FragmentProductDetail with type "1", whatever type this page has.
        binding.recycler.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(2, 28, false));
        mAdapter = new AdapterProductTuiJian();
        binding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> start(FragmentProductDetail.newInstance(mAdapter.getData().get(position).getId(), "1")));

        binding.toolbar.ivBack.setOnClickListener(v -> pop());
        binding.toolbar.tvTitle.setText("商品详情");
        binding.toolbar.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar.ivRight.setImageResource(R.drawable.icon_share);

        // Clears mTuanId so a plain purchase sends "" as the group ID. The reused SKU dialog reads
        // mTuanId only when the user confirms.
        binding.tvGoumai.setOnClickListener(view -> {
            try {
                mTuanId = "";
                showSkuDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // The method name follows the current state; the state and the button's look change only
        // after the server confirms.
        binding.tvShoucang.setOnClickListener(view -> {
            if (shoucangState) {
                shoucang("DeleteShouCang");
            } else {
                shoucang("AddShouCang");
            }
        });
        binding.tvKefu.setOnClickListener(view -> initSdk());
        binding.viewDianpu.tvJindian.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mShopId)) {
                start(FragmentShopAllProduct.newInstance(mShopId, ""));
            }
        });
        // Passes whatever mShopId the last successful load set.
        binding.superPingjia.setOnClickListener(view -> start(FragmentPingJiaList.newInstance(mShopId)));

        // share() must run first so that mShareAction exists when the share icon is tapped.
        share();
        binding.toolbar.ivRight.setOnClickListener(v -> mShareAction.open());
        // Reads the avatar from productDetail, which getProductDetail assigns.
        binding.viewDianpu.ivPhoto.setOnClickListener(v -> ImagePreview.getInstance()
                .setContext(_mActivity)
                .setIndex(0)
                .setImage(productDetail.getData().getXq().getDpavatar())
                .start());


        // Initial load. The event observer uses this fragment as its lifecycle owner, so it stops
        // with the fragment.
        getProductDetail();
        LiveEventBus.get("EVENT_PAYPINTUAN", String.class).observe(this, s -> {
            getProductDetail();
        });
    }

    /**
     * Opens the customer-service chat with the user name and id saved in SharedPreferences under
     * USER_NAME and USER_ID.
     */
    private void initSdk() {

        KfStartHelper helper = new KfStartHelper(_mActivity);
        String accessKey = "YOUR_KF_ACCESS_KEY";

        String userName = SPStaticUtils.getString("USER_NAME");
        String userId = SPStaticUtils.getString("USER_ID");
        helper.initSdkChat(accessKey, userName, userId);


    }

    /**
     * The share board offers only WeChat; the content itself is built in shareBoardlistener once a
     * platform is picked.
     */
    private void share() {
        mShareAction = new ShareAction(_mActivity)
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback(shareBoardlistener);
    }

    /**
     * Sends the given method name ("AddShouCang" or "DeleteShouCang") with the user id and product
     * id. With no network it only shows a toast and sends no request.
     */
    private void shoucang(String shoucang) {
        if (NetworkUtils.isConnected()) {
            PostRequest request = OkGo.post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", shoucang)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", mId);
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        Gson gson = new Gson();
                        LogUtils.d(response.body());
                        DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                        // A false iserror flag counts as success: the state flips and the icon,
                        // text and color switch to match. Otherwise the server's message is
                        // toasted and the state stays the same.
                        if (!dataBase.isIserror()) {
                            if (shoucangState) {
                                shoucangState = false;

                                Drawable drawable = getResources().getDrawable(R.drawable.detail_no_shoucang);

                                // Passing the drawable as the second argument places it above the
                                // text, sized to its intrinsic bounds.
                                binding.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                //画布四周不做处理
                                binding.tvShoucang.setText("收藏");
                                binding.tvShoucang.setTextColor(getResources().getColor(R.color.colorTextG3));

                            } else {
                                shoucangState = true;

                                Drawable drawable = getResources().getDrawable(R.drawable.detail_shoucang);

                                binding.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                //画布四周不做处理
                                binding.tvShoucang.setText("已收藏");
                                binding.tvShoucang.setTextColor(getResources().getColor(R.color.colorTextRed));
                            }

                        } else {
                            ToastUtils.showShort(dataBase.getMessage());
                        }
                    } catch (Exception e) {
                        // A parse failure is only printed; state and UI stay as they were.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // A transport error only shows a toast and leaves the state unchanged.
                    ToastUtils.showShort("服务器异常");
                }
            });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }


    /**
     * 获取商品详情
     */
    private void getProductDetail() {

        // Offline, the error layout appears at once so the user can retry from it.
        if (NetworkUtils.isConnected()) {
            // Tagging the request with this fragment lets OkGo find or cancel it by that tag.
            PostRequest request = OkGo.post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShopsXq")
                    .params("ID", mId)
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Type", mProductType);

            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // The content layout is shown before parsing, so a body carrying an error
                        // flag or failing to parse still leaves the content view instead of the
                        // error view.
                        statusLayoutManager.showSuccessLayout();
                        LogUtils.d(response.body());
                        Gson gson = new Gson();
                        productDetail = gson.fromJson(response.body(), ProductDetail.class);
                        if (!productDetail.isIserror()) {

                            // Stored in fields so the share listener, showSkuDialog and click
                            // handlers can use them later.
                            detail = productDetail.getData();
                            ProductDetail.DataBean.XqBean xq = productDetail.getData().getXq();
                            xqBean = xq;
                            List<ProductDetail.DataBean.TuCeBean> tuCe = productDetail.getData().getTuCe();
                            pinTuanBean = productDetail.getData().getPinTuan();
                            List<ProductDetail.DataBean.XglistBean> xglist = productDetail.getData().getXglist();
                            mAdapter.setNewData(xglist);
                            // On every load the server flag resets shoucangState and the button's
                            // icon, text and color, overriding local toggles.
                            if (xqBean.isShouCang()) {
                                shoucangState = true;

                                Drawable drawable = getResources().getDrawable(R.drawable.detail_shoucang);

                                binding.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                //画布四周不做处理
                                binding.tvShoucang.setText("已收藏");
                                binding.tvShoucang.setTextColor(getResources().getColor(R.color.colorTextRed));

                            } else {
                                shoucangState = false;

                                Drawable drawable = getResources().getDrawable(R.drawable.detail_no_shoucang);

                                binding.tvShoucang.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                                //画布四周不做处理
                                binding.tvShoucang.setText("收藏");
                                binding.tvShoucang.setTextColor(getResources().getColor(R.color.colorTextG3));
                            }

                            if (detail != null) {
                                binding.tvTitle.setText(xqBean.getTitle());
                                // The price is formatted by NumberUtils.formatNumber and prefixed
                                // with "¥".
                                binding.tvPrice.setText("¥" + NumberUtils.formatNumber(xqBean.getXianJia()));
                                binding.tvSold.setText("销量" + xqBean.getSold());
                                binding.superFahuodi.setRightString(xqBean.getFahuodi());
                                // mShopId is used later by the shop button, the review list and
                                // the order item.
                                mShopId = xqBean.getUserid();
                                mShopName = xqBean.getUser_name();

                                binding.viewDianpu.tvShopname.setText(xqBean.getUser_name());
                                Glide.with(_mActivity)
                                        .load(xqBean.getDpavatar())
                                        .error(R.drawable.place_holder)
                                        .into(binding.viewDianpu.ivPhoto);


                                // Any exp other than "0" shows both badges, and exactly "0" hides
                                // them. A DangQi of "1" shows its own badge.
                                if (!xqBean.getExp().equals("0")) {
                                    binding.viewDianpu.ivVip.setVisibility(View.VISIBLE);
                                    binding.viewDianpu.ivBaozhengjin.setVisibility(View.VISIBLE);
                                } else {
                                    binding.viewDianpu.ivVip.setVisibility(View.GONE);
                                    binding.viewDianpu.ivBaozhengjin.setVisibility(View.GONE);
                                }

                                if (xqBean.getDangQi().equals("1")) {
                                    binding.viewDianpu.ivDangqi.setVisibility(View.VISIBLE);
                                } else {
                                    binding.viewDianpu.ivDangqi.setVisibility(View.GONE);
                                }

                                // Shows the count of current groups, and the group list is
                                // replaced rather than appended, so each reload shows only the
                                // latest rows.
                                binding.tvPindanRenshu.setText(detail.getPts() + "人正在拼单，可直接参与");
                                mAdapterPinTuan.setNewData(pinTuanBean);

                                // Banner URLs are the original-size paths, in the order the server
                                // returned them.
                                List<String> list = new ArrayList<>();
                                for (int i = 0; i < tuCe.size(); i++) {
                                    list.add(tuCe.get(i).getOriginal_path());
                                }
                                //设置banner样式
                                binding.banner.setBannerStyle(2);
                                //设置图片加载器
                                binding.banner.setImageLoader(new GlideImageLoader());
                                //设置图片集合
                                binding.banner.setImages(list);
                                //设置banner动画效果
                                binding.banner.setBannerAnimation(Transformer.Default);
                                //关闭自动轮播
                                binding.banner.isAutoPlay(false);
                                //设置图片点击事件
                                binding.banner.setOnBannerListener(position -> {

                                    // Each tap rebuilds the preview list with original and
                                    // thumbnail URLs in the same order as the banner, so the
                                    // tapped position opens the matching image.
                                    List<ImageInfo> imageInfo = new ArrayList<>();

                                    for (int i = 0; i < tuCe.size(); i++) {
                                        ImageInfo imageInfo1 = new ImageInfo();
                                        imageInfo1.setOriginUrl(tuCe.get(i).getOriginal_path());
                                        imageInfo1.setThumbnailUrl(tuCe.get(i).getThumb_path());
                                        imageInfo.add(imageInfo1);
                                    }

                                    ImagePreview.getInstance()
                                            .setContext(_mActivity)
                                            .setIndex(position)
                                            .setImageInfoList(imageInfo)

                                            .start();

                                });
                                //banner设置方法全部调用完毕时最后调用
                                binding.banner.start();

                                // Wraps the HTML body in a page whose viewport and CSS cap images
                                // and the body at 100% width with auto height, so wide images
                                // shrink to the screen instead of overflowing.
                                String data = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                                        "minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" /><style>img{max-width:100% !important;height:auto !important;}" +
                                        "</style><style>body{max-width:100% !important;}</style></head><body>"
                                        + xqBean.getContent() + "</body></html>";

                                // With a null base URL the page loads as about:blank, so relative
                                // links in the content have nothing to resolve against.
                                binding.agentwebview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                            }


                        } else {
                            // The content layout is already shown, so an error flag only adds this
                            // toast.
                            ToastUtils.showShort(productDetail.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    ToastUtils.showShort("服务器异常");
                    // After an HTTP error the error layout invites a retry through its click
                    // handler.
                    statusLayoutManager.showErrorLayout();
                }
            });

        } else {
            ToastUtils.showShort("网络开小差了...");
            statusLayoutManager.showErrorLayout();
        }
    }

    /**
     * 显示规格选择弹窗，选定后进入拼团下单
     */
    private void showSkuDialog() {
        // Does nothing until a detail has loaded.
        if (detail == null) {
            return;
        }
        // The dialog is built once and reused. Its callback reads mTuanId, mShopId, mId and xqBean
        // when it fires, so it sees their latest values.
        if (dialog == null) {
            dialog = new ProductSkuDialogHuoDong(_mActivity);
            dialog.setData(detail, (mStock, mDraweeView) -> {
                if (mDraweeView != null) {
                    try {
                        ArrayList<CreateOrderBean> list = new ArrayList<>();


                        // One order item: the shop id, the product id, the id of the chosen
                        // mDraweeView, the stock as a string (2 becomes "2"), and an empty last
                        // field.
                        list.add(new CreateOrderBean(mShopId, mId, mDraweeView.getId(), mStock + "", ""));

                        // TextUtils.isEmpty treats null and "" alike, so both reach the order
                        // screen as "". getChengTuan from the loaded details goes along as well.
                        start(FragmentCreateOrderPinTuan.newInstance(list, !TextUtils.isEmpty(mTuanId) ? mTuanId : "", xqBean.getChengTuan()));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Shown through the parent fragment manager on every call, including repeat taps on the
        // same dialog.
        dialog.show(getParentFragmentManager());
    }


}
