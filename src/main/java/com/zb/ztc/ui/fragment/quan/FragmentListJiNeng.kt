/*
 * Shows a paged list of items fetched from a remote API into a pull-to-refresh RecyclerView, and
 * lets the user open, chat about, play, share or favourite each row. Every fetch is a form POST
 * through OkGo whose JSON body Gson parses into QuanZhaoBing, and the result replaces or extends
 * the adapter's data depending on the current page. The page counter is the paging state: refresh,
 * event-bus reloads and region changes reset it to 1, load-more raises it, and failed or offline
 * fetches lower it again. The last tapped row is kept in currItem, which the favourite request,
 * the share board and the favourite event all read. The adapter is assigned in initView and the
 * share action in share(), and the handlers that use them rely on that setup having run.
 */
package com.zb.ztc.ui.fragment.quan

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout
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

/**
 * Item taps navigate through the grandparent fragment cast to MainFragment, so this fragment must
 * sit two levels below one.
 */
class FragmentListJiNeng : BaseFragmentKt() {
    override fun layoutRes(): Int {
        return R.layout.recycler_refresh
    }


    /**
     * Holds the row from the most recent item or child tap, and stays null until the first tap.
     */
    var currItem: QuanZhaoBing.DataBean? = null
    /**
     * A 1-based page number that is sent as the Page parameter.
     */
    private var page = 1
    /**
     * Comes from the arguments in onCreate; the value "Home" turns off pull-to-refresh.
     */
    private var mType = ""
    private lateinit var mAdapter: AdapterQuanListZhaoBing

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"

        /**
         * Stores the type in the arguments so that onCreate can read it back after the fragment is
         * recreated.
         */
        fun newInstance(type: String): FragmentListJiNeng {
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            val fragment = FragmentListJiNeng()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, toString() yields the text "null", which is not "Home", so
        // refresh stays enabled.
        mType = requireArguments().getString(ARG_TYPE).toString()
    }

