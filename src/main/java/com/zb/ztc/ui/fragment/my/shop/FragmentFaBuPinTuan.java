/*
 * Collects the settings for a listing, then posts them with method AddPinTuan: a duration and a
 * group size picked from server-supplied options, a start hour, a product chosen from a paged list
 * in a right-hand drawer, and a price for each of that product's spec rows. The duration request
 * fires on creation, and the group-size request is sent from inside its success callback.
 * Selecting a product fetches its spec rows into an editable adapter. Submitting validates every
 * field, serialises the rows to JSON, and on success offers a dialog that replaces this screen
 * with one of two follow-up fragments.
 */
package com.zb.ztc.ui.fragment.my.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.zb.ztc.databinding.FragmentFabuPintuanBinding;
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

public class FragmentFaBuPinTuan extends BaseFragment {

	/**
	 * Bundle key under which newInstance stores the string that onCreate copies into mType, which
	 * initView then shows as the toolbar title.
	 */
	private static final String ARG_TYPE = "ARG_TYPE";
	private String mType;
	
	private FragmentFabuPintuanBinding binding;
	/**
	 * One-based page of the product list; getProductList replaces the list when it is 1 and
	 * appends otherwise, so load-more bumps it first and every failure path rolls it back.
	 */
	private int page = 1;
	private ProductListHuoDong dataList;
	private AdapterProductGaoHuoDong mAdapter;
	private AdapterEditPrice mAdapterGuiGe;
	private OptionsPickerView<String> pvShiChang;
	private OptionsPickerView<String> pvRenShu;
	private TimePickerView pvStartTime;

	/**
	 * Parallel to timeIdList: position i in the text list and in the id list describe the same
	 * option, so the picker callback can read both with one index.
	 */
	private ArrayList<String> timeTextList = new ArrayList<>();
	private ArrayList<String> timeIdList = new ArrayList<>();
	/**
	 * Stays empty until a duration is confirmed in the picker; fabu refuses to submit while it is
	 * empty.
	 */
	private String timeId = "";

	/**
	 * Same parallel layout as the duration lists, filled from the getChengTuan response and read
	 * by index in the group-size picker callback.
	 */
	private ArrayList<String> renshuTextList = new ArrayList<>();
	private ArrayList<String> renshuIdList = new ArrayList<>();
	private String renshuId = "";

