/*
 * Shows one group's details: the group name and a five-column grid of its members, both loaded by
 * a POST request to the API, plus a dialog for renaming the group. getGroup runs once when the
 * screen is created and again on every "EVENT_GROUP_MEMBER" event, so member changes made on other
 * screens refresh the grid. The grid list ends with extra "Add" and, when the response's isqz flag
 * is set, "Delete" entries; tapping them opens AddGroupActivity in that mode. A confirmed rename
 * updates the groupName field and the name row, and posts "EVENT_GROUP_NAME" for other observers.
 */
package com.zb.ztc.ui.fragment.msg

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.SuperTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zb.ztc.R
import com.zb.ztc.base.BaseActivity
import com.zb.ztc.bean.DataBase
import com.zb.ztc.bean.GroupMember

class GroupDetailActivity : BaseActivity() {
    private lateinit var mAdapterPhoto: AdapterGroupMember
    private lateinit var groupId: String
    var groupName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_detail)
        initView()
    }

    private fun initView() {
        // When the extra is missing, calling toString on the null gives the text "null", and that
        // text is sent as the group id.
        groupId = intent?.getStringExtra(PARAM_GROUP).toString()
        findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text = "群组信息"
        // The span count of 5 must match the GridLayoutManager's 5 columns, or the spacing is
        // calculated for the wrong column layout.
        findViewById<RecyclerView>(R.id.recycler).addItemDecoration(GridSpacingItemDecoration(5, 50, true))
        val manager = GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = manager
        mAdapterPhoto = AdapterGroupMember()
        mAdapterPhoto.bindToRecyclerView(findViewById<RecyclerView>(R.id.recycler))
        // Only the two extra entries react to a tap, matched by their id; tapping a real member
        // does nothing. The cast assumes every adapter item is a Qcy.
        mAdapterPhoto.setOnItemClickListener { _, _, i ->
            val data = mAdapterPhoto.data[i] as GroupMember.Data.Qcy
            if (data.id == "Add") {
                AddGroupActivity.startAt(this, "Add", groupId)
            } else if (data.id == "Delete") {
                AddGroupActivity.startAt(this, "Delete", groupId)
            }
        }
        findViewById<SuperTextView>(R.id.superGroupname).setOnClickListener {
            MaterialDialog.Builder(this)
                .title("修改群名称").inputType(InputType.TYPE_CLASS_TEXT)
                .input("", groupName, MaterialDialog.InputCallback { _, input ->
                    val trim = input.toString().trim()
                    if (trim.isNotEmpty())
                        changeName(trim)
                })
                .negativeText("取消")
                .positiveText("确定").show()
        }
        // The observer is tied to this activity's lifecycle. The event's payload is ignored,
        // because any member change reloads the whole group.
        LiveEventBus.get("EVENT_GROUP_MEMBER", String::class.java).observe(this, Observer { getGroup() })
        getGroup()
    }

    /**
     * The name row, the groupName field and the event change only after the server reports no
     * error, so a failed rename leaves the old name on screen.
     */
    fun changeName(name: String) {
        val postRequest = OkGo.post<String>("http://api.example/Api/Index?")
            .tag(this)
            .params("method", "UpdateQunMing")
        postRequest.params("ID", groupId)
            .params("Name", name)
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val gson = Gson().fromJson(response.body(), DataBase::class.java)
                        if (!gson.isIserror) {
                            groupName = name
                            findViewById<SuperTextView>(R.id.superGroupname).apply { setRightString(name) }
                            LiveEventBus.get<String>("EVENT_GROUP_NAME").post(name)
                        } else {
                            ToastUtils.showShort(gson.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Network and HTTP failures show a generic server-error toast instead.
                override fun onError(response: Response<String?>?) {
                    ToastUtils.showShort("服务器异常")
                }
            })
    }

    private fun getGroup() {
        val postRequest = OkGo.post<String>("http://api.example/Api/Index?")
            .tag(this)
            .params("method", "QunZuXq")
        // The same groupId is sent as "QunZhuID" here, but as "ID" in changeName.
        postRequest.params("QunZhuID", groupId)
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val gson = Gson().fromJson(response.body(), GroupMember::class.java)
                        if (!gson.iserror) {
                            groupName = gson.data.name
                            findViewById<SuperTextView>(R.id.superGroupname).apply {
                                setRightString(groupName)
                            }

                            // Members plus the trailing "Add" entry, and "Delete" for the group owner
                            val qc:MutableList<GroupMember.Data.Qcy> = ArrayList()
                            qc.addAll(gson.data.qcy)
                            // Adding the extra entries after the members keeps them at the end of
                            // the grid. For example, three members with isqz set give five items:
                            // members at positions 0 to 2, "Add" at 3 and "Delete" at 4, which
                            // fills exactly one row.
                            qc.add(GroupMember.Data.Qcy("", "Add", ""))
                            if (gson.data.isqz)
                                qc.add(GroupMember.Data.Qcy("", "Delete", ""))
                            // setNewData replaces the whole list, so repeated refreshes do not
                            // stack up duplicate "Add" or "Delete" entries.
                            mAdapterPhoto.setNewData(qc)

                        } else {
                            ToastUtils.showShort(gson.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String?>?) {
                    ToastUtils.showShort("服务器异常")
                }
            })
    }

    companion object {
        const val PARAM_GROUP = "PARAM_GROUP"
        @JvmStatic
        fun startAt(activity: FragmentActivity,group: String) {
            val intent = Intent(activity, GroupDetailActivity::class.java).apply {
                putExtra(PARAM_GROUP, group)
            }
            activity.startActivity(intent)
        }
    }
}
