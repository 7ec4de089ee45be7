/*
 * Binds a second-hand post in a feed from QuanErShou.DataBean and acts as the nine-photo grid's
 * delegate. convert fills the poster, price, area, text and time, and shows a one-line comment
 * preview when one exists. It shows either a video cover or the photo grid, depending on whether a
 * video URL is present. Tapping a grid photo calls back into onClickNinePhotoItem, which opens a
 * full-screen preview of the whole set starting at the tapped photo. Several child views are
 * registered for the host's item-child click listener.
 */
package com.zb.ztc.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.QuanErShou;

import java.util.ArrayList;
import java.util.List;

public class AdapterQuanListErShou extends BaseQuickAdapter<QuanErShou.DataBean, BaseViewHolder> implements BGANinePhotoLayout.Delegate {

    public AdapterQuanListErShou(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuanErShou.DataBean item) {

        try {

            BGANinePhotoLayout mPhotosSnpl = helper.getView(R.id.nine_photos);
            ImageView iv_image = helper.getView(R.id.iv_image);
            ImageView iv_video = helper.getView(R.id.iv_video);
            ImageView ivShouCang = helper.getView(R.id.ivShouCang);
            FrameLayout viewVideo = helper.getView(R.id.view_video);

            Glide.with(mContext).load(item.getAvatar())
                    .error(R.drawable.place_holder)
                    .into(iv_image);

            helper.setText(R.id.tv_username, item.getNick_name());
            // The amount is shown raw after the ¥ sign, without the NumberUtils formatting used by
            // the product adapters.
            helper.setText(R.id.tv_jiage, "¥" + item.getAmount());
            helper.setText(R.id.tv_diqu, item.getShi() + "-" + item.getQu());
            helper.setText(R.id.tv_content, item.getContent());
            helper.setText(R.id.tv_time, item.getAdd_Time());

            // The comment preview depends on the comment's ID: an empty or null ID hides
            // view_comm, otherwise it shows "name：content".
            if (TextUtils.isEmpty(item.getPLun().getID())) {
                helper.setGone(R.id.view_comm, false);
            } else {
                helper.setGone(R.id.view_comm, true);
                helper.setText(R.id.tvCommName, item.getPLun().getNick_name() + "：");
                helper.setText(R.id.tvCommContent, item.getPLun().getNeiRong());
            }

            // A video URL takes precedence: photos are collected and shown only when getVideo is
            // empty or null. The two views are toggled so that just one of them is visible.
            if (TextUtils.isEmpty(item.getVideo())) {

                viewVideo.setVisibility(View.GONE);
                mPhotosSnpl.setVisibility(View.VISIBLE);

                ArrayList<String> images = new ArrayList<>();

                for (int i = 0; i < item.getImgUrl().size(); i++) {
                    images.add(item.getImgUrl().get(i).getImgUrl());
                }

                // The adapter itself is set as the delegate, so photo taps arrive at
                // onClickNinePhotoItem below.
                mPhotosSnpl.setDelegate(this);
                mPhotosSnpl.setData(images);

            } else {

                viewVideo.setVisibility(View.VISIBLE);
                mPhotosSnpl.setVisibility(View.GONE);

                Glide.with(mContext).load(item.getVideoImg())
                        .error(R.drawable.place_holder)
                        .into(iv_video);

            }

            if (item.isIFShouCang()) {
                ivShouCang.setImageResource(R.drawable.quan_shoucang);
            } else {
                ivShouCang.setImageResource(R.drawable.quan_shoucang_no);
            }

            helper.addOnClickListener(R.id.tv_im);
            helper.addOnClickListener(R.id.view_video);
            helper.addOnClickListener(R.id.ivShare);
            helper.addOnClickListener(R.id.ivShouCang);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns the grid's URL list into ImageInfo entries, using the same URL as both origin and
     * thumbnail, and opens the preview at the tapped index. For example, tapping the second of
     * three photos opens a three-entry list at index 1.
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

        List<ImageInfo> imageInfoList = new ArrayList<>();

        for (int i = 0; i < models.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(models.get(i));
            imageInfo.setThumbnailUrl(models.get(i));
            imageInfoList.add(imageInfo);
        }

        ImagePreview.getInstance()
                .setContext(mContext)
                .setIndex(position)//当前位置
                .setImageInfoList(imageInfoList)//列表集合
                .start(); //启动

    }

    /**
     * The delegate interface requires this method, but expanding the grid does nothing here.
     */
    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

}
