/*
 * Shows a paged, pull-to-refresh list of second-hand items. Items are fetched from a server with
 * OkGo, parsed by Gson into QuanErShou and shown through AdapterQuanListErShou. The page field
 * drives getList: page 1 replaces the adapter data, higher pages append, and a failed load steps
 * page back. currItem is shared state set by each row or child click; sharing, favourite toggling
 * (shoucang) and the favourite-change bus event all act on the item last tapped. onLazyInitView
 * runs the first load and builds mShareAction, which the share button needs before it can open.
 */
package com.zb.ztc.ui.fragment.quan

import android.os.Bundle
import androidx.lifecycle.Observer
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
import com.luck.picture.lib.PictureSelector
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.utils.ShareBoardlistener
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.bean.DataBase
import com.zb.ztc.bean.QuanErShou
import com.zb.ztc.ui.MainFragment
import com.zb.ztc.ui.adapter.AdapterQuanListErShou
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.recycler_refresh.*

class FragmentListErShou : BaseFragmentKt() {
    // Type argument read in onCreate; the value "Home" turns off pull-to-refresh in initView.
    private var mType = ""
    // 1-based page number sent as Page; it is incremented before a load-more request and
    // decremented when that request fails, so it stays on the last page that loaded.
    private var page = 1

    private lateinit var mAdapter: AdapterQuanListErShou
    // Item the user last clicked or child-clicked; the share callback, shoucang and the favourite
    // event observer all read it, so those actions target that row.
    internal var currItem: QuanErShou.DataBean? = null

    private lateinit var mShareAction: ShareAction
    // Runs when a platform on the share board is tapped. It builds a web link from currItem's url
    // and content, with the app icon as thumbnail, and shares it to that platform; it does nothing
    // if the platform or currItem is null.
    private val shareBoardlistener = ShareBoardlistener { snsPlatform, share_media ->
        share_media?.let {
            currItem?.let {
                val web = UMWeb(it.url)
                web.title = "二手物品"
                web.setThumb(UMImage(_mActivity, R.mipmap.ic_launcher))
                web.description = it.content
                ShareAction(_mActivity).setPlatform(share_media).withMedia(web).share()
            }
        }
    }

