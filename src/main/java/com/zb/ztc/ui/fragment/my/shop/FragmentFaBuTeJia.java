/*
 * Screen for publishing a special-price promotion for one of the user's shop products. The user
 * picks a duration from a server-supplied list, a start hour, and a product from a paged list in a
 * right-hand drawer. Picking a product loads its specs, and the user enters an activity price for
 * each spec. The picker callbacks and the spec response write the shared fields timeId, productId
 * and the spec adapter's list, and fabu reads all of them back, validates them and posts the
 * promotion. initView must run after binding is inflated, and the duration picker exists only once
 * getTime has returned its options.
 */
package com.zb.ztc.ui.fragment.my.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.IdText;
import com.zb.ztc.bean.ProductGuiGe;
import com.zb.ztc.bean.ProductListHuoDong;
import com.zb.ztc.bean.ShopID;
import com.zb.ztc.databinding.FragmentFabuMiaoshaBinding;
import com.zb.ztc.ui.adapter.AdapterEditPrice;
import com.zb.ztc.ui.adapter.AdapterProductGaoHuoDong;
import com.zb.ztc.util.NumberUtils;
import com.zb.ztc.util.SpacesItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentFaBuTeJia extends BaseFragment {

    /**
     * Bundle key that newInstance writes and onCreate reads back into mType.
     */
    private static final String ARG_TYPE = "ARG_TYPE";

    /**
     * Shown as the toolbar title and has no other use in this screen.
     */
    private String mType;

    private FragmentFabuMiaoshaBinding binding;
    /**
     * Built synchronously in initView, so it is normally ready before any tap.
     */
    private TimePickerView pvStartTime;
    /**
     * Stays null until getTime succeeds, because its options come from the server.
     */
    private OptionsPickerView<String> pvShiChang;
    /**
     * Holds the most recent ShopsList1 response. Each page overwrites it, so it never holds more
     * than one page.
     */
    private ProductListHuoDong dataList;
    private AdapterProductGaoHuoDong mAdapter;
    /**
     * 1-based page sent as Page to ShopsList1. Load-more increments it before the request, and the
     * failure paths step it back.
     */
    private int page = 1;
    private AdapterEditPrice mAdapterGuiGe;

    /**
     * Parallel to timeIdList: index i of both lists describes the same duration option, so a
     * picker index maps straight to an id.
     */
    private ArrayList<String> timeTextList = new ArrayList<>();
    private ArrayList<String> timeIdList = new ArrayList<>();
    /**
     * Empty until the user confirms a duration in the picker, and fabu refuses to submit while it
     * is empty.
     */
    private String timeId = "";
    /**
     * Set only when a spec request succeeds, so a product whose specs failed to load never counts
     * as chosen.
     */
    private String productId = "";

    public FragmentFaBuTeJia() {
        // Required empty public constructor
    }

    /**
     * Use this instead of the constructor so that the type survives fragment re-creation through
     * the arguments bundle.
     */
    public static FragmentFaBuTeJia newInstance(String type) {
        FragmentFaBuTeJia fragment = new FragmentFaBuTeJia();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates first because initView and every callback reach views through binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fabu_miaosha, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        binding.toolbar.ivBack.setOnClickListener(view -> pop());
        // 设置标题
        binding.toolbar.tvTitle.setText(mType);
        binding.tvProduct.setText("选择天天特价活动商品");

        binding.toolbar.ivBack.setOnClickListener(view -> pop());
        // 设置标题
        binding.toolbar.tvTitle.setText(mType);

        // 活动时长
        binding.tvShichang.setOnClickListener(view -> {
            // A tap before the duration list has arrived, or after it failed, does nothing instead
            // of crashing.
            if (pvShiChang != null)
                pvShiChang.show();
        });
        // 开始时间
        binding.tvStartTime.setOnClickListener(view -> {
            if (pvStartTime != null)
                pvStartTime.show();
        });

        binding.tvProduct.setOnClickListener(view -> {
            // The product label toggles the drawer, and this is the only way to open it.
            if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
                binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            } else {
                binding.mainDrawerLayout.openDrawer(binding.mainRightDrawerLayout);
            }
        });

        // The drawer starts locked closed so that an edge swipe cannot open it. The listener
        // unlocks it while it is open so it can be swiped shut, then locks it again once it
        // closes.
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

        // Pull-to-refresh is off, so the list only grows through load-more, page by page.
        binding.viewProduct.refreshLayout.setEnableRefresh(false);//禁止下拉刷新
        binding.viewProduct.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page goes up before the call. getProductList lowers it again if the request
            // fails, so the next load-more asks for the same page.
            page++;
            getProductList();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        binding.viewProduct.recycler.setLayoutManager(layoutManager);
        // The value 22 goes to SpacesItemDecoration as given, with no dp conversion in this code.
        int spacingInPixels = 22;
        binding.viewProduct.recycler.addItemDecoration(new SpacesItemDecoration(spacingInPixels));

        mAdapter = new AdapterProductGaoHuoDong(R.layout.item_product_huodong);
        binding.viewProduct.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Single selection: every item's flag is cleared first, the tapped item is flagged,
            // and then the whole list is redrawn.
            for (int i = 0; i < adapter.getData().size(); i++) {
                ProductListHuoDong.DataBean item = (ProductListHuoDong.DataBean) adapter.getData().get(i);
                item.setSelect(false);
            }
            ProductListHuoDong.DataBean selectProduct = (ProductListHuoDong.DataBean) adapter.getData().get(position);
            selectProduct.setSelect(true);
            mAdapter.notifyDataSetChanged();

            binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);

            // Selecting a product only starts the spec request. productId and the preview card
            // change when that request succeeds.
            getGuiGe(selectProduct);
        });


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(_mActivity);
        binding.recyclerGuige.setLayoutManager(layoutManager2);
        // The spec adapter is created here, but it is attached to its RecyclerView only after
        // specs arrive in getGuiGe.
        mAdapterGuiGe = new AdapterEditPrice(_mActivity);


        // The start-time picker needs no data, so it is built at once. The first product page and
        // the duration options are then requested asynchronously and independently.
        initStartTimePicker();
        getProductList();
        getTime();

        binding.tvFabu.setOnClickListener(view -> {
            fabu();
        });

    }

    /**
     * Loads the duration options, appends each id and text to the two parallel lists in the same
     * order, then builds the duration picker from them.
     */
    private void getTime() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "getHuoDongTime")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                IdText dataList = gson.fromJson(response.body(), IdText.class);
                                // An iserror value of false marks a successful response. Otherwise
                                // the server's message is shown and no picker is built.
                                if (!dataList.isIserror()) {
                                    List<IdText.DataBean> list = dataList.getData();
                                    for (int i = 0; i < list.size(); i++) {
                                        timeIdList.add(list.get(i).getId());
                                        timeTextList.add(list.get(i).getText());
                                    }

                                    initShiChangPicker();
                                } else {
                                    ToastUtils.showShort(dataList.getMessage());
                                }
                            } catch (Exception e) {
                                // Parsing failures are only logged, which leaves pvShiChang null
                                // so the duration field ignores taps.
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
     * 获取规格
     *
     * @param selectProduct 选中的商品
     */
    private void getGuiGe(ProductListHuoDong.DataBean selectProduct) {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "getShops")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", selectProduct.getId())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                ProductGuiGe dataList = gson.fromJson(response.body(), ProductGuiGe.class);
                                if (!dataList.isIserror()) {
                                    // Only a successful response commits the selection. The
                                    // preview card is filled from the tapped list item, not from
                                    // the spec response.
                                    productId = selectProduct.getId();

                                    binding.viewXuanze.setVisibility(View.VISIBLE);
                                    Glide.with(_mActivity).load(selectProduct.getImg_url()).error(R.drawable.place_holder).into(binding.ivXuanze);
                                    // The price is shown with a yuan sign in front and passes
                                    // through NumberUtils.formatNumber.
                                    binding.tvPriceXuanze.setText("¥" + NumberUtils.formatNumber(selectProduct.getSell_price()));
                                    binding.tvSoldXuanze.setText(selectProduct.getSold() + "人购买");
                                    binding.tvTitleXuanze.setText(selectProduct.getTitle());

                                    // Passes the returned specs to the edit-price adapter. fabu
                                    // later reads them back through getList, including each
                                    // entered activity price.
                                    mAdapterGuiGe.addData(dataList.getData().getGuiGe());
                                    binding.recyclerGuige.setAdapter(mAdapterGuiGe);
                                } else {
                                    ToastUtils.showShort(dataList.getMessage());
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

    // 查询商品
    private void getProductList() {
        // Requests the current page of the user's products and fills the drawer list with it.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShopsList1")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Load-more is ended before parsing, so the footer stops spinning
                                // even if the body fails to parse.
                                binding.viewProduct.refreshLayout.finishLoadMore();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                dataList = gson.fromJson(response.body(), ProductListHuoDong.class);
                                if (!dataList.isIserror()) {

                                    // Page 1 replaces the list and later pages append to it. For
                                    // example, after two load-mores the list holds pages 1, 2 and
                                    // 3 in order.
                                    if (page == 1) {
                                        mAdapter.setNewData(dataList.getData());
                                    } else {
                                        mAdapter.addData(dataList.getData());
                                    }
                                } else {
                                    ToastUtils.showShort(dataList.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // Rolls back a failed page. If page 3 fails, page returns to 2 and the
                            // next load-more asks for 3 again. Page 1 is never lowered below 1.
                            if (page > 1) {
                                page--;
                            }
                            binding.viewProduct.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            // The offline path applies the same rollback and footer reset as a server error.
            if (page > 1) {
                page--;
            }
            binding.viewProduct.refreshLayout.finishLoadMore();
        }
    }

    /**
     * 时长
     */
    private void initShiChangPicker() {
        pvShiChang = new OptionsPickerBuilder(_mActivity, (options1, options2, options3, v) -> {
            // options1 indexes both parallel lists, so the label and the id always come from the
            // same option.
            binding.tvShichang.setText(timeTextList.get(options1));
            timeId = timeIdList.get(options1);
        }).setLayoutRes(R.layout.picker_single, v -> {
            ImageView ivCancle = v.findViewById(R.id.iv_cancle);
            TextView tvOk = v.findViewById(R.id.tv_ok);
            TextView tvTitle = v.findViewById(io.rong.imkit.R.id.tv_title);
            tvTitle.setText("活动时长");
            // OK calls returnData, which fires the selection callback above, and then dismisses
            // the picker. Cancel only dismisses, so the earlier timeId is kept.
            tvOk.setOnClickListener(v1 -> {
                pvShiChang.returnData();
                pvShiChang.dismiss();
            });
            ivCancle.setOnClickListener(v2 -> pvShiChang.dismiss());
        })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // Fills the wheel from timeTextList, which getTime has populated just before calling this
        // method.
        pvShiChang.setPicker(timeTextList);
    }

    // 选择时间
    private void initStartTimePicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Start times can be chosen from now until one year ahead.
        endDate.add(Calendar.YEAR, 1);
        pvStartTime = new TimePickerBuilder(_mActivity, (date, v) -> {
            binding.tvStartTime.setText(getTimeRiQi(date));
        })
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .setLayoutRes(R.layout.picker_time, v -> {
                    ImageView ivCancle = v.findViewById(R.id.iv_cancle);
                    TextView tvOk = v.findViewById(R.id.tv_ok);
                    TextView tvTitle = v.findViewById(io.rong.imkit.R.id.tv_title);
                    tvTitle.setText("开始时间");
                    tvOk.setOnClickListener(v1 -> {
                        pvStartTime.returnData();
                        pvStartTime.dismiss();
                    });
                    ivCancle.setOnClickListener(v2 -> pvStartTime.dismiss());
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
    }

    /**
     * The minute field is written as the literal 00, so a choice at hour 9 comes out as the date
     * followed by 09:00.
     */
    private String getTimeRiQi(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:00");
        return format.format(date);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first closes an open product drawer and consumes the event. Only when the drawer is
        // closed does back leave the screen.
        if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
            binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * 特价发布
     */
    private void fabu() {
        if (NetworkUtils.isConnected()) {
            // Read from the label, which stays empty until a time is confirmed in the picker.
            String startTime = binding.tvStartTime.getText().toString().trim();
            String guiGeJson = "";
            // Checks run in the order duration, start time, product. The first missing value shows
            // a prompt and stops the submit.
            if (TextUtils.isEmpty(timeId)) {
                ToastUtils.showShort("选择活动时长");
                return;
            }
            if (TextUtils.isEmpty(startTime)) {
                ToastUtils.showShort("选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(productId)) {
                ToastUtils.showShort("选择活动商品");
                return;
            }
            try {
                List<ProductGuiGe.DataBean.GuiGeBean> list = mAdapterGuiGe.getList();
                // Every spec must have an activity price before anything is sent. With an empty
                // spec list both loops are skipped and guiGeJson becomes "[]".
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.isEmpty(list.get(i).getHuodong_price())) {
                        ToastUtils.showShort("请设置完整的活动价");
                        return;
                    }
                }
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject;
                // Builds one object per spec. For example, specs with ids 7 and 8 priced 9.9 and
                // 12 become [{"ID":7,"XianJia":9.9},{"ID":8,"XianJia":12}], with each value typed
                // as its getter returns it.
                for (int i = 0; i < list.size(); i++) {
                    jsonObject = new JSONObject();
                    jsonObject.put("ID", list.get(i).getId());
                    jsonObject.put("XianJia", list.get(i).getHuodong_price());
                    jsonArray.put(jsonObject);
                }
                guiGeJson = jsonArray.toString();
                LogUtils.d(jsonArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The loading indicator shown here is closed in both the success callback and the
            // error callback.
            showLoading("提交中...");
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddTeJia")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ShopsID", this.productId)
                    .params("StartTime", startTime)
                    .params("GuiGe", guiGeJson)
                    .params("TianShu", this.timeId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Loading is dismissed before parsing, so a malformed body cannot
                                // leave the indicator on screen.
                                dismissLoading();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                ShopID dataList = gson.fromJson(response.body(), ShopID.class);
                                // On success, a dialog that cannot be dismissed by touching
                                // outside offers two routes. Bidding opens FragmentFaBuJingJia
                                // with the aid returned by the server, and direct publish opens
                                // the product management list. Both routes use startWithPop, which
                                // also closes this screen.
                                if (!dataList.getIserror()) {
                                    new MaterialDialog.Builder(_mActivity)
                                            .title("发布特价成功")
                                            .canceledOnTouchOutside(false)
                                            .content("发布成功，现在可以参与竞价排名，让用户更好的获得该商品")
                                            .positiveText("竞价发布")
                                            .negativeText("直接发布")
                                            .onPositive((dialog, which) -> {
                                                // 竞价排名
                                                startWithPop(FragmentFaBuJingJia.newInstance(dataList.getData().getAid(), "5", "1"));
                                            })
                                            .onNegative((dialog, which) -> {
                                                // 直接发布
                                                startWithPop(FragmentManageShangPin.newInstance("5", 0));
                                            }).show();
                                } else {
                                    ToastUtils.showShort(dataList.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            dismissLoading();
                        }
                    });
        } else {
            // Offline submits do no validation and make no request.
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
        }
    }


}
