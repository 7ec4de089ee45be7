/*
 * Lets the user review one order: it loads the order's goods into a list, collects up to NUM_PHOTO
 * compressed photos, and posts the text, a whole-number rating and the photo files to the server,
 * closing the page on success. selectList is the shared state: the picker callback replaces it,
 * the grid adapter displays it, the preview opens it and tijiao() uploads it. The order request
 * starts every time the view is created, and submitting does not wait for it to finish.
 */
package com.zb.ztc.ui.fragment.my.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.bean.OrderListDetail;
import com.zb.ztc.databinding.FragmentPingjiaBinding;
import com.zb.ztc.ui.adapter.AdapterOrderPingJia;
import com.zb.ztc.ui.adapter.GridImageAdapter;
import com.zb.ztc.util.GlideEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FragmentPingJia extends BaseFragment {
    /**
     * Caps both the grid adapter and the picker, so at most five photos can be chosen and
     * uploaded.
     */
    private static final int NUM_PHOTO = 5;
    private static final String ARG_ID = "ARG_ID";

    private FragmentPingjiaBinding binding;

    private GridImageAdapter adapterPhoto;
    /**
     * Never null: it starts empty, and each picker result replaces the whole list, with the
     * adapter given the same new list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private AdapterOrderPingJia mAdapter;
    private OrderListDetail orderData;

    private String mId;

    public static FragmentPingJia newInstance(String id) {
        FragmentPingJia fragment = new FragmentPingJia();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments mId stays null and is sent as OrderID in both requests.
        if (bundle != null) {
            mId = bundle.getString(ARG_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pingjia, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.tvTitle.setText("我的评价");
        binding.toolbar.ivBack.setOnClickListener(view -> pop());

        // Five columns, with 22 spacing that includes the outer edges.
        GridLayoutManager manager = new GridLayoutManager(getActivity(),
                5, GridLayoutManager.VERTICAL, false);
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(5, 22, true);
        binding.recyclerPhoto.setLayoutManager(manager);
        binding.recyclerPhoto.addItemDecoration(spacingItemDecoration);

        adapterPhoto = new GridImageAdapter(getActivity(), onAddClickListener);
        adapterPhoto.setList(selectList);
        adapterPhoto.setSelectMax(NUM_PHOTO);
        binding.recyclerPhoto.setAdapter(adapterPhoto);
        // Preview opens at the tapped position within selectList; with nothing chosen the tap is
        // ignored.
        adapterPhoto.setOnItemClickListener((v, position) -> {
            if (selectList.size() > 0) {
                PictureSelector
                        .create(_mActivity)
                        .setPictureStyle(null)
                        .openExternalPreview(position, selectList);
            }
        });

        // Vertical scrolling is switched off here and nested scrolling below, so the goods list
        // never scrolls by itself.
        LinearLayoutManager manager1 = new LinearLayoutManager(_mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.reclerview.setLayoutManager(manager1);
        binding.reclerview.setNestedScrollingEnabled(false);
        binding.reclerview.setHasFixedSize(true);
        binding.reclerview.setFocusable(false);

        getOrderInfo();

        binding.tvTijiao.setOnClickListener(view -> tijiao());
    }

    /**
     * The lambda reads adapterPhoto only when the add cell is clicked, after initView() has
     * assigned it, so it can be built in a field initializer. The current selection is passed back
     * to the picker, and its result then replaces selectList as a whole rather than adding to it.
     */
    private GridImageAdapter.onAddPicClickListener onAddClickListener = () ->
            PictureSelector.create(_mActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(NUM_PHOTO)
                    .imageSpanCount(4)
                    // 多选
                    .selectionMode(2)
                    .isPreviewImage(true)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .selectionData(adapterPhoto.getData())
                    .minimumCompressSize(100)
                    .forResult(new MyResultCallback(adapterPhoto));

    /**
     * Holds the adapter weakly and applies a picker result only while that adapter is still
     * reachable; as an inner class it writes the fragment's selectList directly.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        MyResultCallback(GridImageAdapter adapter) {
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                LogUtils.d("压缩:" + media.getCompressPath());
            }
            // If the adapter has been collected, the result is dropped and selectList keeps its
            // previous photos.
            if (mAdapterWeakReference.get() != null) {
                selectList = result;
                mAdapterWeakReference.get().setList(selectList);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            LogUtils.d("PictureSelector Cancel");
        }
    }

    /**
     * Fetches the order by mId and, on success, builds a fresh adapter for the goods list from
     * getGoodsXq(). A parse error is only printed, leaving the list empty with no message to the
     * user.
     */
    private void getOrderInfo() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>get("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "OrderListXq")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("OrderID", mId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                LogUtils.d(response.body());
                                Gson gson = new Gson();
                                orderData = gson.fromJson(response.body(), OrderListDetail.class);
                                if (!orderData.isIserror()) {
                                    OrderListDetail.DataBean data = orderData.getData();
                                    mAdapter = new AdapterOrderPingJia(R.layout.item_orderbuy_content);
                                    binding.reclerview.setAdapter(mAdapter);
                                    mAdapter.setNewData(data.getGoodsXq());
                                } else {
                                    ToastUtils.showShort(orderData.getMessage());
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
     * Posts the review. The trimmed text is sent even when empty, and the rating is truncated to
     * an int, so 3.5 stars is sent as "3".
     */
    private void tijiao() {
        String neirong = binding.etPingjia.getText().toString().trim();
        if (NetworkUtils.isConnected()) {
            PostRequest<String> request = OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddPingJia")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("OrderID", mId)
                    .params("NeiRong", neirong)
                    .params("PingFen", "" + (int) binding.ratingbar.getRating());
            // Each photo is added under the same key tupian, so three photos give three tupian
            // parts. The compressed file is the one sent, which the picker produces because
            // compression is turned on.
            if (selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    request.params("tupian", new File(selectList.get(i).getCompressPath()));
                }
            }
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        LogUtils.d(response.body());
                        Gson gson = new Gson();
                        DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                        // Only a server success closes the page; on an error the text, rating and
                        // photos remain for another try.
                        if (!dataBase.isIserror()) {
                            ToastUtils.showShort("评价成功");
                            pop();
                        } else {
                            ToastUtils.showShort(dataBase.getMessage());
                        }
                    } catch (Exception e) {
                        // A body that cannot be parsed is only printed, so the user sees no
                        // message.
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
}