    override fun layoutRes(): Int {
        return R.layout.recycler_refresh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but hold no ARG_TYPE, toString on the null result gives the text
            // "null", so mType is never null.
            mType = arguments?.getString(ARG_TYPE).toString()
        }
    }

    override fun initView() {
        // Home-type lists can only load more; other lists also reset to page 1, clear their rows
        // and refetch on pull.
        if (mType == "Home") {
            refreshLayout!!.setEnableRefresh(false)
        } else {
            refreshLayout!!.setOnRefreshListener { page = 1; mAdapter.data.clear(); mAdapter.notifyDataSetChanged(); getList() }
        }
        // page is advanced before getList so the request asks for the next page; getList rolls it
        // back if the load fails.
        refreshLayout!!.setOnLoadMoreListener { page++; getList() }
        recycler.layoutManager = LinearLayoutManager(_mActivity)

        mAdapter = AdapterQuanListErShou(R.layout.item_quan_ershou)
        mAdapter.bindToRecyclerView(recycler)
        // The cast requires the grandparent fragment to be a MainFragment, which opens the detail
        // screen for the tapped row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            currItem = mAdapter.data[position]
            currItem?.let {
                (parentFragment?.parentFragment as MainFragment).start(
                    FragmentQuanDetail.newInstance(
                        it.getID(),
                        it.userID,
                        "2",
                        "1"
                    )
                )
            }
        }
        // Dispatches on the id of the tapped child view; the whole body sits in a try, so a bad
        // position or cast is only logged.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            try {
                currItem = mAdapter.data[position] as QuanErShou.DataBean
                currItem?.let {
                    if (view.id == R.id.tv_im) {
                        // Blocks a chat with oneself by comparing the row's userID with the stored
                        // USER_ID; the return leaves only the let block.
                        if (it.userID.equals(SPStaticUtils.getString("USER_ID"))) {
                            ToastUtils.showShort("不能和自己聊天")
                            return@let
                        }
                        RongIM.getInstance().startConversation(
                            _mActivity,
                            Conversation.ConversationType.PRIVATE,
                            it.userID,
                            it.nick_name
                        )
                    } else if (view.id == R.id.view_video) {
                        PictureSelector.create(_mActivity)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(it.video)
                    } else if (view.id == R.id.ivShare) {
                        // Needs share() to have run in onLazyInitView; until then the lateinit
                        // mShareAction throws, and the surrounding try catches it.
                        mShareAction.open()
                    } else if (view.id == R.id.ivShouCang) {
                        // The current favourite flag picks the server method: a favourited item
                        // sends a delete, any other sends an add, and shoucang flips the flag on
                        // success.
                        if (it.isIFShouCang) {
                            shoucang("DeleteErShouShangPinShouCang")
                        } else {
                            shoucang("AddErShouShangPinShouCang")
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // Only the payload "2" reloads this list from page 1.
        LiveEventBus.get<String>("EVENT_CANYINQUAN").observe(this, Observer {
            if (it == "2") {
                page = 1
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                getList()
            }
        })
        // Any region change reloads from page 1, because the stored region code is part of each
        // list request.
        LiveEventBus.get<String>("EVENT_DIQUCHANGE").observe(this, Observer {
            page = 1
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            getList()
        })
        // Flips currItem's favourite flag and redraws when the favourite-change event arrives; it
        // does nothing if no row has been tapped.
        LiveEventBus.get<String>("EVENT_QUAN_SHOUCANG_ERSHOU").observe(this, Observer {
            currItem?.let {
                if (it.isIFShouCang) {
                    it.isIFShouCang = false
                    mAdapter.notifyDataSetChanged()
                } else {
                    it.isIFShouCang = true
                    mAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    // Builds the share board with three platforms; taps on it go to shareBoardlistener.
    private fun share() {
        mShareAction = ShareAction(_mActivity)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ
            )
            .setShareboardclickCallback(shareBoardlistener)
    }

    // The first data load and the share board setup happen here in lazy init, not in onCreate.
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        getList()
        share()
    }

    // Posts the list request with the user id, stored region code, empty search text and the
    // current page, tagged with this fragment.
    private fun getList() {
        if (NetworkUtils.isConnected()) {
            OkGo.post<String>("$HOST")
                .tag(this@FragmentListErShou)
                .params("method", "ErShouList")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("DiQu", SPStaticUtils.getString("DIQU_CODE"))
                .params("SouSuo", "")
                .params("Page", page)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            // The refresh and load-more indicators stop before parsing, so they
                            // stop even if parsing throws.
                            refreshLayout!!.finishRefresh()
                            refreshLayout!!.finishLoadMore()
                            LogUtils.d(response.body().toString())
                            val data = Gson().fromJson(
                                response.body(),
                                QuanErShou::class.java
                            )
                            // Page 1 replaces the adapter data, which covers both first load and
                            // refresh; later pages append. For example, with page = 3 the third
                            // page is added below the rows of pages 1 and 2.
                            if (!data.isIserror) {
                                if (page == 1) {
                                    mAdapter.setNewData(data.data)
                                } else {
                                    mAdapter.addData(data.data)
                                }
                            } else {
                                ToastUtils.showShort(data.message)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(response: Response<String>) {
                        // Undoes the load-more increment so a retry asks for the same page; page
                        // never drops below 1.
                        if (page > 1) page--
                        ToastUtils.showShort("服务器异常")
                        refreshLayout!!.finishRefresh()
                        refreshLayout!!.finishLoadMore()
                    }
                })
        } else {
            ToastUtils.showShort("网络开小差了...")
            if (page > 1) page--
            refreshLayout!!.finishRefresh()
            refreshLayout!!.finishLoadMore()
        }
    }

    // Sends a favourite add or delete for currItem; the caller passes the server method name.
    internal fun shoucang(method: String) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        // Snapshot of currItem, so the response updates the item the request was made for even if
        // another row is tapped meanwhile.
        val item = currItem
        OkGo.post<String>(HOST)
            .tag(this)
            .params("method", method)
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .params("ID", item?.getID())
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    try {
                        LogUtils.d(response!!.body().toString())
                        val base = Gson().fromJson(
                            response.body(),
                            DataBase::class.java
                        )
                        // On success the snapshot's flag is flipped and the list redrawn; on a
                        // server error only its message is shown.
                        if (!base.isIserror) {
                            item?.let {
                                if (it.isIFShouCang) {
                                    it.isIFShouCang = false
                                    mAdapter.notifyDataSetChanged()
                                } else {
                                    it.isIFShouCang = true
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            ToastUtils.showShort(base.message)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>?) {
                    ToastUtils.showShort("服务器异常")
                }
            })
    }

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        private const val HOST = "http://api.example/Api/Index?"

        /**
         * Factory that stores type in the arguments, where onCreate reads it back into mType.
         */
        fun newInstance(type: String) =
            FragmentListErShou().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                }
            }
    }
}
