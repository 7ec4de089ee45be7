/*
 * Shows the signed-in user's profile and lets them edit the nickname and avatar, open two web
 * documents, and log out. initView wires every click handler and then calls getUser, which posts
 * the stored USER_ID to the server, fills the nickname, phone and avatar views, and pushes the
 * same data into the RongIM user-info cache. A nickname entered in the dialog goes to
 * changeNickName. An image picked through PictureSelector comes back in onActivityResult and goes
 * to changePhoto. On a non-error DataBase reply, both of these call getUser again, so the screen
 * always shows what the server now holds. Logout clears the values stored through SPStaticUtils,
 * including the USER_ID that every request here sends, and then moves to the login screen.
 */
package com.zb.ztc.ui.fragment.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.bean.User;
import com.zb.ztc.databinding.FragmentSettingBinding;
import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.ui.activity.LoginActivity;
import com.zb.ztc.ui.web.WebActivity;
import com.zb.ztc.util.GlideEngine;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.List;

public class FragmentSetting extends BaseFragment {

    /**
     * Assigned in onCreateView. Every click handler and network callback reads views through it.
     */
    private FragmentSettingBinding binding;

    /**
     * The Bundle is empty, and this fragment reads no arguments.
     */
    public static FragmentSetting newInstance() {
        Bundle args = new Bundle();
        FragmentSetting fragment = new FragmentSetting();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned to the fragment framework, which
        // attaches it to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        // Must run after binding is assigned, because initView dereferences binding and also
        // starts the first getUser request.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.ivBack.setOnClickListener(v -> {
            pop();
        });
        binding.toolbar.tvTitle.setText("设置");
        binding.tvFuwu.setOnClickListener(v -> {
            WebActivity.startAt(_mActivity,"服务协议","http://api.app.example/xieyi.html");
        });
        binding.tvYinsi.setOnClickListener(v -> {
            WebActivity.startAt(_mActivity,"隐私政策","http://api.app.example/tiaokuan.html");
        });
        // The dialog is prefilled with the nickname currently shown on the row. The input callback
        // fires when the positive button is pressed.
        binding.superUsername.setOnClickListener(v -> {
            new MaterialDialog.Builder(_mActivity)
                    .title("修改昵称")
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .negativeText("取消")
                    .input("", binding.superUsername.getRightString(),
                            (dialog, input) -> {
                                // Blank or whitespace-only input is dropped. Other input is sent
                                // untrimmed, so " Bob " goes to the server with its spaces.
                                if (!TextUtils.isEmpty(input.toString().trim())) {
                                    changeNickName(input.toString());
                                }
                            }).positiveText("确定")
                    .show();

        });
        // Opens a single-image picker with camera capture and compression on and cropping off.
        // Creating it from this fragment routes the result to this fragment's onActivityResult
        // under CHOOSE_REQUEST.
        binding.iv.setOnClickListener(v -> {
            PictureSelector.create(FragmentSetting.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .isPreviewImage(true)// 是否可预览
                    .isCamera(true)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        // Loads the profile as soon as the view is built, so the rows and avatar start filled from
        // the server.
        getUser();
        binding.tvLogout.setOnClickListener(v -> {
            logout();
        });
    }

    private void logout() {
        new MaterialDialog.Builder(_mActivity)
                .title("退出当前账号?")
                .negativeText("取消")
                .positiveText("退出")
                .onPositive((dialog, which) -> {
                    // Clears the shared preference values, including USER_ID. Any request made
                    // after this point would send an empty or missing user id.
                    SPStaticUtils.clear();
                    // Finishes MainActivity, then opens the login screen, then signs out of
                    // RongIM. After this sequence no main screen stays on the back stack under
                    // login.
                    ActivityUtils.finishActivity(MainActivity.class);
                    LoginActivity.startAt(_mActivity);
                    RongIM.getInstance().logout();//融云退出
                })
                .show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and any other request codes fall through and do nothing.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The picker runs in SINGLE mode, so only the first selected item is read.
                List<LocalMedia> mOpenSelectLocalMedias = PictureSelector.obtainMultipleResult(intent);
                // Uploads the compressed file when compression produced a path, and falls back to
                // the original path otherwise.
                if (!TextUtils.isEmpty(mOpenSelectLocalMedias.get(0).getCompressPath())) {
                    // 压缩路径做上传
                    changePhoto(mOpenSelectLocalMedias.get(0).getCompressPath());
                } else {
                    changePhoto(mOpenSelectLocalMedias.get(0).getPath());
                }
            }
        }
    }

    /**
     * Uploads the image file as a multipart post together with the method name and USER_ID.
     * tag(this) marks the request with this fragment so it can be cancelled by tag.
     */
    private void changePhoto(String path) {
        // When there is no connection, no request is made and only a toast is shown.
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.app.example/Api/Index?")
                    .tag(this)
                    .params("method", "UpdateTx", new boolean[0])
                    .params("UserID", SPStaticUtils.getString("USER_ID"), new boolean[0])
                    .params("file", new File(path))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // A malformed body or missing fields throws inside the try. The
                            // exception is only printed, so the user sees no message in that case.
                            try {
                                Gson gson = new Gson();
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                // On success the profile is fetched again rather than showing the
                                // local file, so the avatar shown is the one the server stored.
                                if (!dataBase.isIserror()) {
                                    getUser();
                                } else {
                                    ToastUtils.showShort(dataBase.getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Reached on transport or HTTP failure, as opposed to a reply that
                            // flags an error.
                            ToastUtils.showShort("服务器异常");
                        }
                    });
        } else {
            ToastUtils.showShort("网络开小差了...");
        }
    }

    /**
     * Follows the same request and reply pattern as changePhoto, sending the new name in the Name
     * field.
     */
    private void changeNickName(String string) {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.app.example/Api/Index?")
                    .tag(this)
                    .params("method", "UpdateName", new boolean[0])
                    .params("UserID", SPStaticUtils.getString("USER_ID"), new boolean[0])
                    .params("Name", string, new boolean[0])
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                DataBase dataBase = gson.fromJson(response.body(), DataBase.class);
                                if (!dataBase.isIserror()) {
                                    getUser();
                                } else {
                                    ToastUtils.showShort(dataBase.getMessage());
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
     * Fetches the profile for USER_ID and updates the nickname, phone and avatar views plus the
     * chat user cache in one pass.
     */
    private void getUser() {
        if (NetworkUtils.isConnected()) {
            OkGo.<String>post("http://api.app.example/Api/Index?")
                    .tag(this)
                    .params("method", "GeRenZhongXin", new boolean[0])
                    .params("UserID", SPStaticUtils.getString("USER_ID"), new boolean[0])
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Gson gson = new Gson();
                                LogUtils.d(response.body());
                                User user = gson.fromJson(response.body(), User.class);
                                // iserror false means the data is valid. Otherwise the server's
                                // message is shown and the views keep their old values.
                                if (!user.isIserror()) {
                                    binding.superUsername.setRightString(user.getData().getNick_name());
                                    binding.superPhone.setRightString(user.getData().getMobile());
                                    // Rounds the corners with a radius of 16 pixels and asks Glide
                                    // for a 300 by 300 pixel decode. The placeholder shows until
                                    // the image loads.
                                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16)).override(300, 300);
                                    Glide.with(_mActivity)
                                            .load(user.getData().getAvatar())
                                            .placeholder(R.drawable.place_holder)
                                            .apply(options)
                                            .into(binding.iv);
                                    // Refreshes RongIM's cached id, nickname and avatar so chat
                                    // screens show the profile just loaded.
                                    UserInfo userInfo = new UserInfo(user.getData().getId(), user.getData().getNick_name(),
                                            Uri.parse(user.getData().getAvatar()));
                                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                                } else {
                                    ToastUtils.showShort(user.getMessage());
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

}
