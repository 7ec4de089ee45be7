/*
 * Lets a merchant pick one product from a paged list in a right-side drawer, set a per-row
 * activity price for it, choose a duration and a start hour, and post the result to the server
 * with method "AddXinPin". initView wires the views, builds the start-time picker and starts two
 * requests: page 1 of the product list and the duration options. The duration picker is built only
 * after the duration request succeeds. Choosing a product fetches its rows into the price adapter.
 * The picker and product callbacks fill timeId, the start-time text and productId, and fabu checks
 * all three before it submits.
 */
package com.zb.ztc.ui.fragment.my.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

/**
 * 发布新品
 */
public class FragmentFaBuXinPin extends BaseFragment {
    /**
     * Key for the only argument: newInstance writes it and onCreate reads it back into mType.
     */
    private static final String ARG_TYPE = "ARG_TYPE";
    private FragmentFabuMiaoshaBinding binding;
    /**
     * Holds the most recently parsed page of the product list; only the getProductList callback
     * reads or writes it.
     */
    private ProductListHuoDong dataList;
    private AdapterProductGaoHuoDong mAdapter;
    /**
     * 1-based page of the product list. Load-more increments it before the request, and each
     * failure path decrements it again, so a failed page is asked for again: page 2 fails, drops
     * to 1, and the next load-more requests 2 again.
     */
    private int page = 1;
    /**
     * Toolbar title taken from the arguments; it stays null when the fragment was created without
     * arguments.
     */
    private String mType;
    /**
     * Built by initStartTimePicker during initView, so it exists from then on.
     */
    private TimePickerView pvStartTime;
    //时长
    private OptionsPickerView<String> pvShiChang;
    /**
     * timeTextList and timeIdList are parallel lists filled together by getTime, so index i in one
     * matches index i in the other.
     */
    private ArrayList<String> timeTextList = new ArrayList<>();
    private ArrayList<String> timeIdList = new ArrayList<>();
    /**
     * Empty until the user confirms a duration; fabu refuses to submit while it is empty.
     */
    private String timeId="";
    /**
     * Set only when getGuiGe succeeds, so a failed fetch keeps the previous product; fabu refuses
     * to submit while it is empty.
     */
    private String productId="";
    /**
     * Created in initView but attached to recyclerGuige only after the first successful getGuiGe.
     */
    private AdapterEditPrice mAdapterGuiGe;

    /**
     * Puts param1 into the arguments Bundle, where it survives fragment recreation, and does not
     * set the field directly.
     */
    public static FragmentFaBuXinPin newInstance(String param1) {
        FragmentFaBuXinPin fragment = new FragmentFaBuXinPin();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments created without newInstance have no arguments, so mType stays null.
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView, because every step there reaches views through
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fabu_miaosha, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(view -> pop());
        binding.toolbar.tvTitle.setText(mType);
        binding.tvProduct.setText("选择新品活动商品");
        binding.toolbar.ivBack.setOnClickListener(view -> pop());
        binding.toolbar.tvTitle.setText(mType);
        // The duration picker is built only after getTime succeeds, so taps before that, or after
        // a failed request, do nothing.
        binding.tvShichang.setOnClickListener(view -> {
            if (pvShiChang != null) {
                pvShiChang.show();
            }
        });
        binding.tvStartTime.setOnClickListener(view -> {
            if (pvStartTime != null) pvStartTime.show();
        });

        // The product label toggles the right drawer, which holds the paged product list.
        binding.tvProduct.setOnClickListener(view -> {
            if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
                binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            } else {
                binding.mainDrawerLayout.openDrawer(binding.mainRightDrawerLayout);
            }
        });
        //右侧抽屉关闭时不允许滑动打开
        binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.mainDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // While open, the drawer is unlocked so it can be swiped closed; onDrawerClosed
                // locks it again so a swipe cannot open it.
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