	/**
	 * Set only when a spec request for the tapped product succeeds, so fabu cannot submit before
	 * rows for some product have loaded.
	 */
	private String productId = "";
	public static FragmentFaBuPinTuan newInstance(String param1) {
		FragmentFaBuPinTuan fragment = new FragmentFaBuPinTuan();
		Bundle args = new Bundle();
		args.putString(ARG_TYPE, param1);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mType = getArguments().getString(ARG_TYPE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The binding must exist before initView runs, because every listener and adapter set up
		// there reaches views through it.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fabu_pintuan, container, false);
		initView();
		return binding.getRoot();
	}
	private void initView() {

		binding.toolbar.ivBack.setOnClickListener(v -> pop());
		binding.toolbar.tvTitle.setText(mType);

		// The duration and group-size pickers are built only after their server responses arrive,
		// so a tap before then is ignored by the null checks instead of crashing.
		binding.tvShichang.setOnClickListener(v -> {
			if (pvShiChang != null) {
				pvShiChang.show();
			}
		});

		binding.tvStartTime.setOnClickListener(v -> {
			if (pvStartTime != null) {
				pvStartTime.show();
			}
		});

		binding.tvRenshu.setOnClickListener(v -> {
			if (pvRenShu != null) {
				pvRenShu.show();
			}
		});

		// This label is the only way to open the product drawer, because edge swiping stays locked
		// while the drawer is closed.
		binding.tvProduct.setOnClickListener(v -> {
			if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
				binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
			} else {
				binding.mainDrawerLayout.openDrawer(binding.mainRightDrawerLayout);
			}
		});

		//禁用滑动
		binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		// Unlocking on open lets the user swipe the open drawer shut; re-locking on close stops an
		// edge swipe from opening it again.
		binding.mainDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerSlide(@NonNull View view, float v) {}
			@Override
			public void onDrawerOpened(@NonNull View view) {
				binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			}
			@Override
			public void onDrawerClosed(@NonNull View view) {
				binding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			}
			@Override
			public void onDrawerStateChanged(int i) {}
		});

		// Pull-to-refresh is off, so the list only grows: each load-more raises page by one and
		// requests that page.
		binding.viewProduct.refreshLayout.setEnableRefresh(false);
		binding.viewProduct.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
			page += 1;
			getProductList();
		});

		LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
		binding.viewProduct.recycler.setLayoutManager(manager);
		binding.viewProduct.recycler.addItemDecoration(new SpacesItemDecoration(22));
		mAdapter = new AdapterProductGaoHuoDong(R.layout.item_product_huodong);
		binding.viewProduct.recycler.setAdapter(mAdapter);


		// Single selection: every item's flag is cleared, then the tapped one is marked, so only
		// one row shows as selected. The drawer then closes and that product's spec rows are
		// requested.
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			for (int i = 0; i < adapter.getData().size(); i++) {
				List<ProductListHuoDong.DataBean> data = adapter.getData();
				data.get(i).setSelect(false);
			}
			ProductListHuoDong.DataBean bean = (ProductListHuoDong.DataBean) adapter.getData().get(position);
			bean.setSelect(true);
			mAdapter.notifyDataSetChanged();

			binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);

			getGuiGe(bean);

		});

		// The spec adapter is created here but attached to the recycler only inside the first
		// successful spec response.
		LinearLayoutManager manager1 = new LinearLayoutManager(_mActivity);
		binding.recyclerGuige.setLayoutManager(manager1);
		mAdapterGuiGe = new AdapterEditPrice(_mActivity);

		// The start-time picker needs no server data, so it is built at once; the other two wait
		// for their options.
		initStartTimePicker();

		// Starts with page 1, so the first response replaces the adapter's data instead of
		// appending to it.
		getProductList();
		getTime();

		binding.tvFabu.setOnClickListener(v -> {
			fabu();
		});

	}

	/**
	 * 获取拼团时长
	 */
	private void getTime() {
		// getChengTuan runs at the start of this success callback, before parsing, so the
		// group-size request goes out once any duration response arrives. Nothing calls it when
		// the device is offline or this request errors.
		if (NetworkUtils.isConnected()){
			OkGo.<String>post("http://api.shop.example/Api/Index?").tag(this)
					.params("method","getHuoDongTime")
					.execute(new StringCallback() {
						@Override
						public void onSuccess(Response<String> response) {
							try {
								getChengTuan();
								IdText idText = new Gson().fromJson(response.body(), IdText.class);
								// Appends each option's id and text in response order, keeping
								// both lists index-aligned, then builds the picker over the text
								// list.
								if (!idText.isIserror()){

									List<IdText.DataBean> list = idText.getData();
									for (int i = 0; i < list.size(); i++) {
										timeIdList.add(list.get(i).getId());
										timeTextList.add(list.get(i).getText());
									}
									initShiChangPicker();
								}else {
									ToastUtils.showShort(idText.getMessage());
								}
							}catch (Exception e){
								e.printStackTrace();
							}
						}
						@Override
						public void onError(Response<String> response) {
							ToastUtils.showShort("服务器异常");
						}
					});
		}else {
			ToastUtils.showShort("网络开小差了...");
		}
	}

	/**
	 * Makes no connectivity check of its own; it is reached only from getTime's success callback.
	 */
	private void getChengTuan() {
		OkGo.<String>post("http://api.shop.example/Api/Index?").tag(this)
				.params("method","getChengTuan")
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						try {
							IdText idText = new Gson().fromJson(response.body(), IdText.class);
							if (!idText.isIserror()){

								List<IdText.DataBean> list = idText.getData();
								for (int i = 0; i < list.size(); i++) {
									renshuIdList.add(list.get(i).getId());
									renshuTextList.add(list.get(i).getText());
								}
								initRenShuPicker();
							}else {
								ToastUtils.showShort(idText.getMessage());
							}
						}catch (Exception e){
							e.printStackTrace();
						}
					}
					@Override
					public void onError(Response<String> response) {
						ToastUtils.showShort("服务器异常");
					}
				});
	}

	/**
	 * Posts the product's id with the stored user id; on success, shows the product's image,
	 * price, sales and title in the selected-product panel, and adds its spec rows for price
	 * entry.
	 */
	private void getGuiGe(ProductListHuoDong.DataBean dataBean) {
		if (NetworkUtils.isConnected()){
			OkGo.<String>post("http://api.shop.example/Api/Index?").tag(this)
					.params("method","getShops")
					.params("UserID", SPStaticUtils.getString("USER_ID"))
					.params("ID",dataBean.getId())
					.execute(new StringCallback() {
						@Override
						public void onSuccess(Response<String> response) {
							try {
								LogUtils.d(response.body());
								ProductGuiGe productGuiGe = new Gson().fromJson(response.body(), ProductGuiGe.class);
								if (!productGuiGe.isIserror()){
									// Recorded only on success, so a failed request leaves any
									// earlier product id and rows as they were.
									productId = dataBean.getId();
									binding.viewXuanze.setVisibility(View.VISIBLE);
									Glide.with(_mActivity).load(dataBean.getImg_url()).error(R.drawable.place_holder).into(binding.ivXuanze);
									binding.tvPriceXuanze.setText("¥"+ NumberUtils.formatNumber(dataBean.getSell_price()));
									binding.tvSoldXuanze.setText(dataBean.getSold()+"人购买");
									binding.tvTitleXuanze.setText(dataBean.getTitle());

									// The rows are appended to the adapter and the adapter is then
									// set on the recycler; fabu later reads the edited rows back
									// through getList.
									mAdapterGuiGe.addData(productGuiGe.getData().getGuiGe());
									binding.recyclerGuige.setAdapter(mAdapterGuiGe);

								}else {
									ToastUtils.showShort(productGuiGe.getMessage());
								}
							}catch (Exception e){
								e.printStackTrace();
							}
						}
						@Override
						public void onError(Response<String> response) {
							ToastUtils.showShort("服务器异常");
						}
					});
		}else {
			ToastUtils.showShort("网络开小差了...");
		}
	}

	private void getProductList() {
		if (NetworkUtils.isConnected()){
			OkGo.<String>post("http://api.shop.example/Api/Index?").tag(this)
					.params("method","ShopsList1")
					.params("UserID", SPStaticUtils.getString("USER_ID"))
					.params("Page",page)
					.execute(new StringCallback() {
						@Override
						public void onSuccess(Response<String> response) {
							try {
								// Load-more is finished before parsing, so the footer stops
								// spinning even if parsing throws.
								binding.viewProduct.refreshLayout.finishLoadMore();
								LogUtils.d(response.body());
								Gson gson = new Gson();
								dataList = gson.fromJson(response.body(), ProductListHuoDong.class);
								if (!dataList.isIserror()){
									// Example: the first call with page 1 replaces the data; the
									// load-more calls that follow with page 2, 3, … append each
									// response below it.
									if (page == 1){
										mAdapter.setNewData(dataList.getData());
									}else {
										mAdapter.addData(dataList.getData());
									}
								}else {
									ToastUtils.showShort(dataList.getMessage());
								}
							}catch (Exception e){
								e.printStackTrace();
							}
						}
						@Override
						public void onError(Response<String> response) {
							ToastUtils.showShort("服务器异常");
							// Rollback example: if page 3 fails, page returns to 2, so the next
							// load-more asks for page 3 again; the guard keeps page at 1 or above.
							if (page > 1) {
								page--;
							}
							binding.viewProduct.refreshLayout.finishLoadMore();
						}
					});
		}else {
			ToastUtils.showShort("网络开小差了...");
			if (page > 1) {
				page--;
			}
			binding.viewProduct.refreshLayout.finishLoadMore();
		}

	}

	//时长
	private void initShiChangPicker() {
		// options1 is the confirmed wheel position; it indexes both the text and id lists,
		// updating the label and timeId together.
		pvShiChang = new OptionsPickerBuilder(_mActivity, (options1, options2, options3, v) -> {
			binding.tvShichang.setText(timeTextList.get(options1));
			timeId = timeIdList.get(options1);
		})
				.setLayoutRes(R.layout.picker_single, v -> {
					final ImageView cancelView = v.findViewById(R.id.iv_cancle);
					final TextView okView = v.findViewById(R.id.tv_ok);
					final TextView tvTitle = v.findViewById(R.id.tv_title);
					tvTitle.setText("活动时长");
					okView.setOnClickListener(view -> {
						// returnData triggers the selection callback with the current wheel
						// position. Cancel only dismisses, so the last confirmed values stay.
						pvShiChang.returnData();
						pvShiChang.dismiss();
					});
					cancelView.setOnClickListener(view -> {
						pvShiChang.dismiss();
					});
				})
				.isDialog(true)
				.setOutSideCancelable(false)
				.build();
		// The wheel is filled from timeTextList, so it offers whatever options had been appended
		// when the picker was built.
		pvShiChang.setPicker(timeTextList);

	}

	//人数
	private void initRenShuPicker() {
		pvRenShu = new OptionsPickerBuilder(_mActivity, (options1, options2, options3, v) -> {
			binding.tvRenshu.setText(renshuTextList.get(options1));
			renshuId = renshuIdList.get(options1);
		})
				.setLayoutRes(R.layout.picker_single, v -> {
					final ImageView cancelView = v.findViewById(R.id.iv_cancle);
					final TextView okView = v.findViewById(R.id.tv_ok);
					final TextView tvTitle = v.findViewById(R.id.tv_title);
					tvTitle.setText("成团人数");
					okView.setOnClickListener(view -> {
						pvRenShu.returnData();
						pvRenShu.dismiss();
					});
					cancelView.setOnClickListener(view -> {
						pvRenShu.dismiss();
					});
				})
				.isDialog(true)
				.setOutSideCancelable(false)
				.build();
		pvRenShu.setPicker(renshuTextList);

	}

	//开始时间
	private void initStartTimePicker() {
		// The selectable range runs from the current moment to one calendar year later.
		Calendar startDate = Calendar.getInstance();
		Calendar endDate = Calendar.getInstance();
		endDate.add(Calendar.YEAR, 1);
		pvStartTime = new TimePickerBuilder(_mActivity, (date, v) -> {
			binding.tvStartTime.setText(getTimeRiQi(date));
		}).setRangDate(startDate, endDate)
				.setType(new boolean[]{true, true, true, true, false, false})
				.setLabel("年", "月", "日", "时", "", "")
				.setLayoutRes(R.layout.picker_time, v -> {
					final ImageView cancelView = v.findViewById(R.id.iv_cancle);
					final TextView okView = v.findViewById(R.id.tv_ok);
					final TextView tvTitle = v.findViewById(R.id.tv_title);

					tvTitle.setText("开始时间");

					okView.setOnClickListener(view -> {
						pvStartTime.returnData();
						pvStartTime.dismiss();
					});
					cancelView.setOnClickListener(view -> {pvStartTime.dismiss();});
				})
				.isDialog(true)
				.setOutSideCancelable(false)
				.build();

	}

	/**
	 * 时间转换
	 */
	private String getTimeRiQi(Date date) {
		// Minutes are written as a literal 00, so a chosen 14:37 is shown and later submitted as
		// 14:00.
		@SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:00");
		return format.format(date);
	}

	@Override
	public boolean onBackPressedSupport() {
		// An open drawer takes priority: Back closes it and consumes the event instead of leaving
		// the fragment.
		if (binding.mainDrawerLayout.isDrawerOpen(binding.mainRightDrawerLayout)) {
			binding.mainDrawerLayout.closeDrawer(binding.mainRightDrawerLayout);
			return true;
		} else {
			return super.onBackPressedSupport();
		}
	}

	/**
	 * Checks run in a fixed order (duration, start time, product, group size, then every spec
	 * row's price), and the first missing value shows a toast and stops the submission.
	 */
	private void fabu(){
		if (NetworkUtils.isConnected()){
			// The start time is taken from the label text, so it is sent in the format getTimeRiQi
			// produced.
			String str_time = binding.tvStartTime.getText().toString().trim();
			String data = "";
			if (TextUtils.isEmpty(timeId)){
				ToastUtils.showShort("选择活动时长");
				return;
			}
			if (TextUtils.isEmpty(str_time)){
				ToastUtils.showShort("选择开始时间");
				return;
			}
			if (TextUtils.isEmpty(productId)){
				ToastUtils.showShort("选择活动商品");
				return;
			}
			if (TextUtils.isEmpty(renshuId)){
				ToastUtils.showShort("选择成团人数");
				return;
			}

			try {
				List<ProductGuiGe.DataBean.GuiGeBean> list = mAdapterGuiGe.getList();
				for (int i = 0; i < list.size(); i++) {
					if (TextUtils.isEmpty(list.get(i).getHuodong_price())){
						ToastUtils.showShort("请设置完整的活动价");
						return;
					}
				}

				// Each row becomes one object; for example, two rows give
				// [{"ID":…,"XianJia":…},{"ID":…,"XianJia":…}], sent as the GuiGe string.
				JSONArray jsonArray = new JSONArray();
				for (int i = 0; i < list.size(); i++) {
					JSONObject item = new JSONObject();
					item.put("ID", list.get(i).getId());
					item.put("XianJia", list.get(i).getHuodong_price());
					jsonArray.put(item);
				}
				data = jsonArray.toString();
				LogUtils.d(jsonArray.toString());
			}catch (JSONException e){
				e.printStackTrace();
			}

			// The loading overlay is shown just before the post; both callbacks dismiss it.
			showLoading("提交中...");
			OkGo.<String>post("http://api.shop.example/Api/Index?").tag(this)
					.params("method","AddPinTuan")
					.params("UserID",SPStaticUtils.getString("USER_ID"))
					.params("ShopsID",productId)
					.params("StartTime",str_time)
					.params("GuiGe",data)
					.params("ChengTuan",renshuId)
					.params("TianShu",timeId)
					.execute(new StringCallback() {
						@Override
						public void onSuccess(Response<String> response) {
							try {
								// Dismissing first means the overlay is gone even if parsing or
								// the dialog below throws.
								dismissLoading();
								LogUtils.d(response.body());
								ShopID shopID = new Gson().fromJson(response.body(), ShopID.class);
								// On success the dialog cannot be dismissed by an outside tap.
								// Positive opens FragmentFaBuJingJia with the aid from the
								// response and the arguments "4" and "1"; negative opens
								// FragmentManageShangPin with "4" and 0. Both use startWithPop, so
								// this form is replaced.
								if (!shopID.getIserror()){
									new MaterialDialog.Builder(_mActivity)
											.title("发布拼团成功")
											.canceledOnTouchOutside(false)
											.content("发布成功，现在可以参与竞价排名，让用户更好的获得该商品")
											.positiveText("竞价发布")
											.negativeText("直接发布")
											.onPositive((dialog, which) -> {
												//竞价类型 4：拼团
												startWithPop(FragmentFaBuJingJia.newInstance(shopID.getData().getAid(),"4","1"));
											})
											.onNegative((dialog, which) -> {
												startWithPop(FragmentManageShangPin.newInstance("4",0));
											})
											.show();
								}else {
									ToastUtils.showShort(shopID.getMessage());
								}
							}catch (Exception e){
								e.printStackTrace();
							}
						}
						@Override
						public void onError(Response<String> response) {
							ToastUtils.showShort("服务器异常");
							dismissLoading();
						}
					});
		}else {
			ToastUtils.showShort("网络开小差了...");
			dismissLoading();
		}
	}

}
