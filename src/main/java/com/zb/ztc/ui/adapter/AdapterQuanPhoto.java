/*
 * Shows a post's media as a list of image cells, each loading one URL, where a tap opens either
 * the post's video or a full-screen gallery. The list given to the constructor is both the adapter
 * data and the gallery source. photoType picks the mode: "1" badges every cell as video and plays
 * urlVideo on any tap, while any other value previews all images from the tapped cell.
 */
package com.zb.ztc.ui.adapter;

import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.zb.ztc.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public class AdapterQuanPhoto extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Kept so the click handler can build the gallery from the same list that was passed to the
     * base adapter.
     */
    private final List<String> list;

    /**
     * photoType must be non-null, since convert and the click handler call equals on it; urlVideo
     * is only used when photoType is "1".
     */
    private String photoType, urlVideo;
    /**
     * Used as the host for the PictureSelector video player.
     */
    private SupportActivity activity;

    public AdapterQuanPhoto(int layoutResId, List<String> list, String photoType, String urlVideo, SupportActivity activity) {
        super(layoutResId, list);
        this.list = list;
        this.photoType = photoType;
        this.urlVideo = urlVideo;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_avatar);

        // The badge follows the mode, not the item, so in video mode every cell shows it.
        if (photoType.equals("1"))
            helper.setVisible(R.id.iv_video, true);
        else
            helper.setVisible(R.id.iv_video, false);

        RequestOptions requestOptions = new RequestOptions().error(R.drawable.place_holder);
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();
        // Cross-fades each image in and shows the placeholder if loading fails.
        Glide.with(mContext).load(item).apply(requestOptions).transition(transitionOptions).into(imageView);
        imageView.setOnClickListener(v -> {
            try {
                if (list != null) {
                    // In video mode the tapped cell does not matter; the one urlVideo is played.
                    if (photoType.equals("1"))
                        PictureSelector.create(activity).themeStyle(R.style.picture_default_style).externalPictureVideo(urlVideo);
                    else {
                        List<ImageInfo> imageInfo = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            ImageInfo info = new ImageInfo();
                            info.setOriginUrl(list.get(i));
                            info.setThumbnailUrl(list.get(i));
                            imageInfo.add(info);
                        }
                        ImagePreview imagePreview = ImagePreview.getInstance();
                        // The position is read at tap time rather than at bind time, so the
                        // gallery opens at the cell's current place; the third cell opens the
                        // gallery at index 2.
                        imagePreview.setContext(mContext).setIndex(helper.getAdapterPosition()).setImageInfoList(imageInfo).start();
                    }
                }
            } catch (Exception e) {
                // Failures while opening the player or preview are printed and the tap does
                // nothing more.
                e.printStackTrace();
            }
        });
    }

}
