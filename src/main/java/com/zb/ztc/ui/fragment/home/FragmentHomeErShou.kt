/*
 * Shows a paged, refreshable list of second-hand items fetched from a remote API, and lets the
 * user open an item, chat with its poster, play its video, share it or toggle its favourite state.
 * The fragment keeps a page counter and a region code that getList posts with each request. Page 1
 * replaces the adapter data and later pages append to it, while a failed load rolls the counter
 * back. currItem holds the last tapped row and is the shared state read by the share board
 * listener, the favourite request and the favourite event observer. mShareAction is only assigned
 * in share(), which onLazyInitView calls together with the first getList.
 */
package com.zb.ztc.ui.fragment.home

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
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.utils.ShareBoardlistener
import com.luck.picture.lib.PictureSelector
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.bean.DataBase
import com.zb.ztc.bean.QuanErShou
import com.zb.ztc.ui.MainFragment
import com.zb.ztc.ui.adapter.AdapterQuanListErShou
import com.zb.ztc.ui.fragment.quan.FragmentQuanDetail

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import kotlinx.android.synthetic.main.recycler_refresh.*

class FragmentHomeErShou : BaseFragmentKt() {

    private lateinit var mAdapter: AdapterQuanListErShou
    // 1-based page sent as Page; load-more increments it, refresh and the reload events reset it
    // to 1, and a failed load decrements it only while it is above 1.
    private var page = 1
    private var mType = ""
    // Region code sent as DiQu; it stays "00" until a region-change event replaces it with the
    // stored DIQU_CODE.
    private var mDiQu = "00"
    // Last row touched by an item click or child click; sharing, shoucang and the favourite event
    // all act on it, so whichever row was touched last decides what they affect.
    internal var currItem: QuanErShou.DataBean? = null
    internal lateinit var mShareAction: ShareAction

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        /**
         * The type is stored under ARG_TYPE and read back in onCreate; the value "Home" turns off
         * pull-to-refresh.
         */
        fun newInstance(type: String): FragmentHomeErShou {
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            val fragment = FragmentHomeErShou()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutRes(): Int {
        return R.layout.recycler_refresh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The string template turns a missing argument into the text "null" instead of a null,
            // so mType is never null.
            mType = "${arguments!!.getString(ARG_TYPE)}"
        }
    }

