/*
 * Shows product reviews. Each row has the reviewer's avatar and nickname, a star bar, the review
 * text and up to a grid of attached photos. The adapter acts as the grid's delegate: a tap on a
 * photo opens a full-screen preview of all photos in that review, starting at the tapped one.
 */
package com.zb.ztc.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.ztc.R;
import com.zb.ztc.bean.PingJiaList;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AdapterPingJiaList extends BaseQuickAdapter<PingJiaList.DataBean, BaseViewHolder> implements BGANinePhotoLayout.Delegate {

    public AdapterPingJiaList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PingJiaList.DataBean item) {
        try {
            //通过getView获取view
            BGANinePhotoLayout ninePhotos = helper.getView(R.id.nine_photos);
            ImageView img = helper.getView(R.id.iv);

            MaterialRatingBar ratingBar = helper.getView(R.id.ratingbar);
            // The number of stars drawn is taken from the score string. A non-numeric score throws
            // NumberFormatException, which is caught below, and the avatar, text and photos of
            // that row are then not bound.
            ratingBar.setNumStars(Integer.parseInt(item.getPingFen()));

            RequestBuilder<Drawable> builder = Glide.with(mContext)
                    .load(item.getAvatar())
                    .error(R.drawable.place_holder);
            builder.into(img);

            helper.setText(R.id.tv_name, item.getNick_name());
            helper.setText(R.id.tv_content, item.getNeiRong());

            //九宫格图
            ArrayList<String> dataTemp = new ArrayList<>();
            // Only the URL strings are copied out of the image beans, because the photo grid takes
            // a list of strings.
            for (int i = 0; i < item.getImgUrl().size(); i++) {
                dataTemp.add(item.getImgUrl().get(i).getImgUrl());
            }
            // Setting the adapter as delegate sends taps on this row's photos to
            // onClickNinePhotoItem.
            ninePhotos.setDelegate(this);
            ninePhotos.setData(dataTemp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // The preview gets the same URL as both its origin and its thumbnail image. models is the
        // grid's full list, so the index passed in matches the tapped photo.
        List<ImageInfo> imageInfoList = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(models.get(i));
            info.setThumbnailUrl(models.get(i));
            imageInfoList.add(info);
        }

        // ImagePreview is a shared instance that is configured here and then launched from the
        // adapter's context.
        ImagePreview
                .getInstance()
                .setContext(mContext)
                .setIndex(position) //索引位置
                .setImageInfoList(imageInfoList) //数据源
                .start();
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }
}