        // refreshLayout
        binding.viewProduct.refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is disabled, so load-more is the only way to get more pages.
        binding.viewProduct.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getProductList();
        });
        //商品列表
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        binding.viewProduct.recycler.setLayoutManager(manager);
        binding.viewProduct.recycler.addItemDecoration(new SpacesItemDecoration(22));
        mAdapter = new AdapterProductGaoHuoDong(R.layout.item_product_huodong);
        binding.viewProduct.recycler.setAdapter(mAdapter);
        // Single selection: clears the flag on every item, marks the tapped one, redraws, closes
        // the drawer, then requests the tapped product's rows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((ProductListHuoDong.DataBean) adapter.getData().get(i)).setSelect(false);
            }
            ProductListHuoDong.DataBean bean = (ProductListHuoDong.DataBean) adapter.getData().get(position);
            bean.setSelect(true);
            mAdapter.notifyDataSetChanged();
            binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            getGuiGe(bean);
        });

        // Row list for the selected product; its adapter is set later by getGuiGe.
        LinearLayoutManager manager1 = new LinearLayoutManager(_mActivity);
        binding.recyclerGuige.setLayoutManager(manager1);
        mAdapterGuiGe = new AdapterEditPrice(_mActivity);

        //初始化开始时间选择器
        initStartTimePicker();
        // The first call uses page 1, so getProductList replaces the adapter data.
        getProductList();
        getTime();
        binding.tvFabu.setOnClickListener(view -> fabu());
    }

    private void getTime() {
        if (NetworkUtils.isConnected()) {
            // Requests the duration options. Each returned entry adds its id and its text at the
            // same index of the two lists, and the picker is built once both lists are filled.
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "getHuoDongTime")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                IdText timeBean = new Gson().fromJson(response.body(), IdText.class);
                                // An iserror flag of false marks success; otherwise the server
                                // message is shown.
                                if (!timeBean.isIserror()) {
                                    List<IdText.DataBean> list = timeBean.getData();
                                    for (int i = 0; i < list.size(); i++) {
                                        timeIdList.add(list.get(i).getId());
                                        timeTextList.add(list.get(i).getText());
                                    }
                                    // setPicker inside initShiChangPicker reads timeTextList, so
                                    // the picker is built only after the loop.
                                    initShiChangPicker();
                                } else {
                                    ToastUtils.showShort(timeBean.getMessage());
                                }
                            } catch (Exception e) {
                                // Parse failures are only logged, and pvShiChang stays null.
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
     * Fetches the rows of the tapped product, using the stored USER_ID and the product id. On
     * success it records productId, shows a preview card built from the list item and loads the
     * returned rows into the price adapter.
     */
    private void getGuiGe(ProductListHuoDong.DataBean bean) {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "getShops")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))//商户id
                    .params("ID", bean.getId())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                ProductGuiGe guiGeBean = new Gson().fromJson(response.body(), ProductGuiGe.class);
                                if (!guiGeBean.isIserror()) {
                                    productId = bean.getId();
                                    binding.viewXuanze.setVisibility(View.VISIBLE);
                                    Glide.with(_mActivity).load(bean.getImg_url())
                                            .error(R.drawable.place_holder)//异常时候显示的图片
                                            .into(binding.ivXuanze);
                                    // The list item's sell price goes through
                                    // NumberUtils.formatNumber, with a ¥ prefix.
                                    binding.tvPriceXuanze.setText("¥" + NumberUtils.formatNumber(bean.getSell_price()));
                                    binding.tvSoldXuanze.setText(bean.getSold() + "人购买");
                                    binding.tvTitleXuanze.setText(bean.getTitle());
                                    // Rows go into the adapter before it is attached, so the list
                                    // draws with data on its first layout.
                                    mAdapterGuiGe.addData(guiGeBean.getData().getGuiGe());
                                    binding.recyclerGuige.setAdapter(mAdapterGuiGe);
                                } else {
                                    ToastUtils.showShort(guiGeBean.getMessage());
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


    /**
     * Loads page `page` of the merchant's products into the drawer list.
     */
    private void getProductList() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShopsList1")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))//商户id
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Load-more is finished before parsing, so the footer stops even
                                // when parsing throws.
                                binding.viewProduct.refreshLayout.finishLoadMore();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                dataList = gson.fromJson(response.body(), ProductListHuoDong.class);
                                if (!dataList.isIserror()) {
                                    // Page 1 replaces the list contents; later pages are added
                                    // after the existing items.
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
                            // Rolls the counter back so the next load-more requests the same page
                            // again; page 1 is never lowered below 1.
                            if (page > 1) {
                                page--;
                            }
                            binding.viewProduct.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            if (page > 1) {
                page--;
            }
            binding.viewProduct.refreshLayout.finishLoadMore();
        }
    }


    //初始化持续时长选择器
    private void initShiChangPicker() {
        // The callback receives the selected position of each level, and only the first, options1,
        // is used. Position 2 shows timeTextList[2] and stores timeIdList[2] in timeId.
        pvShiChang = new OptionsPickerBuilder(_mActivity, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            binding.tvShichang.setText(timeTextList.get(options1));
            timeId=timeIdList.get(options1);
        }).setLayoutRes(R.layout.picker_single, v -> {
            //自定义布局中的控件初始化及事件处理
            ImageView ivCancel = v.findViewById(R.id.iv_cancle);
            TextView tvOk = v.findViewById(R.id.tv_ok);
            // The title view is looked up with the R class from io.rong.imkit, not the app's own
            // R.
            TextView tvTitle = v.findViewById(io.rong.imkit.R.id.tv_title);
            tvTitle.setText("活动时长");
            // returnData runs the selection callback above, which updates the label and timeId,
            // then the dialog is closed.
            tvOk.setOnClickListener(v1 -> {
                pvShiChang.returnData();
                pvShiChang.dismiss();
            });
            ivCancel.setOnClickListener(v12 -> pvShiChang.dismiss());
        }).isDialog(true).setOutSideCancelable(false).build();

        // A single-level list, so only options1 in the callback carries meaning.
        pvShiChang.setPicker(timeTextList);//添加数据源
    }

    private void initStartTimePicker() {
        //当前时间为起始时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 1);
        // On confirm, the chosen Date is formatted by getTimeRiQi into tvStartTime, and fabu later
        // reads it back from there.
        pvStartTime = new TimePickerBuilder(_mActivity, (date, v) -> binding.tvStartTime.setText(getTimeRiQi(date))).setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .setLayoutRes(R.layout.picker_time, v -> {
                    //自定义布局中的控件初始化及事件处理
                    ImageView ivCancel = v.findViewById(R.id.iv_cancle);
                    TextView tvOk = v.findViewById(R.id.tv_ok);
                    TextView tvTitle = v.findViewById(io.rong.imkit.R.id.tv_title);
                    tvTitle.setText("开始时间");
                    tvOk.setOnClickListener(v1 -> {
                        pvStartTime.returnData();
                        pvStartTime.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> pvStartTime.dismiss());
                }).isDialog(true).setOutSideCancelable(false).build();
    }

    /**
     * Minutes are fixed to "00" in the pattern, so a time of 14:37 becomes that day's "14:00"; the
     * default locale and time zone apply.
     */
    private String getTimeRiQi(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:00");
        return format.format(date);
    }


    @Override
    public boolean onBackPressedSupport() {
        // Back closes the open drawer first and consumes the event; only with the drawer closed
        // does the base class handle it.
        if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
            binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * Checks in order the duration, start time, product, and every row's activity price. The first
     * failure shows a toast and returns before any request or loading dialog; otherwise it builds
     * the row JSON and posts it.
     */
    private void fabu() {
        if (NetworkUtils.isConnected()) {
            // The start time comes from the label text that the time picker wrote, in the
            // "yyyy-MM-dd HH:00" form.
            String startTime = binding.tvStartTime.getText().toString().trim();
            String gui_ge_pram="";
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
                // The rows currently held by the price adapter; a single row with an empty
                // activity price blocks the whole submit.
                List<ProductGuiGe.DataBean.GuiGeBean> param = mAdapterGuiGe.getList();
                for (int i = 0; i < param.size(); i++) {
                    if (TextUtils.isEmpty(param.get(i).getHuodong_price())) {
                        ToastUtils.showShort("请设置完整的活动价");
                        return;
                    }
                }
                // Builds one object per row, for example [{"ID":<row id>,"XianJia":"9.9"}, ...],
                // and sends it as the GuiGe parameter.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < param.size(); i++) {
                    JSONObject bean = new JSONObject();
                    bean.put("ID", param.get(i).getId());
                    bean.put("XianJia", param.get(i).getHuodong_price());
                    jsonArray.put(bean);
                }
                gui_ge_pram = jsonArray.toString();
                LogUtils.d(jsonArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The loading dialog is dismissed in both the success and the error callback.
            showLoading("提交中...");
            // TianShu carries the chosen duration id, and ShopsID the product id recorded by
            // getGuiGe.
            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddXinPin")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))//商户id
                    .params("ShopsID", productId)
                    .params("StartTime", startTime)
                    .params("GuiGe", gui_ge_pram)
                    .params("TianShu", timeId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                dismissLoading();
                                LogUtils.d(response.body());
                                ShopID bean = new Gson().fromJson(response.body(), ShopID.class);
                                // On success, a dialog offers two next screens, and both replace
                                // this fragment via startWithPop. The positive choice passes the
                                // Aid from the response data, with "2" and "1", to
                                // FragmentFaBuJingJia.
                                if (!bean.getIserror()) {
                                    new MaterialDialog.Builder(_mActivity)
                                            .title("发布新品成功")
                                            .canceledOnTouchOutside(false)
                                            .content("发布成功，现在可以参与竞价排名，让用户更好的获得该商品")
                                            .positiveText("竞价发布")
                                            .negativeText("直接发布")
                                            .onPositive((dialog, which) -> startWithPop(FragmentFaBuJingJia.newInstance(bean.getData().getAid(),"2","1")))
                                            .onNegative((dialog, which) -> {
                                                // The negative choice opens FragmentManageShangPin
                                                // with "2" and 0, without the Aid.
                                                startWithPop(FragmentManageShangPin.newInstance("2",0));
                                            })
                                            .show();
                                } else {
                                    ToastUtils.showShort(bean.getMessage());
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
            ToastUtils.showShort("网络开小差了...");
            dismissLoading();
        }
    }

}
