/*
 * Shows a user's product list fetched page by page from ShopsList with Status "0", with per-row
 * actions: UpdateShops with Status "2" removes the row locally, isZhiDingShops toggles pinning and
 * reloads, and other taps open edit, bidding or detail screens. The type from newInstance decides
 * once in initView which adapter, row layout and child ids are active, and getList and xiajia pick
 * the adapter by the same test. Refresh and a successful pin toggle reset the shared page counter
 * to 1, load-more raises it, failed fetches lower it. FragmentManageCangKu lists Status "2" and
 * writes "0", the reverse of this class.
 */
package com.zb.ztc.ui.fragment.my.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.bean.ProductManageList;
import com.zb.ztc.databinding.RecyclerRefreshBinding;
import com.zb.ztc.ui.adapter.AdapterProductChuShou;
import com.zb.ztc.ui.adapter.AdapterProductChuShouHuoDong;
import com.zb.ztc.util.SpacesItemDecoration;

public class FragmentManageChuShou extends BaseFragment {

    /**
     * Bundle key shared by newInstance and onCreate for the type string.
     */
    private static final String ARG_TYPE = "ARG_TYPE";

    private RecyclerRefreshBinding binding;

    /**
     * One-based page of the latest fetch; 1 means replace the rows, higher values mean append.
     */
    private int page = 1;

    /**
     * "1" selects mAdapter and its child ids; any other non-null value selects mAdapterHuoDong. It
     * is also sent as Type in the list and removal requests and passed to the screens opened from
     * rows.
     */
    private String mType;

    /**
     * Exactly one of the two adapters is created in initView and the other stays null, so code
     * touching them must branch on mType the same way.
     */
    private AdapterProductChuShou mAdapter;

    private AdapterProductChuShouHuoDong mAdapterHuoDong;

    /**
     * Last parsed list response; cleared on refresh and on a successful pin toggle, then replaced
     * by the next parse.
     */
    private ProductManageList dataList;

