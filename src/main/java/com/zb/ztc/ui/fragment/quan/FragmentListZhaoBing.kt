/*
 * Shows a paged list of recruitment posts fetched from one API endpoint, with chat, video
 * playback, sharing and a favourite toggle on each row. getList sends the current page, the stored
 * user ID and the stored region code, then replaces the adapter data on page 1 or appends it on
 * later pages; pull-to-refresh, load-more and LiveEventBus events all call it. currItem is shared
 * state: row clicks set it, and the share listener, the favourite request and the favourite event
 * read it. mShareAction is created only in onLazyInitView, so the share button relies on that
 * having run.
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
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.bean.DataBase
import com.zb.ztc.bean.QuanZhaoBing
import com.zb.ztc.ui.MainFragment
import com.zb.ztc.ui.adapter.AdapterQuanListZhaoBing
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.recycler_refresh.*

class FragmentListZhaoBing : BaseFragmentKt() {
    // 1-based page sent as Page; load-more raises it before the request, and a failed or offline
    // request lowers it again, so a retry asks for the same page (page 3 fails, drops to 2, and
    // the next load-more asks for 3 again).
    private var page = 1
    private lateinit var mAdapter: AdapterQuanListZhaoBing

    // Read from the arguments in onCreate; the value "Home" turns off pull-to-refresh in initView.
    private var mType = ""

    lateinit var mShareAction: ShareAction
    // Last row touched by a click or child click; later read by shareBoardlistener, shoucang and
    // the favourite event.
    var currItem: QuanZhaoBing.DataBean? = null
    override fun layoutRes(): Int {
        return R.layout.recycler_refresh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no bundle was set, so the fragment is meant to come from
        // newInstance; toString turns a missing key into the text "null".
        mType = requireArguments().getString(ARG_TYPE).toString()
    }
    override fun initView() {
        // In Home mode no refresh listener is attached, so the list reloads only through load-more
        // or the bus events.
        if (mType == "Home") {
            refreshLayout.setEnableRefresh(false)
        } else {
            refreshLayout.setOnRefreshListener {
                // The page is reset before getList runs so its page == 1 branch replaces the data
                // instead of appending.
                page = 1
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                getList()
            }
        }
        refreshLayout.setOnLoadMoreListener {
            page++
            getList()
        }
        recycler.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = AdapterQuanListZhaoBing(R.layout.item_quan_zhaobing_and_jineng)
        // mAdapter is assigned here, and the refresh, load-more and event handlers all use it.
        mAdapter.bindToRecyclerView(recycler)
        // Stores the tapped row in currItem and opens its detail screen through MainFragment,
        // reached two parent levels up.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            currItem = mAdapter.data[position] as QuanZhaoBing.DataBean
            if (currItem != null) {
                // The list sits two levels below MainFragment, which hosts the navigation stack
                (parentFragment?.parentFragment as MainFragment)
                    .start(FragmentQuanDetail.newInstance(currItem!!.id, currItem!!.userID, "3", "1"))
            }
        }
        // Child clicks are dispatched by view id; the try only logs a failed cast or index, so a
        // bad row does not crash the list.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            try {
                currItem = mAdapter.data[position] as QuanZhaoBing.DataBean
                currItem?.run {
                    when {
                        view.id == R.id.tv_im -> {
                            // Compares the post's userID with the stored USER_ID to block a chat
                            // with oneself.
                            if (userID == SPStaticUtils.getString("USER_ID")) {
                                ToastUtils.showShort("不能和自己聊天")
                            } else {
                                RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.PRIVATE, userID, nick_name);
                            }

                        }
                        view.id == R.id.view_video -> {
                            PictureSelector
                                .create(_mActivity)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(video)
                        }
                        // Opens the share board; the platform picked there goes to
                        // shareBoardlistener, which uses the currItem set just above.
                        view.id == R.id.ivShare -> mShareAction.open()
                        view.id == R.id.ivShouCang -> {
                            // Sends delete when the row is already a favourite and add otherwise;
                            // the flag itself flips only after the server succeeds in shoucang.
                            if (isIFShouCang) {
                                shoucang("DeleteZhaoBingMaiMaShouCang")
                            } else {
                                shoucang("AddZhaoBingMaiMaShouCang")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        // Reloads from page 1 only when the payload is "3"; any other value is ignored.
        LiveEventBus
            .get("EVENT_CANYINQUAN", String::class.java)
            .observe(this, Observer {
                if (it == "3") {
                    page = 1
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    getList()
                }
            })

        // Any region change reloads from page 1 whatever the payload, since getList reads
        // DIQU_CODE again.
        LiveEventBus
            .get("EVENT_DIQUCHANGE", String::class.java)
            .observe(this, Observer {
                page = 1
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                getList()
            })

        // Flips currItem's favourite flag locally without a request; the payload is ignored and
        // nothing happens when no row has been touched yet.
        LiveEventBus
            .get("EVENT_QUAN_SHOUCANG_ZHAOBING", String::class.java)
            .observe(this, Observer {
                if (currItem != null) {
                    if (currItem!!.isIFShouCang) {
                        currItem!!.isIFShouCang = false
                        mAdapter.notifyDataSetChanged()
                    } else {
                        currItem!!.isIFShouCang = true
                        mAdapter.notifyDataSetChanged()
                    }
                }
            })

    }

    // Returns early when no platform was picked or no row is current; otherwise shares currItem's
    // url as a web link, with a fixed title, the app icon as thumbnail and the post content as
    // description.
    private val shareBoardlistener: ShareBoardlistener = object : ShareBoardlistener {
        override fun onclick(platform: SnsPlatform?, media: SHARE_MEDIA?) {
            if (media == null || currItem == null) {
                return
            }
            run {
                val web = UMWeb(currItem!!.url)
                web.title = "招兵买马" //标题
                web.setThumb(UMImage(_mActivity, R.mipmap.ic_launcher)) //缩略图
                web.description = currItem!!.content
                ShareAction(this@FragmentListZhaoBing._mActivity).setPlatform(media).withMedia(web).share()
            }
        }
    }

    private fun share() {
        // Limits the board to WeChat, WeChat Moments and QQ and sends board clicks to
        // shareBoardlistener.
        mShareAction = ShareAction(_mActivity)
            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
            .setShareboardclickCallback(shareBoardlistener)
    }

    // The first load waits for lazy init instead of initView, and the share action is built here.
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        getList()
        share()
    }
    private fun getList() {

        // When offline, it shows a toast, steps the page back and ends both indicators, so the
        // refresh or load-more spinner does not hang.
        if (NetworkUtils.isConnected()) {
            OkGo.post<String>("http://api.example/Api/Index?")
                .tag(this)
                .params("method", "ZhaoBingMaiMaList")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("DiQu", SPStaticUtils.getString("DIQU_CODE"))
                .params("SouSuo", "")
                .params("Page", page)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String?>) {
                        try {
                            // Both finish calls are made because the response cannot tell whether
                            // a refresh or a load-more started it.
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                            LogUtils.d(response.body())
                            val dataList = Gson().fromJson(
                                response.body(),
                                QuanZhaoBing::class.java
                            )

                            if (!dataList.isIserror) {
                                // Page 1 replaces the whole list; later pages are appended to it.
                                if (page == 1) {
                                    mAdapter.setNewData(dataList.data)
                                } else {
                                    mAdapter.addData(dataList.data)
                                }
                            } else {
                                // A server-reported error shows its message, and the page is not
                                // lowered on this path.
                                ToastUtils.showShort(dataList.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    override fun onError(response: Response<String?>) {
                        ToastUtils.showShort("服务器异常")
                        // Undoes the increment from load-more so the failed page is asked for
                        // again next time.
                        if (page > 1) page--
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                })

        } else {
            ToastUtils.showShort("网络开小差了...")
            if (page > 1) page--
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }


    // The method name chooses add or delete on the server; the call stops at once when offline.
    fun shoucang(method: String) {

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }

        // Captures the row now, so a later change to currItem before the reply arrives does not
        // change which row gets flipped.
        val item = currItem
        OkGo.post<String>("http://api.example/Api/Index?")
            .tag(this)
            .params("method", method)
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .params("ID", item?.id)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>) {
                    try {
                        LogUtils.d(response.body())
                        val base = Gson().fromJson(
                            response.body(),
                            DataBase::class.java
                        )

                        // Flips the captured row's flag only when the server reports no error,
                        // then redraws the list.
                        if (!base.isIserror) {
                            item?.run {
                                if (isIFShouCang) {
                                    isIFShouCang = false
                                    mAdapter.notifyDataSetChanged()
                                } else {
                                    isIFShouCang = true
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            ToastUtils.showShort(base.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // A failed request only shows a toast, and the favourite flag stays as it was.
                override fun onError(response: Response<String?>) {
                    ToastUtils.showShort("服务器异常")
                }
            })
    }


    companion object {
        private const val ARG_TYPE = "ARG_TYPE"

        /**
         * Puts the type into the arguments so onCreate can read it back into mType.
         */
        fun newInstance(type: String): FragmentListZhaoBing {
            val fragment = FragmentListZhaoBing()
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
