/*
 * Shows a paged list of shop items fetched by POST in a refreshable RecyclerView, and lets the
 * user open an item's detail, start a private chat, play its video, share it, or toggle it as a
 * favorite. onCreate reads the type argument, initView wires the refresh and load-more listeners,
 * adapter clicks and three LiveEventBus events, and onLazyInitView runs the first fetch and builds
 * the share board. The fields page, mDiQu and currItem are shared by these paths, with currItem
 * always holding the item last clicked. The share board is only built in onLazyInitView, so the
 * share icon works only after that call.
 */
package com.zb.ztc.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.bean.DataBase
import com.zb.ztc.bean.QuanShangPu
import com.zb.ztc.ui.MainFragment
import com.zb.ztc.ui.adapter.AdapterQuanListShangPu
import com.zb.ztc.ui.fragment.quan.FragmentQuanDetail
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.recycler_refresh.*

class FragmentHomeShangPu : BaseFragmentKt() {

    // Page sent to the API: 1 replaces the adapter data and higher pages append. It is rolled back
    // by one after a failed request.
    private var page = 1
    // Filled from ARG_TYPE. The value "Home" turns off pull-to-refresh.
    private var mType = ""
    // Region code sent as DiQu. It starts as "00" and is replaced from DIQU_CODE when a
    // region-change event arrives.
    private var mDiQu = "00"
    private lateinit var mAdapter: AdapterQuanListShangPu
    private lateinit var mShareAction: ShareAction
    // Set on every item or child click. The share listener, shoucang and the favorite event all
    // act on it.
    var currItem   : QuanShangPu.DataBean? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is absent, toString on null gives the text "null", which does not equal
        // "Home". requireArguments throws if no bundle was set at all.
        mType = requireArguments().getString(ARG_TYPE).toString()

    }

    override fun initView() {
        // In "Home" mode only pull-to-refresh is off, and load-more below stays active.
        if (mType == "Home") {
            refreshLayout.setEnableRefresh(false)
        } else {
            // The page is reset and the list cleared before fetching, so the page-1 response fills
            // an empty adapter.
            refreshLayout.setOnRefreshListener {
                page = 1
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                getList()
            }
        }

        // The page goes up before the request. getList undoes this on failure, so the next
        // load-more asks for the same page again.
        refreshLayout.setOnLoadMoreListener {
            page += 1
            getList()
        }

        recycler.layoutManager = LinearLayoutManager(_mActivity)

        mAdapter = AdapterQuanListShangPu(R.layout.item_quan_shangpu)
        mAdapter.bindToRecyclerView(recycler)
        mAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The cast throws if an adapter entry is not a DataBean.
                currItem = mAdapter.data[position] as QuanShangPu.DataBean
                // Casts the grandparent fragment to MainFragment, so this fragment must sit two
                // levels under it.
                currItem?.apply {
                    (parentFragment?.parentFragment as MainFragment)
                        .start(
                            FragmentQuanDetail.newInstance(
                                id,
                                userID,
                                "1",
                                "1"
                            )
                        )
                }
            }
        }

        mAdapter.onItemChildClickListener =
            object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View,
                    position: Int
                ) {
                    // Any exception in the child-click handling is caught and printed. This
                    // includes calling mShareAction.open() before share() has run.
                    try {
                        currItem = mAdapter.data[position] as QuanShangPu.DataBean
                        currItem?.apply {
                            if (view.id == R.id.tv_im) {
                                // Compares the item's owner with the stored USER_ID, so the user
                                // cannot open a chat with themselves.
                                if (userID == SPStaticUtils.getString("USER_ID")) {
                                    ToastUtils.showShort("不能和自己聊天")
                                } else {
                                    RongIM.getInstance().startConversation(
                                        _mActivity,
                                        Conversation.ConversationType.PRIVATE,
                                        userID,
                                        nick_name
                                    )
                                }
                            } else if (view.id == R.id.view_video) {
                                PictureSelector.create(_mActivity)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(video)
                            } else if (view.id == R.id.ivShare) {
                                // 分享
                                mShareAction.open()
                            } else if (view.id == R.id.ivShouCang) {
                                // 收藏
                                if (isIFShouCang) {
                                    // The method name depends on the current flag. The flag itself
                                    // flips only after the server answers without an error.
                                    shoucang("DeleteDianPuZhuanRangShouCang")
                                } else {
                                    shoucang("AddDianPuZhuanRangShouCang")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            }

        // Only the payload "1" reloads. Other values are ignored.
        LiveEventBus.get("EVENT_CANYINQUAN", String::class.java).observe(this, Observer<String> {
            if (it == "1") {
                page = 1
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                getList()
            }
        })

        // Any payload reloads from page 1, with the region code read fresh from SPStaticUtils.
        LiveEventBus.get("EVENT_DIQUCHANGE", String::class.java).observe(this, Observer<String> {
            page = 1
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()

            mDiQu = SPStaticUtils.getString("DIQU_CODE")
            getList()
        })

        // Flips the favorite flag of currItem locally, without any server call, and redraws the
        // list.
        LiveEventBus.get("EVENT_QUAN_SHOUCANG_SHANGPU", String::class.java)
            .observe(this, Observer<String> {
                currItem?.apply {
                    if (isIFShouCang) {
                        isIFShouCang = false
                        mAdapter.notifyDataSetChanged()
                    } else {
                        isIFShouCang = true
                        mAdapter.notifyDataSetChanged()
                    }
                }
            })


    }

    // Runs when a platform is chosen on the board. It builds a web share from currItem's url and
    // content, and a null platform is ignored.
    private val shareBoardlistener = object : ShareBoardlistener {
        override fun onclick(snsPlatform: SnsPlatform?, share_media: SHARE_MEDIA?) {
            if (share_media == null) {
                return
            } else {
                currItem?.apply {
                    // 分享
                    val web = UMWeb(url)
                    web.title = "商铺转让"//标题
                    web.setThumb(
                        UMImage(
                            _mActivity,
                            R.mipmap.ic_launcher
                        )
                    ) //缩略图
                    web.description = content //描述
                    ShareAction(_mActivity).setPlatform(share_media).withMedia(web).share()
                }
            }

        }
    }

    // Builds a board limited to three platforms. Each choice is routed to shareBoardlistener.
    private fun share() {
        mShareAction = ShareAction(_mActivity)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ
            )
            .setShareboardclickCallback(shareBoardlistener)
    }


    // The first fetch and the share board setup wait until lazy init, not initView.
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        getList()
        share()
    }

    // Fetches the current page for the region in mDiQu with an empty search term. Whatever the
    // result, it closes both the refresh and load-more indicators.
    private fun getList() {
        if (NetworkUtils.isConnected()) {
            OkGo.post<String>("http://api.shop-app.example/Api/Index?")
                .tag(this)
                .params("method", "DianPuList")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("DiQu", mDiQu)
                .params("SouSuo", "")
                .params("Page", page)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            // Both indicators are finished because either a refresh or a load-more
                            // may have started this call.
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                            LogUtils.d(response.body())
                            val dataList = Gson().fromJson(response.body(), QuanShangPu::class.java)
                            // A non-error response with page 1 replaces the data. Any other page
                            // appends, for example page 2 adds its items after page 1.
                            if (!dataList.isIserror) {
                                if (page == 1) {
                                    mAdapter.setNewData(dataList.data)
                                } else {
                                    mAdapter.addData(dataList.data)
                                }
                            } else {
                                // On a server-flagged error, the server's message is shown and the
                                // list is left unchanged.
                                ToastUtils.showShort(dataList.message)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            // Parse or handler failures only show a toast. The page is not rolled
                            // back on this path.
                            ToastUtils.showShort("服务器异常")
                        }
                    }

                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                        // Example: a failed page 3 becomes 2, so the next load-more requests 3
                        // again. Page 1 stays at 1.
                        if (page > 1) page -= 1
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                })


        } else {
            ToastUtils.showShort("网络开小差了...")
            // Without a connection no request is made, and the same rollback and indicator cleanup
            // apply.
            if (page > 1) page -= 1
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }

    }


    // Sends an add or delete favorite call for currItem, with the server method name given by the
    // caller.
    internal fun shoucang(method: String) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        // Captures currItem now, so a click on another item before the response does not redirect
        // the flag change.
        val item = currItem
        OkGo.post<String>("http://api.shop-app.example/Api/Index?")
            .tag(this)
            .params("method", method)
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .params("ID", item?.id)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val data = Gson().fromJson(response.body(), DataBase::class.java)
                        if (!data.isIserror) {
                            // Flips the captured item's flag and redraws the whole list.
                            item?.apply {
                                if (isIFShouCang) {
                                    isIFShouCang = false
                                    mAdapter.notifyDataSetChanged()
                                } else {
                                    isIFShouCang = true
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            ToastUtils.showShort(data.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    // On a network error the flag is left as it was.
                    ToastUtils.showShort("服务器异常")
                }
            })
    }


    override fun layoutRes(): Int {
        // This layout supplies the refreshLayout and recycler views used through synthetic
        // properties.
        return R.layout.recycler_refresh
    }

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        /**
         * Stores the type in the arguments bundle, where onCreate reads it back.
         */
        fun newInstance(type: String): FragmentHomeShangPu {
            val fragment = FragmentHomeShangPu()
            val bundle = Bundle()
            bundle.putString(ARG_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