    /**
     * Required way to build the fragment: initView calls mType.equals with no null check, so a
     * fragment without this argument crashes when its view is created.
     */
    public static FragmentManageChuShou newInstance(String mType) {
        FragmentManageChuShou fragment = new FragmentManageChuShou();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, mType);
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
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Refresh restarts at page 1 so the next response replaces all loaded rows.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            dataList = null;
            getList();
        });
        // Load-more raises page first; getList lowers it again on a failed or unsent request, e.g.
        // 2 back to 1, so the same page is asked for on the next try.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });
        if (mType.equals("1")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.addItemDecoration(new SpacesItemDecoration(22));
            mAdapter = new AdapterProductChuShou(R.layout.item_chushou_putongshangpin);
            binding.recycler.setAdapter(mAdapter);
            // In this branch every action goes through child views, since no whole-row click
            // listener is registered here, unlike the other branch.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The child ids differ between the two row layouts (tvXiajia here, tv_xiajia
                // below), so each handler checks its own set.
                if (view.getId() == R.id.tvXiajia) {
                    new MaterialDialog.Builder(_mActivity)
                            .content("下架该商品?")
                            .positiveText("下架")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                xiajia(mAdapter.getData().get(position).getId());
                            }).show();
                } else if (view.getId() == R.id.tvBianji) {
                    // Opens the edit screen through the parent fragment's start, with the row id
                    // and this type.
                    ProductManageList.Data data = mAdapter.getData().get(position);
                    ((BaseFragment) getParentFragment()).start(FragmentProductEdit.newInstance(data.getId(), mType));
                } else if (view.getId() == R.id.tvJingjia) {
                    // Opens the bidding screen with the row id, this type and a fixed "2" as the
                    // third argument.
                    ProductManageList.Data data = mAdapter.getData().get(position);
                    ((BaseFragment) getParentFragment()).start(FragmentFaBuJingJia.newInstance(data.getId(), mType, "2"));
                } else if (view.getId() == R.id.tvZhiDing) {
                    ProductManageList.Data data = mAdapter.getData().get(position);
                    // The row's is_gzh value picks the dialog: "0" sends status "1" to zhiding,
                    // "1" sends status "0", and any other value opens no dialog at all.
                    if (data.is_gzh().equals("0")) {
                        new MaterialDialog.Builder(_mActivity)
                                .content("将该商品置顶?")
                                .positiveText("置顶")
                                .negativeText("取消")
                                .onPositive((dialog, which) -> {
                                    // data is captured at tap time, so the id sent is the one the
                                    // dialog was opened for.
                                    zhiding(data.getId(), "1");
                                }).show();
                    } else if (data.is_gzh().equals("1")) {
                        new MaterialDialog.Builder(_mActivity)
                                .content("取消该商品置顶?")
                                .positiveText("取消")
                                .negativeText("算了")
                                .onPositive((dialog, which) -> {
                                    zhiding(data.getId(), "0");
                                }).show();
                    }
                }
            });
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.addItemDecoration(new SpacesItemDecoration(22));
            mAdapterHuoDong = new AdapterProductChuShouHuoDong(R.layout.item_chushou_huodongshangpin);
            binding.recycler.setAdapter(mAdapterHuoDong);
            // The second layout offers only the removal and bidding actions as child clicks;
            // whole-row taps are handled by the listener below.
            mAdapterHuoDong.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_xiajia) {
                    new MaterialDialog.Builder(_mActivity)
                            .content("下架该商品?")
                            .positiveText("下架")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                // The row is looked up by the position captured at click time when
                                // the positive button is pressed.
                                xiajia(mAdapterHuoDong.getData().get(position).getId());
                            }).show();
                } else if (view.getId() == R.id.tv_jingjia) {
                    ProductManageList.Data data = mAdapterHuoDong.getData().get(position);
                    ((BaseFragment) getParentFragment()).start(FragmentFaBuJingJia.newInstance(data.getId(), mType, "2"));
                }
            });
            // Whole-row taps open the detail screen with the row id and this type.
            mAdapterHuoDong.setOnItemClickListener((adapter, view, position) -> {
                ProductManageList.Data data = mAdapterHuoDong.getData().get(position);
                ((BaseFragment) getParentFragment()).start(FragmentManageProductDetail.newInstance(data.getId(), mType));
            });
        }
        // First load with page 1, run once the adapter and listeners are in place.
        getList();
    }

    private void zhiding(String id, String status) {
        // Sends isZhiDingShops with the given status and, on success, reloads from page 1 instead
        // of editing the row in place; e.g. with three pages loaded, only page 1 is shown
        // afterwards. Without a network connection nothing is sent.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "isZhiDingShops")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", id)
                    .params("Status", status)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                DataBase base = gson.fromJson(response.body(), DataBase.class);
                                if (!base.isIserror()) {
                                    // Resetting page before getList makes the response replace the
                                    // rows rather than append to them.
                                    page = 1;
                                    dataList = null;
                                    getList();
                                } else {
                                    ToastUtils.showShort(base.getMessage());
                                }
                            } catch (Exception e) {
                                // A parse failure is only printed; no toast is shown and the list
                                // is not reloaded.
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

    // 商品下架
    private void xiajia(String id) {
        // Sends UpdateShops with Status "2" and this type for the row id, then removes the row
        // locally on success without refetching.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "UpdateShops")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", id)
                    .params("Status", "2")
                    .params("Type", mType)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                DataBase base = gson.fromJson(response.body(), DataBase.class);
                                if (!base.isIserror()) {
                                    // Chooses the adapter by mType, the same test initView used to
                                    // create it, so the chosen adapter is the one that was built.
                                    BaseQuickAdapter<ProductManageList.Data, BaseViewHolder> adapter = mType.equals("1") ? mAdapter : mAdapterHuoDong;
                                    // Removes only the first row with a matching id and notifies
                                    // that one index, e.g. ids [a, b, c] with id c remove index 2;
                                    // with no match the list stays unchanged.
                                    for (int i = 0; i < adapter.getData().size(); i++) {
                                        if (id.equals(adapter.getData().get(i).getId())) {
                                            adapter.getData().remove(i);
                                            adapter.notifyItemRemoved(i);
                                            break;
                                        }
                                    }
                                } else {
                                    // The server reported an error: show its message and keep the
                                    // row.
                                    ToastUtils.showShort(base.getMessage());
                                }
                            } catch (Exception e) {
                                // Parse errors are only printed here, with no toast and no change
                                // to the list.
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
     * Fetches page `page` filtered by Status "0" and this type, then replaces rows on page 1 or
     * appends them on later pages. Every path stops both the refresh and the load-more indicators.
     */
    private void getList() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShopsList")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Type", mType)
                    .params("Status", "0")
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // The indicators are stopped before parsing so they still stop if
                                // parsing throws.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                dataList = gson.fromJson(response.body(), ProductManageList.class);
                                if (!dataList.getIserror()) {
                                    if (mType.equals("1")) {
                                        // Page 1 replaces every row and later pages are appended,
                                        // so a refresh or pin toggle drops anything loaded beyond
                                        // the first page.
                                        if (page == 1) {
                                            mAdapter.setNewData(dataList.getData());
                                        } else {
                                            mAdapter.addData(dataList.getData());
                                        }
                                    } else {
                                        if (page == 1) {
                                            mAdapterHuoDong.setNewData(dataList.getData());
                                        } else {
                                            mAdapterHuoDong.addData(dataList.getData());
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(dataList.getMessage());
                                }
                            } catch (Exception e) {
                                // Unlike onError, this path shows a toast but leaves page at its
                                // raised value.
                                e.printStackTrace();
                                ToastUtils.showShort("服务器异常");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // Undoes a load-more increment; page never drops below 1.
                            if (page > 1) {
                                page--;
                            }
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            // Offline: the same rollback and indicator stop as onError, with no request sent.
            ToastUtils.showShort("网络开小差了...");
            if (page > 1) {
                page--;
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }
}
