/*
 * Binds each post of the shop-listing feed to a row: avatar, nickname, rent, area with two
 * location parts, body text, time, an optional latest-comment preview, either a video cover or a
 * nine-image grid, and the favourite icon. convert runs for each row the list shows and registers
 * four child views for clicks, which reach the child-click listener set on this adapter from
 * outside. The adapter is also the delegate of every grid it fills, so a tapped grid image comes
 * back to onClickNinePhotoItem and opens a full-screen preview.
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
import com.zb.ztc.bean.QuanShangPu;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows use the layout id passed to the constructor, and that layout must hold every view id looked
 * up in convert.
 */
public class AdapterQuanListShangPu extends BaseQuickAdapter<QuanShangPu.DataBean, BaseViewHolder> implements BGANinePhotoLayout.Delegate {

    public AdapterQuanListShangPu(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuanShangPu.DataBean item) {
        // Any exception, such as a post whose comment object or image list is null, is printed by
        // the catch below and leaves the row bound only up to the failing step.
        try {
            BGANinePhotoLayout nine_photos = helper.getView(R.id.nine_photos);
            ImageView imageView = helper.getView(R.id.iv_avatar);
            ImageView imageView_video = helper.getView(R.id.iv_video);
            ImageView ivShouCang = helper.getView(R.id.ivShouCang);
            FrameLayout view_video = helper.getView(R.id.view_video);

            // A failed avatar load shows the placeholder drawable. In the texts below, an amount
            // of 1500 gives "租金1500元/月", and an area of 80 with location parts A and B gives "80㎡
            // A-B".
            Glide.with(mContext).load(item.getAvatar()).error(R.drawable.place_holder).into(imageView);

            //昵称
            helper.setText(R.id.tv_username, item.getNick_name());
            //租金
            helper.setText(R.id.tv_zujin, "租金" + item.getAmount() + "元/月");
            //面积
            helper.setText(R.id.tv_mianji, item.getMianJi() + "㎡ " + item.getShi() + "-" + item.getQu());
            //内容
            helper.setText(R.id.tv_content, item.getContent());
            //发表时间
            helper.setText(R.id.tv_time, item.getAdd_Time());

            //评论
            if (TextUtils.isEmpty(item.getPLun().getID()))
                helper.setGone(R.id.view_comm, false);
            else {
                // setGone(id, true) shows the preview and false hides it as GONE, so a post whose
                // comment ID is null or empty takes no space; showing it again here matters
                // because rows are reused.
                helper.setGone(R.id.view_comm, true);
                helper.setText(R.id.tvCommName, item.getPLun().getNick_name() + "：");
                helper.setText(R.id.tvCommContent, item.getPLun().getNeiRong());
            }

            //图片
            if (!TextUtils.isEmpty(item.getVideo())) {
                // Video and grid exclude each other, and setting both visibilities in each branch
                // resets a reused row that last showed the other kind.
                view_video.setVisibility(View.VISIBLE);
                nine_photos.setVisibility(View.GONE);
                // Only the video's cover image is loaded here; a tap on view_video goes to the
                // child-click listener.
                Glide.with(mContext).load(item.getVideoImg()).error(R.drawable.place_holder).into(imageView_video);

            } else {
                view_video.setVisibility(View.GONE);
                nine_photos.setVisibility(View.VISIBLE);
                // Flattens the post's image entries into plain URL strings in their listed order,
                // the form the grid takes; an empty list gives an empty grid.
                ArrayList<String> mPhotos = new ArrayList<>();
                for (int i = 0; i < item.getImgUrl().size(); i++) {
                    mPhotos.add(item.getImgUrl().get(i).getImgUrl());
                }
                // The delegate is set on each bind so taps in this grid reach onClickNinePhotoItem
                // with this grid's URLs.
                nine_photos.setDelegate(this);
                nine_photos.setData(mPhotos);
            }

            //是否收藏
            if (item.isIFShouCang())
                ivShouCang.setImageResource(R.drawable.quan_shoucang);
            else
                ivShouCang.setImageResource(R.drawable.quan_shoucang_no);

            // Taps on these views are reported to the adapter's item-child-click listener with the
            // row position, so their actions are handled by whoever sets that listener.
            helper.addOnClickListener(R.id.tv_im);
            helper.addOnClickListener(R.id.view_video);
            helper.addOnClickListener(R.id.ivShare);
            helper.addOnClickListener(R.id.ivShouCang);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the shared ImagePreview at the tapped index over all URLs of the tapped grid, using
     * each URL as both original and thumbnail; in a grid of three images, tapping the second
     * starts the preview at index 1.
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        List<ImageInfo> imageInfo = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(models.get(i));
            info.setThumbnailUrl(models.get(i));
            imageInfo.add(info);
        }
        ImagePreview imagePreview = ImagePreview.getInstance();
        imagePreview.setContext(mContext).setIndex(position).setImageInfoList(imageInfo).start();
    }

    /**
     * Required by the grid delegate; nothing happens here when a grid is expanded.
     */
    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }
}
