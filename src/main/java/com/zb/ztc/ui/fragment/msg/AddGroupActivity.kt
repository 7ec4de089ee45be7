/*
 * Lets the user pick contacts from a list and either invite them into a group or remove them from
 * it, depending on a flag passed in the Intent. startAt puts the flag and group id into the
 * Intent, and initView reads both back, sets up the list, letter side bar and confirm button, then
 * loads the candidates through getFriend. getFriend fills the shared contact field and the
 * adapter. The confirm button gathers the checked IDs and calls addMember or deleteMember, which
 * close the screen on success and post EVENT_GROUP_MEMBER on LiveEventBus.
 */
package com.zb.ztc.ui.fragment.msg

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zb.ztc.R
import com.zb.ztc.base.BaseActivity
import com.zb.ztc.bean.DataBase
import com.zb.ztc.bean.Friend

import kotlinx.android.synthetic.main.fragment_create_group.*

import org.json.JSONArray

import java.util.Objects

class AddGroupActivity : BaseActivity() {
    companion object {
        const val PARAM_FLAG: String = "PARAM_FLAG"
        const val PARAM_GROUP: String = "PARAM_GROUP"

        // 启动Activity
        fun startAt(activity: FragmentActivity, flag: String, group: String) {
            // Both extras are needed, because initView sets up nothing unless flag and group are
            // both non-null.
            val intent = Intent(activity, AddGroupActivity::class.java)
            intent.putExtra(PARAM_FLAG, flag)
            intent.putExtra(PARAM_GROUP, group)
            activity.startActivity(intent)
        }
    }

    /**
     * Created in initView; each item's correct field marks whether it is selected when confirm is
     * pressed.
     */
    private lateinit var mAdapter: AdapterSelectGroup// 联系人Adapter
    /**
     * Set only when a getFriend response parses, so code that reads it must check isInitialized
     * first.
     */
    private lateinit var contact: Friend// 联系人

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_create_group)
        initView()
    }

    private fun initView() {
        // If either extra is missing, no views are wired and no request is sent, so the screen
        // stays inert.
        intent?.getStringExtra(PARAM_FLAG)?.let { flag ->
            intent?.getStringExtra(PARAM_GROUP)?.let { groupId ->
                ivBack.setOnClickListener { finish() }
                tvTitle.text = "选择联系人"
                rvContacts.layoutManager = LinearLayoutManager(this)
                mAdapter = AdapterSelectGroup()
                rvContacts.adapter = mAdapter
                sideBar.setOnSelectIndexItemListener { s ->
                    // 联系人尚未加载时不处理
                    if (!::contact.isInitialized) return@setOnSelectIndexItemListener
                    // Linear scan for the first contact whose zm equals the tapped index letter.
                    // For example, if items 0 to 2 have "A" and item 3 has "B", tapping "B"
                    // scrolls position 3 to the top with offset 0.
                    for (i in 0 until contact.data.size) { //根据首字母的不同跳转到不同位置
                        if (contact.data[i].zm == s) {
                            (Objects.requireNonNull(rvContacts.layoutManager) as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                            break
                        }
                    }
                }
                tvQueding.setOnClickListener {
                    val list = mAdapter.data
                    // With an empty list, pressing confirm does nothing.
                    if (list.isNotEmpty()) {
                        // Collects the IDs of checked items into a JSON array. If IDs 5 and 9 are
                        // checked, the string "[5,9]" is sent. If nothing is checked, "[]" is
                        // still sent.
                        var selectId = JSONArray()
                        for (i in 0 until list.size) {
                            if (list[i].correct) {
                                selectId.put(list[i].ID)
                            }
                        }
                        LogUtils.d("选择的人：" + selectId)
                        // Any flag other than "Add" takes the removal path.
                        if (flag == "Add") {
                            addMember(selectId.toString(), groupId)
                        } else {//减少
                            deleteMember(selectId.toString(), groupId)
                        }
                    }
                }
                //flag=Add::增加	其他::减少
                //method=keyaoqinghaoyou::邀请好友进群		method=qunchengyuan::查询群成员
                if (flag == "Add") {
                    // Add mode asks for friends who can be invited, using the stored current user
                    // id. Other modes list the existing group members with an empty UserID.
                    getFriend("keyaoqinghaoyou", groupId, SPStaticUtils.getString("USER_ID"))
                } else {
                    getFriend("qunchengyuan", groupId, "")
                }
            }
        }
    }

    /**
     * 网络请求获取可添加好友
     */
    private fun getFriend(method: String, groupid: String, userid: String) {
        // With no connection, only a toast is shown and the list stays empty.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        // The request is tagged with this activity, which OkGo uses to group requests so they can
        // be cancelled.
        OkGo.post<String>("http://api.app.example/Api/Index?")
            .tag(this)
            .params("method", method)
            .params("QunID", groupid)
            .params("UserID", userid)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        // contact is assigned before iserror is checked, so the side bar works
                        // even when the server reports an error.
                        contact = Gson().fromJson(response.body(), Friend::class.java)
                        if (!contact.iserror) {
                            // Empty data leaves the adapter's current contents unchanged.
                            if (contact.data.isNotEmpty()) {
                                mAdapter.setNewData(contact.data)
                            }
                        } else {
                            ToastUtils.showShort(contact.message)
                        }
                    } catch (e: Exception) {
                        // A parse failure is only printed, and contact may stay uninitialized.
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                }
            })
    }

    /**
     * 添加讨论组成员
     * qunid	是否	群ID
     * userid	是否	用户ID
     * qunname	是否	讨论组名字
     */
    private fun addMember(member: String, groupid: String) {
        // YaoQingID carries the JSON array string built on confirm, and QunName is always the
        // literal "name".
        OkGo.post<String>("http://api.app.example/Api/Index?")
            .tag(this)
            .params("method", "YaoQingQunZhu")
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .params("YaoQingID", member)
            .params("QunID", groupid)
            .params("QunName", "name")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val db: DataBase = Gson().fromJson(response.body(), DataBase::class.java)
                        if (!db.isIserror) {
                            // The screen closes first, then the event tells other listeners that
                            // the member list changed.
                            finish()
                            LiveEventBus.get<String>("EVENT_GROUP_MEMBER").post("EVENT_GROUP_MEMBER")//发送信息 加入人 通知改变
                        } else {
                            ToastUtils.showShort(db.message)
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
     * 移除讨论组成员
     * qunid	是否	讨论组id
     * userid	是否	用户id
     */
    private fun deleteMember(member: String, groupid: String) {
        // Same flow as addMember, but the selected IDs go in YiChuID.
        OkGo.post<String>("http://api.app.example/Api/Index?")
            .tag(this)
            .params("method", "YiChuQunZhu")
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .params("YiChuID", member)
            .params("QunID", groupid)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val db: DataBase = Gson().fromJson(response.body(), DataBase::class.java)
                        if (!db.isIserror) {
                            finish()
                            LiveEventBus.get<String>("EVENT_GROUP_MEMBER").post("EVENT_GROUP_MEMBER")//发送信息 通知改变
                        } else {
                            ToastUtils.showShort(db.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A failed request leaves the screen open so the user can try again.
                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                }
            })
    }
}
