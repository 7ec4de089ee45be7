/*
 * Lets the user pick friends and create a group chat from them. initView wires the list, the index
 * side bar and the confirm button, then calls getFriend. getFriend posts HaoYouList, keeps the
 * parsed Friend in contact and feeds its data into the adapter. The side bar jumps to rows using
 * contact. The confirm button reads each row's correct flag to build the ID array that createGroup
 * posts with AddQunZu, and a successful reply closes the fragment with pop().
 */
package com.zb.ztc.ui.fragment.msg

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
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

import java.util.Objects

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_create_group.*

import org.json.JSONArray

class FragmentCreateGroup : BaseFragmentKt() {

    /**
     * Set only in the friend-list callback, so it stays uninitialized until the first response
     * arrives; the side bar checks this before touching it.
     */
    private lateinit var contact: Friend

    companion object {
        @JvmStatic
        fun newInstance() = FragmentCreateGroup()
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_create_group
    }

    override fun initView() {
        ivBack.setOnClickListener { pop() }
        tvTitle.text = "选择群组成员"
        rvContacts.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = AdapterSelectGroup()
        rvContacts.adapter = mAdapter

        // Finds the first friend whose zm equals the picked index letter and scrolls that row to
        // the top (offset 0). For example, if entries 0 to 3 have zm "A" and entry 4 has "B",
        // picking B scrolls to position 4. This relies on the adapter holding contact.data in the
        // same order, and a pick with no match does nothing.
        sideBar.setOnSelectIndexItemListener {
            if (!::contact.isInitialized || contact.data == null) return@setOnSelectIndexItemListener
            for (i in 0 until contact.data.size) {
                if (contact.data[i].zm == it) {
                    (Objects.requireNonNull(rvContacts.layoutManager) as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                    return@setOnSelectIndexItemListener
                }
            }
        }

        tvQueding.setOnClickListener {
            // Nothing happens while the list is empty. Otherwise every row whose correct flag is
            // set adds its ID; if no row is marked, the array stays empty and "[]" is still sent.
            if (mAdapter.data.isNotEmpty()) {
                val array = JSONArray()
                for (i in 0 until mAdapter.data.size) {
                    if (mAdapter.data[i].correct) {
                        LogUtils.d("位置：$i")
                        array.put(mAdapter.data[i].ID)
                    }
                }
                // Produces JSON array text such as [5,9] when the rows with IDs 5 and 9 are
                // marked; this string becomes the QUserID parameter.
                val ids = array.toString()
                createGroup(ids)
            }
        }
        // The list is loaded only after mAdapter is assigned above, because the response callback
        // writes into it.
        getFriend()

    }

    /**
     * Stops with a toast when offline; otherwise posts AddQunZu with the selected IDs, an empty
     * QunZuType and the stored USER_ID.
     */
    private fun createGroup(ids: String) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        OkGo.post<String>("http://api.example/Api/Index?").tag(this)
            .params("method", "AddQunZu")
            .params("QUserID", ids)
            .params("QunZuType", "")
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val gson = Gson()
                        val dataBase = gson.fromJson(response.body(), DataBase::class.java)

                        // A reply with iserror false closes this screen; otherwise the server's
                        // message is shown. A body Gson cannot parse lands in the catch and shows
                        // the server error toast.
                        if (!dataBase.isIserror) {
                            pop()
                        } else {
                            ToastUtils.showShort(dataBase.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShort("服务器异常")
                    }
                }

                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                }

            })
    }

    /**
     * Assigned in initView before getFriend runs, and getFriend's callback depends on it.
     */
    private lateinit var mAdapter: AdapterSelectGroup

    private fun getFriend() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        OkGo.post<String>("http://api.example/Api/Index?").tag(this)
            .params("method", "HaoYouList")
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val gson = Gson()
                        // contact is assigned before iserror is checked, so even an error reply
                        // becomes the data the side bar searches.
                        contact = gson.fromJson(response.body(), Friend::class.java)

                        if (!contact.iserror) {
                            mAdapter.setNewData(contact.data)
                        } else {
                            ToastUtils.showShort(contact.message)
                        }
                    } catch (e: Exception) {
                        // Parse failures here are only printed, with no toast.
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                }

            })
    }
}
