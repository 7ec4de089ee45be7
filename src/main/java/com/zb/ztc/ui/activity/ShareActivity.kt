/*
 * Shows the signed-in user's QR code and lets them share or save it. On creation it fetches the
 * image URL from the backend, shows it, and only then builds the share board. The toolbar share
 * button asks for storage permissions and opens that board once they are granted. Tapping a
 * platform downloads the image into the app's external Downloads folder and shares the saved file.
 * Every network request is tagged with the activity, so all of them are cancelled together in
 * onDestroy.
 */
package com.zb.ztc.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity

import cc.shinichi.library.tool.image.DownloadPictureUtil

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.permissionx.guolindev.PermissionX
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import com.zb.ztc.R
import com.zb.ztc.base.BaseActivity
import com.zb.ztc.bean.Share

import kotlinx.android.synthetic.main.activity_share.*

import java.io.File
import java.lang.ref.WeakReference

class ShareActivity : BaseActivity() {
    /**
     * Assigned only in share(), which runs only after the QR URL has loaded and is non-empty, so
     * anything that reads it must check isInitialized first.
     */
    private lateinit var mShareAction: ShareAction
    /**
     * Assigned together with mShareAction, and used as the callback for each platform share in
     * download().
     */
    private lateinit var mShareListener: CustomShareListener

    /**
     * Stays empty until the backend returns the image URL; both the local-save button and
     * download() fetch from it.
     */
    private var shareUrl = ""


    companion object {
        /**
         * Takes no extras, because the activity loads everything it needs from the stored user ID.
         */
        fun startAt(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, ShareActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
        initView()
    }

    /**
     * The toolbar is set up before the fetch starts, so the back and share buttons work even if
     * loading fails.
     */
    private fun initView() {
        toolbar.findViewById<ImageButton>(R.id.iv_back).setOnClickListener { finish() }
        toolbar.findViewById<TextView>(R.id.tv_title).text = "专属二维码"
        toolbar.findViewById<ImageButton>(R.id.iv_right).visibility = View.VISIBLE
        toolbar.findViewById<ImageButton>(R.id.iv_right).setImageDrawable(
            resources?.let {
                ResourcesCompat.getDrawable(
                    it,
                    R.drawable.icon_share,
                    null
                )
            }
        )
        toolbar.findViewById<ImageButton>(R.id.iv_right).setOnClickListener {
            requestPermission()
        }
        getSharePhoto()
    }

    /**
     * Handles taps on the share board: custom buttons arrive with a null media, and real platforms
     * arrive with their SHARE_MEDIA.
     */
    private val shareBoardlistener: ShareBoardlistener = object : ShareBoardlistener {
        override fun onclick(snsPlatform: SnsPlatform, share_media: SHARE_MEDIA?) {
            // A null media means the custom "download" button was tapped
            if (null == share_media) {
                // Must match the keyword passed to addButton in share(); any other custom button
                // with a null media is ignored.
                if (snsPlatform.mKeyword == "下载本地") {
                    DownloadPictureUtil.downloadPicture(this@ShareActivity, shareUrl)
                }
            } else {
                // Each platform tap starts a fresh download, so the image is fetched again on
                // every share.
                download(share_media)
            }
        }
    }

    /**
     * Storage permissions are requested on every tap of the share button; the board opens only
     * when every permission in the list is granted.
     */
    private fun requestPermission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                val message = "餐饮直通车需要您同意以下权限才能正常使用，该权限都是应用所需必须权限，并不会对您的隐私造成影响，请放心使用"
                // Shown when the user has denied a permission before, listing only the denied
                // permissions.
                scope.showRequestReasonDialog(PermissionsDialog(this, message, deniedList))
            }
            .onForwardToSettings { scope, deniedList ->
                val message = "您需要去设置中手动开启以下权限"
                // Reached for permissions the user has permanently denied, which can then only be
                // enabled in system settings.
                scope.showForwardToSettingsDialog(PermissionsDialog(this, message, deniedList))
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // The share board only exists once the QR code has been loaded
                    if (::mShareAction.isInitialized) {
                        mShareAction.open()
                    }
                } else {
                    // Any denied permission blocks the board, even if the other one was granted.
                    ToastUtils.showShort("获取权限失败，暂时无法分享")
                }
            }
    }

    /**
     * Builds the board with three platforms plus a save button but does not open it;
     * requestPermission opens it later.
     */
    private fun share() {
        mShareListener = CustomShareListener(this)
        mShareAction = ShareAction(this)
            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
            .addButton("下载本地", "下载本地", "umeng_xiazai", "umeng_xiazai")
            .setShareboardclickCallback(shareBoardlistener)
    }

    /**
     * All four callbacks are empty, so share results produce no feedback; the activity is held
     * only through a WeakReference.
     */
    private class CustomShareListener(activity: ShareActivity) : UMShareListener {
        private val mActivity: WeakReference<ShareActivity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun onStart(platform: SHARE_MEDIA) {}
        override fun onResult(platform: SHARE_MEDIA) {}
        override fun onError(platform: SHARE_MEDIA, t: Throwable) {}
        override fun onCancel(platform: SHARE_MEDIA) {}
    }

    private fun download(shareMedia: SHARE_MEDIA) {
        // The timestamp gives a unique file name: a value of 1234 saves as "1234.png" in the
        // Downloads folder.
        val filename = System.currentTimeMillis()
        OkGo.get<File>(shareUrl)
            .tag(this)
            .execute(object :
                FileCallback(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path, "/$filename.png") {
                override fun onSuccess(res: Response<File>) {
                    // Rebuilds the same directory and name given to FileCallback, so this points
                    // at the file that was just written.
                    val file =
                        File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path + "/" + filename + ".png")
                    val image = UMImage(this@ShareActivity, file)
                    // Asks the share SDK to scale the image down, not compress its quality, when
                    // it is too large for the platform.
                    image.compressStyle = UMImage.CompressStyle.SCALE
                    ShareAction(this@ShareActivity)
                        .withMedia(image)
                        .setPlatform(shareMedia)
                        .setCallback(mShareListener)
                        .share()
                }

                override fun onError(response: Response<File>) {
                    ToastUtils.showShort("下载出错")
                }

                override fun onStart(request: Request<File, out Request<*, *>>?) {}

                override fun downloadProgress(progress: Progress) {
                }
            })
    }

    /**
     * Without a network connection it returns before showing the loader, so no request is left
     * pending.
     */
    private fun getSharePhoto() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        showLoading("加载中...")
        OkGo.get<String>("http://api.app-backend.example/Api/Index?")
            .tag(this)
            .params("method", "GetLockQRCode")
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        // The loader is dismissed before parsing, so a parse exception caught
                        // below does not leave it on screen.
                        dismissLoading()
                        LogUtils.d(response.body())
                        // The response must be JSON with iserror, message and data fields; data
                        // holds the image URL.
                        val share = Gson().fromJson(response.body(), Share::class.java)
                        if (!share.iserror) {
                            Glide.with(this@ShareActivity).load(share.data).into(findViewById<ImageView>(R.id.iv))
                            shareUrl = share.data
                            // With an empty URL the board is never built, and the share button
                            // does nothing after permissions are granted.
                            if (shareUrl.isNotEmpty()) {
                                share()
                            }
                        } else {
                            ToastUtils.showShort(share.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                    dismissLoading()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the QR fetch and any file download still running, because all of them were
        // tagged with this activity.
        OkGo.getInstance().cancelTag(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share SDK needs the results of the activities it launches to complete a share and
        // call the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
