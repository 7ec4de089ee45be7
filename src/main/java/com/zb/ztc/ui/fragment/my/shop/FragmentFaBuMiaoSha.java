/*
 * Lets the stored user create a flash-sale (秒杀) activity by choosing a duration, a start hour, one
 * product from a paged list in a right-hand drawer, and an activity price for each of that
 * product's specs, then submitting them together. initView wires the widgets, builds the
 * start-time picker and requests the first product page and the duration options. Tapping a
 * product requests its specs; only when that succeeds is productId set and the spec price list
 * shown. fabu checks timeId, the start time and productId, turns the spec prices into JSON and
 * posts them, and on success offers a bidding screen or product management. Every request is
 * tagged with this fragment.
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

/**
 * 发布秒杀
 */
public class FragmentFaBuMiaoSha extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the type and onCreate reads it back.
     */
    private static final String ARG_TYPE = "ARG_TYPE";
    /**
     * Shown as the toolbar title; stays null when the fragment was created without arguments.
     */
    private String mType;

    private FragmentFabuMiaoshaBinding binding;

    private TimePickerView pvStartTime;
    private OptionsPickerView<String> pvShiChang;
    /**
     * Filled together with timeIdList in getTime, so index i in both lists refers to the same
     * option; the picker's selected index looks up both.
     */
    private ArrayList<String> timeTextList = new ArrayList<>();
    private ArrayList<String> timeIdList = new ArrayList<>();

    /**
     * Empty until the user confirms the duration picker; fabu refuses to submit while it is empty,
     * and it is sent as TianShu.
     */
    private String timeId = "";  //活动天数Id
    /**
     * Set only after the spec request for a tapped product succeeds, so a failed spec request
     * leaves any earlier choice in place; fabu blocks on empty.
     */
    private String productId = ""; //活动商品id

    /**
     * One-based page for the product list. Load-more increments it before requesting, and a failed
     * request steps it back so the same page is retried.
     */
    private int page = 1;

    private AdapterProductGaoHuoDong mAdapter;  //商品适配器
    /**
     * Created in initView but attached to its RecyclerView only after the first successful spec
     * response; fabu reads the entered activity prices from it.
     */
    private AdapterEditPrice mAdapterGuiGe; //规格绑定商品

    /**
     * Holds only the most recently parsed product page, replaced on every successful response.
     */
    private ProductListHuoDong dataList; //商品集合


    public FragmentFaBuMiaoSha() {
        // Required empty public constructor
    }

    /**
     * Only the type travels through the arguments Bundle, so it is restored when the fragment is
     * recreated.
     */
    public static FragmentFaBuMiaoSha newInstance(String type) {
        FragmentFaBuMiaoSha fragment = new FragmentFaBuMiaoSha();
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
        // The binding has to exist before initView, because every listener and adapter there is
        // reached through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fabu_miaosha, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> {
            pop();
        });
        binding.toolbar.tvTitle.setText(mType);
        binding.tvProduct.setText("选择秒杀活动商品");
        //=========返回
        binding.toolbar.ivBack.setOnClickListener((View.OnClickListener) v -> {
            pop();
        });
        binding.toolbar.tvTitle.setText(mType);

        // The duration picker is built only once getTime succeeds, so taps before that, or after a
        // failed request, do nothing.
        binding.tvShichang.setOnClickListener(view -> {
            if (pvShiChang != null){
                pvShiChang.show();
            }
        });

        // initStartTimePicker runs synchronously in initView, so this picker is normally ready by
        // the time the user can tap.
        binding.tvStartTime.setOnClickListener(view -> {
            if (pvStartTime != null){
                pvStartTime.show();
            }
        });

        //选择商品
        binding.tvProduct.setOnClickListener(view -> {
            if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
                binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            } else {
                binding.mainDrawerLayout.openDrawer(binding.mainRightDrawerLayout);
            }
        });

        // Locked closed, the drawer cannot be swiped open and is reached only through the product
        // text; the listener unlocks it while open so a swipe can close it, and relocks it on
        // close.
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

        // Pull-to-refresh is off; only load-more is used, and it fetches the next page with the
        // incremented page number.
        binding.viewProduct.refreshLayout.setEnableRefresh(false);
        binding.viewProduct.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getProductList();
        });

        //============================================商品列表==================================
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        binding.viewProduct.recycler.setLayoutManager(manager);
        binding.viewProduct.recycler.addItemDecoration(new SpacesItemDecoration(22));
        mAdapter = new AdapterProductGaoHuoDong(R.layout.item_product_huodong);
        binding.viewProduct.recycler.setAdapter(mAdapter);
        // Single selection: every item's flag is cleared, the tapped one is set, and the whole
        // list redraws. Tapping position 3 after position 1 leaves only item 3 selected, then the
        // drawer closes and that item's specs are requested.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                ProductListHuoDong.DataBean dataBean = (ProductListHuoDong.DataBean) adapter.getData().get(i);
                dataBean.setSelect(false);
            }
            ProductListHuoDong.DataBean bean = (ProductListHuoDong.DataBean) adapter.getData().get(position);
            bean.setSelect(true);
            mAdapter.notifyDataSetChanged();
            binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            getGuiGe(bean);

        });

        LinearLayoutManager manager1 = new LinearLayoutManager(_mActivity);
        binding.recyclerGuige.setLayoutManager(manager1);
        mAdapterGuiGe = new AdapterEditPrice(_mActivity);

        // The start-time picker is built before any request; getProductList here runs with page
        // still 1, so its result replaces the list.
        initStartTimePicker();
        getProductList();

        getTime();


        //发布秒杀
        binding.tvFabu.setOnClickListener(view -> {
            fabu();
        });
    }

    //获取时长
    private void getTime() {
        // On success each id/text pair is appended to the two lists and the duration picker is
        // built from them; a server-side error flag shows the returned message, while a parse
        // failure is only printed.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "getHuoDongTime")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                IdText idText = new Gson().fromJson(response.body(), IdText.class);
                                if (!idText.isIserror()) {
                                    List<IdText.DataBean> idTextData = idText.getData();

                                    // Appends without clearing; getTime is called once, from
                                    // initView.
                                    for (int i = 0; i < idTextData.size(); i++) {
                                        timeIdList.add(idTextData.get(i).getId());
                                        timeTextList.add(idTextData.get(i).getText());
                                    }

                                    initShiChangPicker();

                                } else {
                                    ToastUtils.showShort(idText.getMessage());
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

    //获取规格
    private void getGuiGe(ProductListHuoDong.DataBean selectProduct) {
        // Posts the tapped product's id with the stored user id; on success the summary card is
        // filled and the returned specs are added to the price adapter.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "getShops")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", selectProduct.getId())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                ProductGuiGe productGuiGe = new Gson().fromJson(response.body(), ProductGuiGe.class);
                                if (!productGuiGe.isIserror()) {
                                    // The id is stored only on an accepted response, which is what
                                    // later lets fabu pass its product check.
                                    productId = selectProduct.getId();
                                    binding.viewXuanze.setVisibility(View.VISIBLE);
                                    Glide.with(_mActivity)
                                            .load(selectProduct.getImg_url())
                                            .error(R.drawable.place_holder)
                                            .into(binding.ivXuanze);
                                    // Price goes through NumberUtils.formatNumber with a ¥ prefix;
                                    // the sold count is followed by the "people bought" suffix.
                                    binding.tvPriceXuanze.setText("¥" + NumberUtils.formatNumber(selectProduct.getSell_price()));
                                    binding.tvSoldXuanze.setText(selectProduct.getSold() + "人购买");
                                    binding.tvTitleXuanze.setText(selectProduct.getTitle());
                                    // The adapter is attached only here, so the spec list stays
                                    // empty until some product's specs have loaded.
                                    mAdapterGuiGe.addData(productGuiGe.getData().getGuiGe());
                                    binding.recyclerGuige.setAdapter(mAdapterGuiGe);
                                } else {
                                    ToastUtils.showShort(productGuiGe.getMessage());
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

    //获取商品列表
    private void getProductList() {
        // Sends the current page; the response's error flag, not the HTTP result, decides whether
        // the data is used.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShopsList1")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Called first so the load-more indicator stops even if parsing
                                // below throws.
                                binding.viewProduct.refreshLayout.finishLoadMore();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                dataList = gson.fromJson(response.body(), ProductListHuoDong.class);
                                if (!dataList.isIserror()) {
                                    // Page 1 replaces the adapter data; later pages append. For
                                    // example, the third load-more brings page 4, which is
                                    // appended.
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
                            // Rolling back keeps the next load-more on the failed page: if page 3
                            // fails, page returns to 2 and the next pull asks for 3 again. It
                            // never goes below 1.
                            if (page > 1) {
                                page--;
                            }
                            binding.viewProduct.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
            // Same rollback when offline, since page was already incremented by the load-more
            // listener.
            if (page > 1) {
                page--;
            }
            binding.viewProduct.refreshLayout.finishLoadMore();
        }
    }

    /**
     * The selection callback uses options1 as an index into both parallel lists, showing the text
     * and keeping the id. In the custom layout, OK calls returnData, which fires that callback,
     * then dismisses; cancel only dismisses. Touches outside do not close the dialog.
     */
    private void initShiChangPicker() {//条件选择器初始化
        pvShiChang = new OptionsPickerBuilder(_mActivity, (options1, option2, options3, v) -> {
            binding.tvShichang.setText(timeTextList.get(options1));
            timeId = timeIdList.get(options1);
        })
                .setLayoutRes(R.layout.picker_single, view -> {
                    ImageView ivCancel = view.findViewById(R.id.iv_cancle);
                    TextView tvSubmit = view.findViewById(R.id.tv_ok);
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    tvTitle.setText("活动时长");
                    tvSubmit.setOnClickListener(v -> {
                        pvShiChang.returnData();
                        pvShiChang.dismiss();
                    });
                    ivCancel.setOnClickListener(v -> pvShiChang.dismiss());
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();

        // Items are set after build, from the text list getTime has just filled.
        pvShiChang.setPicker(timeTextList);
    }

    //时间选择器
    private void initStartTimePicker() {

        // Selectable range runs from the current moment to one year later.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 1);

        // Year, month, day and hour columns are shown while minute and second are hidden; the
        // chosen date is formatted by getTimeRiQi into the start-time text, which fabu later reads
        // back.
        pvStartTime = new TimePickerBuilder(_mActivity, (date, v) -> binding.tvStartTime.setText(getTimeRiQi(date)))
                .setRangDate(selectedDate, endDate)
                // 设置类型
                .setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .setLayoutRes(R.layout.picker_time, view -> {
                    ImageView ivCancel = view.findViewById(R.id.iv_cancle);
                    TextView tvSubmit = view.findViewById(R.id.tv_ok);
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    tvTitle.setText("开始时间");
                    tvSubmit.setOnClickListener(v -> {
                        pvStartTime.returnData();
                        pvStartTime.dismiss();
                    });
                    ivCancel.setOnClickListener(v -> pvStartTime.dismiss());
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
    }

    private String getTimeRiQi(Date date) {
        // The minutes are the literal 00, so any choice at hour 9 comes out with 09:00 as its time
        // part; a new formatter is made on each call with the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:00");
        return format.format(date);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first closes an open product drawer and consumes the event; only with the drawer
        // closed does normal back handling run.
        if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
            binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
            return true;
        }
        return super.onBackPressedSupport();
    }

    //发布
    private void fabu() {
        // Checks run in order: duration, start time, product. The first missing one shows its
        // prompt and returns before any request.
        if (NetworkUtils.isConnected()) {
            String startTime = binding.tvStartTime.getText().toString().trim();
            if (TextUtils.isEmpty(timeId)) {
                ToastUtils.showShort("选择活动时长");
                return;
            } else if (TextUtils.isEmpty(startTime)){
                ToastUtils.showShort("选择开始时间");
                return;
            } else if (TextUtils.isEmpty(productId)) {
                ToastUtils.showShort("选择活动商品");
                return;
            }

            String guiGe = "";

            try {
                // Every spec must carry an activity price; one empty price aborts the whole
                // submission before anything is serialized or sent.
                List<ProductGuiGe.DataBean.GuiGeBean> data = mAdapterGuiGe.getList();

                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.isEmpty(data.get(i).getHuodong_price())){
                        ToastUtils.showShort("请设置完整的活动价");
                        return;
                    }
                }

                // Builds one object per spec with its ID and activity price as XianJia; two specs
                // give an array of two such objects, sent as the GuiGe string.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < data.size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("ID", data.get(i).getId());
                    object.put("XianJia", data.get(i).getHuodong_price());
                    jsonArray.put(object);
                }

                guiGe = jsonArray.toString();

                LogUtils.d(jsonArray.toString());


            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The loading dialog is shown just before the request and dismissed in both the
            // success and error callbacks.
            showLoading("提交中...");
            //创建秒杀
            OkGo.<String>post("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddMiaoSha")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ShopsID", productId)
                    .params("StartTime", startTime)
                    .params("GuiGe", guiGe)
                    .params("TianShu", timeId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                dismissLoading();
                                LogUtils.d(response.body());
                                ShopID shopID = new Gson().fromJson(response.body(), ShopID.class);
                                // On success a dialog that ignores outside touches offers two
                                // routes: the positive button opens the bidding screen with the
                                // returned Aid and fixed arguments, the negative one opens product
                                // management; both replace this fragment through startWithPop.
                                if (!shopID.getIserror()) {
                                    new MaterialDialog.Builder(_mActivity)
                                            .title("发布秒杀成功")
                                            .canceledOnTouchOutside(false)
                                            .content("发布成功，现在可以参与竞价排名，让用户更好的获得该商品")
                                            .positiveText("竞价发布")
                                            .negativeText("直接发布")
                                            .onPositive((dialog1, which) -> {
                                                //开启竞价
                                                startWithPop(FragmentFaBuJingJia.newInstance(shopID.getData().getAid(), "3", "1"));
                                            })
                                            .onNegative((dialog1, which) -> {
                                                //不开启竞价，前往商品管理
                                                startWithPop(FragmentManageShangPin.newInstance("3", 0));
                                            })
                                            .show();
                                } else {
                                    // A rejected submission keeps the user on this form with all
                                    // inputs intact, showing the server's message.
                                    ToastUtils.showShort(shopID.getMessage());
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
