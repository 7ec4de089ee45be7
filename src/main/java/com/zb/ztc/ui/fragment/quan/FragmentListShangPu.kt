/*
 * Shows a paged, pull-to-refresh list of shop-transfer posts loaded from a server, with per-item
 * chat, video playback, sharing and favorite toggling. getList posts the current page along with
 * the stored user and region codes. Page 1 replaces the adapter data, later pages append to it,
 * and a failed request steps the page back. currItem is shared state: each item tap sets it, and
 * the share board listener, shoucang and the favorite event observer all read it. share() runs in
 * onLazyInitView to build the lateinit mShareAction before the share icon can use it.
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
import com.luck.picture.lib.PictureSelector
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.utils.ShareBoardlistener
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.bean.DataBase
import com.zb.ztc.bean.QuanShangPu
import com.zb.ztc.ui.MainFragment
import com.zb.ztc.ui.adapter.AdapterQuanListShangPu

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import kotlinx.android.synthetic.main.recycler_refresh.*

class FragmentListShangPu : BaseFragmentKt() {


    private lateinit var mAdapter: AdapterQuanListShangPu
    // 1-based page number sent to the server. It is raised before a load-more and lowered again
    // when that load fails.
    private var page: Int = 1
    // "Home" turns pull-to-refresh off; any other value turns it on.
    private var mType: String = ""// Home表示首页

    // Last item tapped in the list, or null before any tap. The share listener and shoucang act on
    // it.
    var currItem: QuanShangPu.DataBean? = null
    private lateinit var mShareAction: ShareAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes the text "null", which is not "Home", so refresh stays
        // enabled.
        mType = requireArguments().getString(ARG_TYPE).toString()
    }

    override fun layoutRes(): Int {
        return R.layout.recycler_refresh
    }

    override fun initView() {
        // On the home list, only refresh is disabled; load-more still works.
        if (mType == "Home") {
            refreshLayout.setEnableRefresh(false)
        } else {
            refreshLayout.setOnRefreshListener {
                // Resets to page 1 and empties the rows before the reload, so old rows are not
                // shown while page 1 loads.
                page = 1
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                getList()
            }
        }
        refreshLayout.setOnLoadMoreListener {
            // The page is raised first; getList undoes this if the request cannot be made or
            // fails.
            page++
            getList()
        }

        recycler.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = AdapterQuanListShangPu(R.layout.item_quan_shangpu)
        mAdapter.bindToRecyclerView(recycler)
        // Opens the detail screen through the fragment two levels up, which must be a
        // MainFragment.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            currItem = mAdapter.data[i]
            currItem?.let { bean ->
                (parentFragment?.parentFragment as MainFragment).start(FragmentQuanDetail.newInstance(bean.id, bean.userID, "1", "1"))
            }
        }
        // Child views are told apart by id. Any exception thrown here is only printed.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            try {
                currItem = mAdapter.data[i]
                val bean = currItem ?: return@setOnItemChildClickListener

                if (view.id == R.id.tv_im) {
                    // Blocks chatting when the poster's id equals the stored USER_ID.
                    if (bean.userID == SPStaticUtils.getString("USER_ID")) {
                        ToastUtils.showShort("不能和自己聊天")
                        return@setOnItemChildClickListener
                    }
                    RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, bean.userID, bean.nick_name)
                } else if (view.id == R.id.view_video) { //打开视频
                    PictureSelector.create(_mActivity)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(bean.video)
                } else if (view.id == R.id.ivShare) {
                    // The share board's listener reads currItem, which was set just above.
                    mShareAction.open()
                } else if (view.id == R.id.ivShouCang) {
                    // Chooses the server method from the current flag: delete when already
                    // favorited, add otherwise. shoucang flips the flag only after the server
                    // succeeds.
                    if (bean.isIFShouCang) {
                        shoucang("DeleteDianPuZhuanRangShouCang")
                    } else {
                        shoucang("AddDianPuZhuanRangShouCang")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only the payload "1" triggers a reload from page 1; other values are ignored.
        LiveEventBus.get("EVENT_CANYINQUAN", String::class.java).observe(this, Observer {
            if (it == "1") {
                page = 1
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                getList()
            }
        })

        // Any region change reloads from page 1, because getList reads DIQU_CODE at request time.
        LiveEventBus.get("EVENT_DIQUCHANGE", String::class.java).observe(this, Observer {
            page = 1
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            getList()
        })

        // Flips currItem's favorite flag locally, with no request, whatever the payload is.
        LiveEventBus.get("EVENT_QUAN_SHOUCANG_SHANGPU", String::class.java).observe(this, Observer {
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

    // Does nothing if the platform is null or no item has been tapped. Otherwise it shares a web
    // link to the item's url, with a fixed title, the app icon as thumbnail and the item content
    // as description.
    private val shareBoardlistener = ShareBoardlistener { snsPlatform, share_media ->
        share_media?.let {

            currItem?.let { currItem ->
                var web = UMWeb(currItem.url)
                web.setTitle("商铺转让")//标题
                web.setThumb(UMImage(_mActivity, R.mipmap.ic_launcher))  //缩略图
                web.setDescription(currItem.content)//描述
                ShareAction(_mActivity).setPlatform(share_media).withMedia(web).share()
            }
        }
    }

    private fun share() {
        // Offers three platforms on the share board.
        mShareAction = ShareAction(_mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(shareBoardlistener)
    }


    // The first page and the share action are set up on first lazy init, not in initView.
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        getList()
        share()
    }

    private fun getList() {
        if (NetworkUtils.isConnected()) {
            // Sends the stored user and region codes, an empty SouSuo value and the current page.
            OkGo.post<String>("http://api.example/Api/Index?")
                    .tag(this)
                    .params("method", "DianPuList")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("DiQu", SPStaticUtils.getString("DIQU_CODE"))
                    .params("SouSuo", "")
                    .params("Page", page)
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>) {
                            try {
                                // Stops both indicators, since either a refresh or a load-more may
                                // have started this request.
                                refreshLayout.finishRefresh()
                                refreshLayout.finishLoadMore()
                                LogUtils.d(response.body())
                                var data = Gson().fromJson(response.body(), QuanShangPu::class.java)
                                // A false isIserror means success.
                                if (!data.isIserror) {
                                    // Page 1 replaces the rows and later pages append. For
                                    // example, after two pages of 10 rows, page 3 appends its rows
                                    // after row 20.
                                    if (page == 1) {
                                        mAdapter.setNewData(data.data)
                                    } else {
                                        mAdapter.addData(data.data)
                                    }
                                } else {
                                    ToastUtils.showShort(data.message)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(response: Response<String>) {
                            ToastUtils.showShort("服务器异常")
                            // A failed load-more from page 3 goes back to 2, so the next pull asks
                            // for 3 again. Page 1 never drops below 1.
                            if (page > 1) page--
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                        }
                    })
        } else {
            ToastUtils.showShort("网络开小差了...")
            // With no network, the page rolls back the same way as on a server error.
            if (page > 1) page--
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }


    /**
     * 收藏
     */
    fun shoucang(method: String) {
        // When offline, no request is sent and the flag stays unchanged.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }

        // currItem is captured now, so the callback flips the item that was tapped even if another
        // tap changes currItem before the response arrives.
        val item = currItem
        OkGo.post<String>("http://api.example/Api/Index?")
                .tag(this)
                .params("method", method)
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("ID", item?.id)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            LogUtils.d(response.body())
                            var data = Gson().fromJson(response.body(), DataBase::class.java)
                            // On success the flag is flipped and the list redrawn. On an error
                            // response, the message is shown and the flag is left as it was.
                            if (!data.isIserror) {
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
                                ToastUtils.showShort(data.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // After a failed request the favorite flag keeps its old value.
                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                    }
                })
    }


    companion object {
        private const val ARG_TYPE = "ARG_TYPE"

        /**
         * Stores the type under ARG_TYPE; onCreate reads it back into mType.
         */
        fun newInstance(type: String): FragmentListShangPu {
            val fragment = FragmentListShangPu()
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

}
