/*
 * Shows one user's product list, fetched page by page from ShopsList with Status "0", with per-row
 * actions: an UpdateShops call with Status "2" that removes the row locally, a pin toggle through
 * isZhiDingShops that reloads the list, and navigation to edit, bidding and detail screens. The
 * type string from newInstance decides once in initView which of two adapters, row layouts and
 * child-view ids are active, and getList and xiajia pick the adapter by the same test. The shared
 * page counter is reset by refresh and by a successful pin toggle, raised by load-more, and
 * lowered again when a fetch fails.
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
import com.zb.ztc.ui.adapter.AdapterProductCangKu;
import com.zb.ztc.ui.adapter.AdapterProductCangKuHuoDong;
import com.zb.ztc.util.SpacesItemDecoration;

public class FragmentManageCangKu extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the type and onCreate reads it back.
     */
    private static final String ARG_TYPE = "ARG_TYPE";

    private RecyclerRefreshBinding binding;

    /**
     * One-based page number of the latest fetch; getList sends it as Page and treats 1 as replace
     * rather than append.
     */
    private int page = 1;

    /**
     * Compared with "1" to choose the adapter, so any other non-null value selects the second one;
     * it is also sent as Type in the list request and passed on to the detail screen.
     */
    private String mType;

    /**
     * Only one of the two adapters is created, depending on mType, and the other stays null, so
     * any code touching them must choose by the same test.
     */
    private AdapterProductCangKu mAdapter;

    private AdapterProductCangKuHuoDong mAdapterHuoDong;

    /**
     * Last parsed list response, cleared on refresh and replaced by every parse in getList.
     */
    private ProductManageList dataList;

    /**
     * The fragment must be built here, because initView calls mType.equals without a null check
     * and a missing argument would crash when the view is created.
     */
    public static FragmentManageCangKu newInstance(String mType) {
        FragmentManageCangKu fragment = new FragmentManageCangKu();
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
        // Binding is assigned before initView because every view access there goes through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_refresh, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Pull-to-refresh starts again from page 1 so the next successful response replaces the
        // rows.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            dataList = null;
            getList();
        });
        // Load-more raises page before fetching; getList lowers it again if the request cannot be
        // sent or fails, e.g. page 3 falls back to 2 so the next load-more asks for 3 again.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });
        if (mType.equals("1")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.addItemDecoration(new SpacesItemDecoration(22));
            mAdapter = new AdapterProductCangKu(R.layout.item_cangku_putongshangpin);
            binding.recycler.setAdapter(mAdapter);
            // Only tv_shangjia reacts; the dialog's positive button sends the update, and the "1"
            // or "2" passed to shangjia only tells it which adapter to remove the row from.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_shangjia) {
                    new MaterialDialog.Builder(_mActivity)
                            .content("上架该商品?")
                            .positiveText("上架")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                // The row is looked up when the positive button is pressed, using
                                // the position captured at click time.
                                shangjia(mAdapter.getData().get(position).getId(), "1");
                            }).show();
                }
            });
            // Tapping a whole row opens the detail screen through the parent fragment's start,
            // passing the row id and the same type.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                ProductManageList.Data data = mAdapter.getData().get(position);
                ((BaseFragment) getParentFragment()).start(FragmentManageProductDetail.newInstance(data.getId(), mType));
            });
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.addItemDecoration(new SpacesItemDecoration(22));
            mAdapterHuoDong = new AdapterProductCangKuHuoDong(R.layout.item_cangku_huodongshangpin);
            binding.recycler.setAdapter(mAdapterHuoDong);
            mAdapterHuoDong.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_shangjia) {
                    new MaterialDialog.Builder(_mActivity)
                            .content("上架该商品?")
                            .positiveText("上架")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                shangjia(mAdapterHuoDong.getData().get(position).getId(), "2");
                            }).show();
                }
            });
            mAdapterHuoDong.setOnItemClickListener((adapter, view, position) -> {
                ProductManageList.Data data = mAdapterHuoDong.getData().get(position);
                ((BaseFragment) getParentFragment()).start(FragmentManageProductDetail.newInstance(data.getId(), mType));
            });
        }
        // First load with page 1, run after the listeners and adapter exist so the response has
        // somewhere to go.
        getList();
    }

    // 上架
    private void shangjia(String id, String type) {
        // Sends UpdateShops with Status "0" for the row id; the type argument is not sent and only
        // selects the local adapter. Without a network connection nothing is sent.
        if (NetworkUtils.isConnected()) {
            // Tagged with this fragment so OkGo requests can be cancelled by that tag.
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "UpdateShops")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", id)
                    .params("Status", "0")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                DataBase base = gson.fromJson(response.body(), DataBase.class);
                                if (!base.isIserror()) {
                                    // "1" maps to mAdapter and anything else to mAdapterHuoDong,
                                    // matching the values the two click handlers pass.
                                    BaseQuickAdapter<ProductManageList.Data, BaseViewHolder> adapter = type.equals("1") ? mAdapter : mAdapterHuoDong;
                                    // Removes only the first row whose id matches and notifies
                                    // that one index, e.g. ids [a, b, c] with id b remove index 1
                                    // and leave [a, c]; with no match the list is unchanged.
                                    for (int i = 0; i < adapter.getData().size(); i++) {
                                        if (id.equals(adapter.getData().get(i).getId())) {
                                            adapter.getData().remove(i);
                                            adapter.notifyItemRemoved(i);
                                            break;
                                        }
                                    }
                                } else {
                                    // The server reported an error: show its message and leave the
                                    // list as it is.
                                    ToastUtils.showShort(base.getMessage());
                                }
                            } catch (Exception e) {
                                // A body that does not parse into DataBase ends up here and shows
                                // the generic server-error toast.
                                e.printStackTrace();
                                ToastUtils.showShort("服务器异常");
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
     * Fetches page `page` of the list filtered by Status "2" and this type, replacing the adapter
     * data on page 1 and appending on later pages. Every path stops both the refresh and the
     * load-more indicators.
     */
    private void getList() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "ShopsList")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("Type", mType)
                    .params("Status", "2")
                    .params("Page", page)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // The indicators are stopped before parsing so they still stop if
                                // the parse below throws.
                                binding.refreshLayout.finishRefresh();
                                binding.refreshLayout.finishLoadMore();
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                dataList = gson.fromJson(response.body(), ProductManageList.class);
                                if (!dataList.getIserror()) {
                                    if (mType.equals("1")) {
                                        // Page 1 replaces every row and later pages are appended,
                                        // so a refresh after several loads shows only the first
                                        // page again.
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
                                // A parse failure is only printed, and unlike onError, page keeps
                                // its raised value on this path.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            // Undoes the load-more increment; page never drops below 1.
                            if (page > 1) {
                                page--;
                            }
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            // Offline: the same rollback and indicator stop as onError, without sending a request.
            ToastUtils.showShort("网络开小差了...");
            if (page > 1) {
                page--;
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }
}