    override fun initView() {
        // In Home mode only pull-to-refresh is disabled; load-more is registered in both modes.
        if (mType == "Home") {
            refreshLayout.setEnableRefresh(false)
        } else {
            refreshLayout.setOnRefreshListener {
                // Resetting page to 1 makes getList replace the data, and clearing first empties
                // the list on screen before the response arrives.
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
        mAdapter = AdapterQuanListErShou(R.layout.item_quan_ershou)
        mAdapter.bindToRecyclerView(recycler)
        mAdapter.setOnItemClickListener { _, _, position ->
            currItem = mAdapter.data[position]
            currItem?.let {
                // The detail screen is pushed from the grandparent fragment, so the cast needs
                // this fragment to sit two levels below a MainFragment.
                val mainFragment = (parentFragment?.parentFragment as MainFragment)
                mainFragment.start(FragmentQuanDetail.newInstance(it.id, it.userID, "2", "1"))
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            try {
                currItem = mAdapter.data[position]
                currItem?.let {
                    if (view.id == R.id.tv_im) {
                        // The poster's id is compared with the stored USER_ID so the user cannot
                        // open a chat with themself.
                        if (it.userID == SPStaticUtils.getString("USER_ID")) {
                            ToastUtils.showShort("不能和自己聊天")
                        } else {
                            // 传入用户id、和用户名称，即可启动跟这个用户的聊天界面
                            RongIM.getInstance().startConversation(
                                _mActivity,
                                Conversation.ConversationType.PRIVATE,
                                it.userID,
                                it.nick_name
                            )
                        }
                    } else if (view.id == R.id.view_video) {
                        PictureSelector.create(_mActivity)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(it.video)
                    } else if (view.id == R.id.ivShare) {
                        // The chosen platform is passed to shareBoardlistener, which shares the
                        // currItem assigned just above.
                        mShareAction.open()
                    } else if (view.id == R.id.ivShouCang) {
                        // The request method follows the current flag, but the flag itself only
                        // flips in shoucang once the server reports success.
                        if (it.isIFShouCang) {
                            shoucang("DeleteErShouShangPinShouCang")
                        } else {
                            shoucang("AddErShouShangPinShouCang")
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //接收列表刷新的事件
        LiveEventBus.get("EVENT_CANYINQUAN", String::class.java)
            .observe(this, Observer { t ->
                if (t == "2") {
                    page = 1
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    getList()
                }
            })

        //接收地区切换的事件
        LiveEventBus.get("EVENT_DIQUCHANGE", String::class.java).observe(this, Observer { t ->
            page = 1
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            // The new region code is read before getList so the first request after the switch
            // already uses it.
            mDiQu = SPStaticUtils.getString("DIQU_CODE")
            getList()
        })

        // The payload is not inspected; every event simply inverts currItem's favourite flag and
        // redraws the list.
        LiveEventBus.get("EVENT_QUAN_SHOUCANG_ERSHOU", String::class.java).observe(this, Observer { t ->
            currItem?.let {
                if(it.isIFShouCang){
                    it.isIFShouCang=false
                    mAdapter.notifyDataSetChanged()
                }else{
                    it.isIFShouCang=true
                    mAdapter.notifyDataSetChanged()
                }
            }
        })

    }

    private fun share() {
        // The board offers three platforms, and tapping one is handled by shareBoardlistener
        // rather than by this ShareAction.
        mShareAction = ShareAction(_mActivity!!)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ
            )
            .setShareboardclickCallback(shareBoardlistener)
    }


    private val shareBoardlistener =
        ShareBoardlistener { snsPlatform, share_media ->
            if (share_media != null && currItem != null) {
                val web = UMWeb(currItem!!.getURL())
                web.title = "二手物品"//标题
                web.setThumb(UMImage(_mActivity, R.mipmap.ic_launcher))  //缩略图
                web.description = currItem!!.content //描述
                ShareAction(_mActivity).setPlatform(share_media).withMedia(web).share()
            }
        }

    // The first page load and the share board setup happen here, not in initView.
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        getList()
        share()
    }

    private fun getList() {
        if (NetworkUtils.isConnected()) {
            // The request is tagged with this fragment; SouSuo is always sent empty from this
            // screen.
            OkGo.post<String>("https://api.shop.example/Api/Index?")
                .tag(this)
                .params("method", "ErShouList")
                .params("UserID", SPStaticUtils.getString("USER_ID"))
                .params("DiQu", mDiQu)
                .params("SouSuo", "")
                .params("Page", page)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            // Both finish calls run on every response, so whichever indicator
                            // (refresh or load-more) is active gets closed.
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                            LogUtils.d(response.body())
                            val dataList =
                                Gson().fromJson<QuanErShou>(response.body(), QuanErShou::class.java)
                            // On a non-error response page 1 replaces the list and later pages
                            // append; for example, page 3's rows are added after those of pages 1
                            // and 2.
                            if (!dataList.isIserror) {
                                if (page == 1) {
                                    mAdapter.setNewData(dataList.data)
                                } else {
                                    mAdapter.addData(dataList.data)
                                }
                            } else {
                                ToastUtils.showShort(dataList.message)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                        // Rolling back lets the next load-more retry the same page: a failed page
                        // 3 leaves page at 2, so the next load-more asks for 3 again.
                        if (page > 1) page--
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                })
        } else {
            ToastUtils.showShort("网络开小差了...")
            // The offline branch applies the same rollback and closes both indicators without
            // sending a request.
            if (page > 1) page--
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }


    internal fun shoucang(method: String) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        // The item is captured when the request is made, so the flag flipped on success belongs to
        // the tapped row even if currItem changes before the response arrives.
        val item = currItem
        OkGo.post<String>("https://api.shop.example/Api/Index?")
            .tag(this)
            .params("method", method)
            .params("UserID", SPStaticUtils.getString("USER_ID"))
            .params("ID", currItem?.getID())
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.d(response.body())
                        val dataBase =
                            Gson().fromJson<DataBase>(response.body(), DataBase::class.java)
                        // Only a response without the error flag flips the captured item's
                        // favourite state; otherwise the server message is shown.
                        if (!dataBase.isIserror) {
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
                            ToastUtils.showShort(dataBase.message)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // On a request failure only a toast appears and the favourite flag is left
                // unchanged.
                override fun onError(response: Response<String>) {
                    ToastUtils.showShort("服务器异常")
                }
            })
    }
}