    override fun initView() {
        // On Home only pull-to-refresh is turned off; load-more is still registered below.
        if (mType == "Home") {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
                // The list is cleared and page reset before fetching, so the page == 1 branch in
                // onSuccess replaces the data instead of appending to it.
                page = 1
                mAdapter.getData().clear()
                mAdapter.notifyDataSetChanged()
                getList()
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // The page is raised before the request, and getList lowers it on failure, so a failed
            // load of page 3 leaves page at 2 and the next swipe asks for 3 again.
            page++
            getList()
        }
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(_mActivity)

        mAdapter = AdapterQuanListZhaoBing(R.layout.item_quan_zhaobing_and_jineng)
        val adapter = mAdapter
        adapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recycler))
        // The position indexes the adapter's data, and the row is saved to currItem before the
        // detail fragment is pushed.
        adapter.setOnItemClickListener { adapter, view, position ->
            currItem = adapter.data[position] as QuanZhaoBing.DataBean
            var bean = currItem
            if (bean != null) {
                (getParentFragment()?.parentFragment as MainFragment).start(
                    FragmentQuanDetail.newInstance(
                        bean.id, bean.userID, "4", "1"
                    )
                )
            }
        }
        // Child-view taps are routed by view id, and any exception in the handler, such as a
        // failed cast, is caught and printed.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            try {
                currItem = adapter.data[i] as QuanZhaoBing.DataBean
                var bean = currItem
                if (bean != null) {
                    if (view.id == R.id.tv_im) {
                        // Blocks a chat with oneself by comparing the row's userID with the stored
                        // USER_ID, and return@ ends only this callback.
                        if (bean.userID == SPStaticUtils.getString("USER_ID")) {
                            ToastUtils.showShort("不能和自己聊天")
                            return@setOnItemChildClickListener
                        }
                        RongIM.getInstance().startConversation(
                            _mActivity, Conversation.ConversationType.PRIVATE,
                            bean.userID, bean.nick_name
                        )

                    } else if (view.id == R.id.view_video) {
                        PictureSelector.create(_mActivity).themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(bean.video)
                    } else if (view.id == R.id.ivShare) {
                        // Opens the board built in share(), whose click listener shares the
                        // currItem set just above.
                        mShareAction.open()
                    } else if (view.id == R.id.ivShouCang) {
                        // Chooses the delete or add API method from the row's current flag;
                        // shoucang flips the flag only after the server succeeds.
                        if (bean.isIFShouCang) {
                            shoucang("DeleteJiNengPeiXunShouCang")
                        } else
                            shoucang("AddJiNengPeiXunShouCang")
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reloads from page 1 only when the payload is "4"; other payloads are ignored.
        LiveEventBus.get("EVENT_CANYINQUAN", String::class.java).observe(this, Observer {
            if (it == "4") {
                page = 1
                mAdapter.getData().clear()
                mAdapter.notifyDataSetChanged()
                getList()
            }
        })
        // Any region change reloads from page 1, and getList reads DIQU_CODE at request time so
        // the new region is used.
        LiveEventBus.get("EVENT_DIQUCHANGE", String::class.java).observe(this, Observer {
            page = 1
            mAdapter.getData().clear()
            mAdapter.notifyDataSetChanged()
            getList()
        })
        // Flips currItem's favourite flag locally with no network call, the same toggle that
        // shoucang performs on success; it does nothing while currItem is null.
        LiveEventBus.get("EVENT_QUAN_SHOUCANG_JINENG", String::class.java).observe(this, Observer {
            var bean = currItem
            if (bean != null) {
                if (bean.isIFShouCang) {
                    bean.isIFShouCang = false
                    mAdapter.notifyDataSetChanged()
                } else {
                    bean.isIFShouCang = true
                    mAdapter.notifyDataSetChanged()
                }

            }
        })
    }


    /**
     * The first fetch and the share board setup run here, not in initView.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        getList()
        share()
    }

    private fun getList() {
        // When offline, both indicators are stopped and the page is rolled back, just as in
        // onError.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            if (page > 1) page--
            return
        }
        val url: String = "https://api.service.example/Api/Index?"
        OkGo.post<String>(url)
            .tag(this)
            .params("method", "JiNengPeiXunList")
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .params("DiQu", SPStaticUtils.getString("DIQU_CODE"))
            .params("SouSuo", "")
            .params("Page", page)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        // The indicators are stopped before parsing so they end even when parsing
                        // throws.
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        LogUtils.d(response.body())
                        val bean: QuanZhaoBing = Gson().fromJson(
                            response.body(),
                            QuanZhaoBing::class.java
                        )
                        // When the server reports no error, page 1 replaces the data and any later
                        // page appends, so page 2's rows follow page 1's.
                        if (!bean.isIserror()) {
                            if (page == 1) {
                                mAdapter.setNewData(bean.data)
                            } else {
                                mAdapter.addData(bean.data)
                            }
                        } else {
                            // A server-reported error shows its message and leaves the list
                            // unchanged.
                            ToastUtils.showShort(bean.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                    // Page 1 is never lowered, so a failed refresh keeps page at 1.
                    if (page > 1) {
                        page--
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            })
    }

    /**
     * The method argument becomes the API's method name; the row is taken from currItem at call
     * time.
     */
    fun shoucang(method: String) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        val url: String = "https://api.service.example/Api/Index?"
        // The row is captured here, so a tap that changes currItem during the request does not
        // change which row gets toggled.
        val item = currItem
        OkGo.post<String>(url)
            .tag(this)
            .params("method", method)
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .params("ID", item?.id)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val bean: DataBase = Gson().fromJson(
                            response.body(),
                            DataBase::class.java
                        )
                        // On success the captured row's flag is flipped and the whole list is
                        // redrawn.
                        if (!bean.isIserror()) {
                            var bean = item
                            if (bean != null) {
                                if (bean.isIFShouCang) {
                                    bean.isIFShouCang = false
                                    mAdapter.notifyDataSetChanged()
                                } else {
                                    bean.isIFShouCang = true
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            ToastUtils.showShort(bean.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // On error the favourite flag stays as it was.
                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                }
            })
    }

    private lateinit var mShareAction: ShareAction
    /**
     * Builds the board once with three platforms, and its selection goes to shareBoardlistener.
     */
    private fun share() {
        mShareAction = ShareAction(_mActivity)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ
            )
            .setShareboardclickCallback(shareBoardlistener)
    }

    /**
     * Shares a web link built from currItem's url and content, with a fixed title and the app icon
     * as thumbnail, on the platform chosen on the board.
     */
    private val shareBoardlistener: ShareBoardlistener = object : ShareBoardlistener {
        override fun onclick(snsPlatform: SnsPlatform?, share_media: SHARE_MEDIA?) {
            // A null platform, or no selected row, shares nothing.
            if (share_media != null) {
                var bean = currItem
                if (bean != null) {
                    val web = UMWeb(bean.url)
                    web.setTitle("技能培训")
                    web.setThumb(UMImage(_mActivity, R.mipmap.ic_launcher))
                    web.setDescription(bean.content)
                    ShareAction(_mActivity)
                        .setPlatform(share_media)
                        .withMedia(web)
                        .share()
                }
            }

        }
    }
}
