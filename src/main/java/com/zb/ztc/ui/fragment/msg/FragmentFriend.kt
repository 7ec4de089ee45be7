/*
 * Shows the user's friends in a list with an index side bar, opens a private chat on tap and
 * offers deletion on long press. initView wires the toolbar, side bar and adapter, then calls
 * getFriend. getFriend posts HaoYouList, keeps the parsed Friend in contact and hands its data to
 * the adapter. A confirmed long press calls deleteFriend, which posts DeleteHaoYou and, on
 * success, calls getFriend again so that the list and contact are replaced with fresh data.
 */
package com.zb.ztc.ui.fragment.msg

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.bean.DataBase
import com.zb.ztc.bean.Friend

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import java.util.Objects

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_friend.*

class FragmentFriend : BaseFragmentKt() {

    // Same object as adapterFriend in initView; it is kept here so the callback in getFriend can
    // refill it.
    private lateinit var mAdapter: AdapterFriend

    // Replaced on every successful getFriend response, and uninitialized until the first one.
    private lateinit var contact: Friend

    companion object {
        @JvmStatic
        fun newInstance() = FragmentFriend()
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_friend
    }

    override fun initView() {
        // view!! assumes initView runs once the fragment's view exists; the back button and title
        // are looked up inside the toolbar view.
        val toolbar = view!!.findViewById<View>(R.id.toolbar)
        toolbar.findViewById<ImageButton>(R.id.iv_back).setOnClickListener { pop() }
        val tv = view!!.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title)
        tv.text = "我的好友"

        // Scrolls the first friend whose zm equals the chosen index letter to the top of the list,
        // and leaves the list unchanged if none matches. Only initialization is checked here, so
        // contact.data is used as it stands.
        sideBar.setOnSelectIndexItemListener {
            if (!::contact.isInitialized) return@setOnSelectIndexItemListener
            for (i in 0 until contact.data.size) {
                if (contact.data[i].zm == it) {
                    (Objects.requireNonNull(rvContacts.layoutManager) as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                    return@setOnSelectIndexItemListener
                }
            }
        }

        rvContacts.layoutManager = LinearLayoutManager(_mActivity)
        val adapterFriend = AdapterFriend()
        // bindToRecyclerView attaches the adapter to rvContacts in one step.
        adapterFriend.bindToRecyclerView(rvContacts)

        adapterFriend.setOnItemClickListener { _, _, position ->
            try {
                // The cast throws for rows that are not Friend.Data, and the catch only prints it.
                val friend = adapterFriend.data[position] as Friend.Data
                // Opens a private RongIM conversation whose target ID is the friend's ID as text
                // and whose title is the friend's name.
                RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, friend.ID.toString(), friend.name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        adapterFriend.setOnItemLongClickListener { _, _, position ->
            try {
                // ID and name are captured now, so the dialog deletes the friend that was pressed
                // even if the list is reloaded while it is open.
                val id = (adapterFriend.data[position] as Friend.Data).ID
                val name = (adapterFriend.data[position] as Friend.Data).name
                MaterialDialog.Builder(_mActivity)
                    .content("删除好友$name")
                    .positiveText("删除")
                    .negativeText("取消")
                    .onPositive { _, _ ->
                        deleteFriend(id.toString())
                    }
                    .onNegative(object : MaterialDialog.SingleButtonCallback {
                        // Empty handler: choosing cancel runs no code here.
                        override fun onClick(dialog: MaterialDialog, which: DialogAction) {

                        }

                    })
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returning true marks the long press as handled, so a normal click is not also
            // delivered.
            true
        }

        // Assigned before getFriend so that its callback can write into the adapter.
        mAdapter = adapterFriend
        getFriend()
    }

    /**
     * 删除好友
     */
    internal fun deleteFriend(id: String) {
        // Posts DeleteHaoYou with the friend's ID and the stored USER_ID; a transport failure
        // shows the server error toast from onError.
        OkGo.post<String>("http://api.example/Api/Index?").tag(this)
            .params("method", "DeleteHaoYou")
            .params("ID", id)
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val gson = Gson()
                        val dataBase = gson.fromJson(response.body(), DataBase::class.java)

                        // On success the whole list is fetched again instead of removing the row
                        // locally, which also refreshes contact for the side bar. Error replies
                        // show the server message, and parse failures are only printed.
                        if (!dataBase.isIserror) {
                            getFriend()
                        } else {
                            ToastUtils.showShort(dataBase.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                }

            })
    }

    /**
     * 获取我的好友列表
     */
    private fun getFriend() {
        // Posts HaoYouList for the stored USER_ID; it is called from initView and after each
        // successful deletion.
        OkGo.post<String>("http://api.example/Api/Index?").tag(this)
            .params("method", "HaoYouList")
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val gson = Gson()
                        // contact is replaced before the error flag is checked, so an error reply
                        // still becomes the data the side bar searches.
                        contact = gson.fromJson(response.body(), Friend::class.java)

                        if (!contact.iserror) {
                            mAdapter.setNewData(contact.data)
                        } else {
                            ToastUtils.showShort(contact.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                }

            })
    }
}
