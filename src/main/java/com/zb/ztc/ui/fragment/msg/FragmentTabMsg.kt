/*
 * Builds the messaging tab, which hosts an embedded IM conversation list, a popup menu and
 * shortcuts that open other screens through the parent MainFragment. onLazyInitView points the
 * conversation list at a URI that keeps private and group chats as separate entries and folds
 * system conversations together. Each time the tab becomes visible, onSupportVisible installs a
 * listener that leaves all conversation clicks to the default handling, reloads group names and
 * avatars into the IM cache from the server, and posts an unread-info event. Navigation assumes
 * the parent fragment is a MainFragment.
 */
package com.zb.ztc.ui.fragment.msg

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zb.ztc.R
import com.zb.ztc.base.BaseMainFragment
import com.zb.ztc.bean.GroupList
import com.zb.ztc.ui.MainFragment

import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationListFragment
import io.rong.imkit.model.UIConversation
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_tab_msg.*

class FragmentTabMsg : BaseMainFragment() {
    override fun layoutRes(): Int = R.layout.fragment_tab_msg

    override fun initView() {
        // The button opens a dark attached list anchored to itself with one entry; only position 0
        // exists, and it starts the create-group screen on the parent.
        btnMore.setOnClickListener {
            XPopup.Builder(context)
                .hasShadowBg(false) //去掉半透明背景
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .isDarkTheme(true)
                .offsetY(0)
                .offsetX(60)
                .atView(btnMore)
                .asAttachList(
                    arrayOf("发起群聊"),
                    intArrayOf(R.drawable.msg_group)
                ) { position, text ->
                    if (position == 0) {
                        (parentFragment as MainFragment).start(FragmentCreateGroup.newInstance())
                    }
                }.show()

        }
        // These casts throw ClassCastException if this tab is hosted by anything other than a
        // MainFragment.
        superFriend.setOnClickListener {
            (parentFragment as MainFragment).start(FragmentFriend.newInstance())
        }
        superMsg.setOnClickListener {
            (parentFragment as MainFragment).start(FragmentMsgList.newInstance())
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The conversation list is a child fragment declared in this layout under the id
        // conversationlist; the cast fails if that view holds another fragment type.
        val fragment = this.childFragmentManager.findFragmentById(R.id.conversationlist) as ConversationListFragment
        val uri = Uri.parse("rong://" + _mActivity.applicationInfo.packageName).buildUpon()
            .appendPath("conversationlist")
            .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
            .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
            .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//设置系统会话聚合显示
            .build()
        fragment.setUri(uri)
    }

    // Runs on every return to this tab, so the listener is set again, the group cache is reloaded
    // and subscribers to EVENT_UNREADINFO are notified each time.
    override fun onSupportVisible() {
        super.onSupportVisible()
        RongIM.setConversationListBehaviorListener(MyConversationListBehaviorListener())
        getGroup()
        LiveEventBus.get<String>("EVENT_UNREADINFO").post("EVENT_UNREADINFO")
    }

    companion object {
        @JvmStatic
        fun newInstance(): FragmentTabMsg {
            return FragmentTabMsg()
        }
    }

    // Every callback returns false, so no click, long-click or portrait click is consumed here and
    // RongIM keeps its default behaviour for each.
    private class MyConversationListBehaviorListener : RongIM.ConversationListBehaviorListener {
        override fun onConversationClick(
            context: Context,
            view: View,
            uiConversation: UIConversation
        ): Boolean {
            return false
        }

        override fun onConversationLongClick(
            context: Context,
            view: View,
            uiConversation: UIConversation
        ): Boolean {
            return false
        }

        override fun onConversationPortraitClick(
            context: Context,
            conversationType: Conversation.ConversationType,
            targetId: String
        ): Boolean {
            return false
        }

        override fun onConversationPortraitLongClick(
            context: Context,
            conversationType: Conversation.ConversationType,
            targetId: String
        ): Boolean {
            return false
        }
    }

    // Posts the QunZuList method with the stored user ID and copies the result into RongIM's group
    // info cache; unlike getList in the message list, it does not check the network first.
    private fun getGroup() {
        OkGo.post<String>("http://api.service.example/Api/Index?")
            .tag(this)
            .params("method", "QunZuList")
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val list = Gson().fromJson<GroupList>(
                            response.body(),
                            GroupList::class.java
                        )
                        // On success each entry becomes a Group of its ID, name and parsed url and
                        // is pushed into the cache, so the conversation list can show group names
                        // and avatars; an empty list changes nothing.
                        if (!list.iserror) {
                            if (list.data.isNotEmpty()) {

                                list.data.forEach {
                                    RongIM.getInstance().refreshGroupInfoCache(Group(it.ID, it.name, Uri.parse(it.url)))
                                }
                            }
                        } else {
                            ToastUtils.showShort(list.message)
                        }
                    } catch (e: Exception) {
                        // Malformed JSON or a missing field ends here and only prints the stack
                        // trace, leaving the cache as it was.
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    // A server failure only shows a toast; groups cached on earlier visits stay in
                    // place.
                    ToastUtils.showShort("服务器异常")
                }
            })
    }
}
