/*
 * Shows a RongIM chat screen opened by a Uri whose last path segment names the conversation type
 * and whose query carries targetId and title. initView reads that Uri, starts a profile request
 * that refreshes RongIM's user cache, sets up the toolbar's right button for the conversation
 * type, and passes a rebuilt conversation Uri to the ConversationFragment in the layout. In a
 * private chat the button's popup can call addFriend, which posts a friend request. targetId is
 * state shared by these methods, and initView must set it before getUserInfo, the menu actions or
 * addFriend read it.
 */
package com.zb.ztc.ui.fragment.msg

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zb.ztc.R
import com.zb.ztc.bean.DataBase
import com.zb.ztc.bean.User
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imlib.model.Conversation
import java.util.Locale

class ConversationActivity:FragmentActivity(){
    /**
     * Empty until initView reads the Uri's targetId query parameter.
     */
    var targetId:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.conversation)

        initView()
    }

    private fun initView() {
        val intent: Intent = intent
        val data: Uri? = intent.data
        // Without a Uri there is no type or target to show, so the screen closes before any view
        // is set up.
        if (data == null) {
            finish()
            return
        }
        val title: String?

        targetId = data.getQueryParameter("targetId").toString()
        // This call comes after targetId is assigned because the request sends targetId as UserID;
        // called earlier, it would send an empty string.
        getUserInfo()
        // valueOf needs the uppercased segment to match a constant name exactly, so a Uri ending
        // in "private" becomes PRIVATE; a segment that matches no constant throws
        // IllegalArgumentException.
        val conversationType = Conversation.ConversationType.valueOf(data.lastPathSegment?.uppercase(
            Locale.US).toString())

        title = if (intent.data != null) {
            intent.data!!.getQueryParameter("title")
        }else null

            findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_back).setOnClickListener {
                finish()
            }
            findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text=title
        // Group chats get a button that opens group details and private chats get a popup menu.
        // Every other type hides the button with INVISIBLE, which keeps its space in the toolbar.
        when (conversationType) {
            //群聊
            Conversation.ConversationType.GROUP -> {
                findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_right).visibility = View.VISIBLE
                findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_right).setImageDrawable(resources.getDrawable(
                    R.drawable.msg_more))
                findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_right)
                    .setOnClickListener {
                        GroupDetailActivity.startAt(this@ConversationActivity,targetId)
                    }
            }
            //私聊
            Conversation.ConversationType.PRIVATE -> {
                findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_right).visibility = View.VISIBLE
                findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_right).setImageDrawable(resources.getDrawable(
                    R.drawable.msg_more))
                findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_right)
                    .setOnClickListener {
                        XPopup.Builder(this)
                            .hasShadowBg(false)
                            .isDestroyOnDismiss(true)
                            .isDarkTheme(false)
                            .offsetY(0)
                            .offsetX(60)
                            .atView(findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_right))
                            .asAttachList(
                                arrayOf("加为好友", "进入店铺"),
                                intArrayOf(R.drawable.msg_add_friend,R.drawable.msg_shop),
                                OnSelectListener { position, text ->
                                    when(position){
                                        // Adding a friend needs the other side to approve, so a
                                        // dialog confirms first, and addFriend runs only on the
                                        // positive button.
                                        0->{
                                            MaterialDialog.Builder(this)
                                                .content("你需要发送验证申请，等对方通过")
                                                .positiveText("发送")
                                                .negativeText("取消")
                                                .onPositive { dialog: MaterialDialog?, which: DialogAction? -> addFriend() }
                                                .show()
                                        }
                                        1->{
                                            // Opens the product list for targetId, the other user
                                            // in this private chat.
                                            ActivityShopAllProduct.startAt(this,targetId)
                                        }
                                    }
                                }
                            )
                            .show()
                    }
            } else -> {
                findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_right).visibility = View.INVISIBLE
            }
        }
        //加载聊天室消息界面
        val fragmentManager = supportFragmentManager
        // The fragment comes from the layout; if none is found, setUri is skipped and no messages
        // load.
        val conversationFragment = fragmentManager.findFragmentById(R.id.conversation) as ConversationFragment?
        val uri = Uri.parse("rong://" + applicationInfo.packageName).buildUpon().appendPath("conversation")
            .appendPath(conversationType.getName().lowercase(Locale.getDefault()))
            .appendQueryParameter("targetId", targetId).build()
        conversationFragment?.setUri(uri)

        //修改群名称发出的数据
        LiveEventBus
            .get("EVENT_GROUP_NAME", String::class.java)
            .observe(this, Observer<String>{s->
                findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).setText(s)
            })
    }

    /**
     * The request sends the current user's id from shared preferences as TJUserID and the chat
     * partner as BTJUserID. When there is no network it returns with only a toast.
     */
    fun addFriend() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        // tag(this) files the request under this activity, so it can be cancelled by that tag.
        OkGo.post<String>("http://api.example/Api/Index?")
            .tag(this)
            .params("method", "AddHaoYou")
            .params("TJUserID",SPStaticUtils.getString("USER_ID"))
            .params("BTJUserID",targetId)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    try {
                        LogUtils.d(response.body())
                        var dataBase:DataBase = Gson().fromJson(response.body(), DataBase::class.java)
                        // A false isIserror means the server accepted the request; otherwise the
                        // server's own message is shown.
                        if(!dataBase.isIserror){
                            ToastUtils.showShort("发送成功，等待验证")
                        }else{
                            ToastUtils.showShort(dataBase.message)
                        }
                    } catch (e: Exception) {
                        // A body that cannot be parsed is only logged, and the user sees no toast.
                        e.printStackTrace()
                    }
                }
                override fun onError(response: Response<String?>) {
                    ToastUtils.showShort("服务器异常")
                }
            })
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        // Fetches the profile of targetId so the chat can show the other user's name and avatar.
        OkGo.post<String>("http://api.example/Api/Index?")
            .tag(this)
            .params("method", "GeRenZhongXin")
            .params("UserID",targetId)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    try {
                        LogUtils.d(response.body())
                        var user: User = Gson().fromJson(response.body(), User::class.java)
                        // The id, nick_name and avatar from the response become a RongIM UserInfo,
                        // and refreshUserInfoCache stores it for the chat views. A response with
                        // isIserror set is ignored without notice.
                        if (!user.isIserror) {
                            var userInfo = io.rong.imlib.model.UserInfo(user.data.id,user.data.nick_name,
                            Uri.parse(user.data.avatar))
                            RongIM.getInstance().refreshUserInfoCache(userInfo)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A failed request shows a generic server-error toast and leaves the user cache as
                // it was.
                override fun onError(response: Response<String?>) {
                    ToastUtils.showShort("服务器异常")
                }
            })
    }
}
