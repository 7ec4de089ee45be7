/*
 * Shows a paged product list that can be sorted and filtered by region, using a right-hand drawer
 * with three linked region lists. Changing the sort tab or picking a region updates mSortName or
 * mCode and then calls selectFirst, which starts again from page 1. getList sends the current
 * filters and page to the server and either replaces or extends the list. A sequence counter makes
 * sure only the latest request can change the screen. getDiQu fills the province, city or district
 * list, named by its method argument, and a pick at one level loads the level below it.
 */
package com.zb.ztc.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.bean.DiQu
import com.zb.ztc.bean.ProductList
import com.zb.ztc.ui.adapter.AdapterDiQu
import com.zb.ztc.ui.adapter.AdapterProductList
import me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

class FragmentProductList : BaseFragmentKt() {

    /**
     * mTitle, mId and mType are read from the arguments in onCreate and sent with every list
     * request.
     */
    private var mTitle = ""
    private var mId = ""
    private var mType = ""
    /**
     * Region code sent as DiQu. initView sets it to "00" and a region pick replaces it with that
     * row's code.
     */
    var mCode = ""
    /**
     * Sort value sent as sortName. The sort popup sets "0", "3" or "2" and the other sort tab sets
     * "1".
     */
    var mSortName = "0"
    /**
     * One-based page number. It is reset to 1 for a fresh list and raised by one for each
     * load-more.
     */
    private var page = 1
    private lateinit var statusLayoutManager: StatusLayoutManager
    // kept: the status layouts take its place in the tree while they show
    private lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var mAdapter: AdapterProductList
    lateinit var mAdapterSheng: AdapterDiQu
    lateinit var mAdapterShi: AdapterDiQu
    lateinit var mAdapterQu: AdapterDiQu
    private lateinit var dataList: ProductList
    /**
     * Row that the sort popup highlights. The other sort tab sets it to -1.
     */
    var selectPosition = 0
    /**
     * Goes up by one with each getList call. Each callback compares its own captured value with
     * this field to find out whether a newer request has since been made.
     */
    private var mRequestSeq = 0

    override fun layoutRes(): Int {
        return R.layout.fragment_product_list
    }

    /**
     * Calling toString on a missing argument gives the text "null", so these fields are never
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTitle = requireArguments().getString(ARG_TITLE).toString()
        mId = requireArguments().getString(ARG_ID).toString()
        mType = requireArguments().getString(ARG_TYPE).toString()
    }

    /**
     * All three region adapters, the list adapter and statusLayoutManager are set here before any
     * click can reach them. The first getList also runs only after statusLayoutManager and
     * mRefreshLayout exist, because the failure paths use both.
     */
    override fun initView() {
        val backImageButton = requireView().findViewById<View>(R.id.toolbar).findViewById<ImageButton>(R.id.iv_back)
        backImageButton.setOnClickListener { v: View? -> pop() }
        val title = requireView().findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title)
        title.text = mTitle
        requireView().findViewById<TextView>(R.id.tvDiQu).text = "全国"
        // This code is sent until the user picks a region in the drawer.
        mCode = "00"
        requireView().findViewById<LinearLayout>(R.id.viewZongHe).setOnClickListener { v: View? ->
            XPopup.Builder(_mActivity)
                    .isDestroyOnDismiss(false)
                    .asCenterList("选择筛选条件", arrayOf("综合", "价格降序", "价格升序"), null, selectPosition) { position: Int, text: String ->
                        selectPosition = position
                        requireView().findViewById<TextView>(R.id.tvZongHe).text = text
                        // Maps the popup row to a sortName value: row 0 gives "0", row 1 gives "3"
                        // and row 2 gives "2".
                        when (position) {
                            0 -> mSortName = "0"
                            1 -> mSortName = "3"
                            2 -> mSortName = "2"
                        }
                        val drawable = resources.getDrawable(R.drawable.icon_shop_down_orange)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        requireView().findViewById<TextView>(R.id.tvZongHe).setCompoundDrawables(null, null, drawable, null)
                        requireView().findViewById<TextView>(R.id.tvZongHe).setTextColor(resources.getColor(R.color.colorTextOrange))
                        requireView().findViewById<TextView>(R.id.tvXiaoLiang).setTextColor(resources.getColor(R.color.colorTextG2))
                        // Any sort change throws away the loaded pages and asks for page 1 again
                        // with the new order.
                        selectFirst()
                    }.show()
        }
        requireView().findViewById<LinearLayout>(R.id.viewXiaoLiang).setOnClickListener { v: View? ->
            var drawable = resources.getDrawable(R.drawable.icon_shop_down_gray)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            requireView().findViewById<TextView>(R.id.tvZongHe).setCompoundDrawables(null, null, drawable, null)
            // Clears the popup's highlighted row and resets its label and colour, so that only
            // this tab looks active.
            selectPosition = -1
            requireView().findViewById<TextView>(R.id.tvZongHe).text = "综合"
            requireView().findViewById<TextView>(R.id.tvZongHe).setTextColor(resources.getColor(R.color.colorTextG2))
            requireView().findViewById<TextView>(R.id.tvXiaoLiang).setTextColor(resources.getColor(R.color.colorTextOrange))
            mSortName = "1"
            selectFirst()
        }

        //刷新控件
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // Pull-to-refresh clears the list itself and does not show the loading layout, because
            // the refresh header already shows progress.
            page = 1
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            getList()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // The page goes up before the request. getList then appends because page is no longer
            // 1.
            page++
            getList()
        }

        //商品列表展示
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler)
        val adapter = AdapterProductList(R.layout.item_shop_product)
        adapter.bindToRecyclerView(recycler)
        // Opens the detail screen for the tapped product, using its id.
        adapter.setOnItemClickListener { adapter, view, i ->
            val bean = adapter!!.data[i] as ProductList.DataBean
            start(FragmentProductDetail.newInstance(bean.id, "1"))
        }
        // Kept in a field because getList and selectFirst fill this adapter.
        mAdapter = adapter

        //整个抽屉布局
        requireView().findViewById<LinearLayout>(R.id.viewDiQu).setOnClickListener { v: View? ->
            if (requireView().findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(requireView().findViewById<LinearLayout>(R.id.rightDrawerLayout))) {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(requireView().findViewById<LinearLayout>(R.id.rightDrawerLayout))
            } else {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(requireView().findViewById<LinearLayout>(R.id.rightDrawerLayout))
            }
        }
        // Locked shut, so a swipe cannot open the drawer. Only the region button opens it, and the
        // listener below unlocks it while it is open so a swipe can close it.
        requireView().findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        requireView().findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                //界面左右移动过程 ,slideOffset偏移量
            }

            override fun onDrawerOpened(drawerView: View) {
                //界面打开 ,drawerView 这里指的就是inflate进来的布局
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            override fun onDrawerClosed(drawerView: View) {
                //界面关闭
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerStateChanged(newState: Int) {
                //状态改变 DrawerLayout.STATE_IDLE(静止) DrawerLayout.STATE_DRAGGING(拖拽中) DrawerLayout.STATE_SETTLING(固定)
            }
        })

        //省级菜单
        val shengAdapter = AdapterDiQu()
        shengAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerSheng))
        // Picking a province clears the city and district lists first, so lists from an earlier
        // province do not stay on screen while the new cities load.
        shengAdapter.setOnItemClickListener { adapter, view, i ->
            mAdapterShi.data.clear()
            mAdapterQu.data.clear()
            mAdapterShi.notifyDataSetChanged()
            mAdapterQu.notifyDataSetChanged()
            // Clears every row's status before marking the tapped one, so only one province is
            // highlighted.
            for (j in 0 until shengAdapter.data.size) {
                val bean = shengAdapter.data[j]
                bean.status = false
            }
            val bean = shengAdapter.data[i]
            bean.status = true
            mAdapterSheng.notifyDataSetChanged()
            // Row 0 is applied at once as the filter. It closes the drawer, shows its title and
            // uses its code without loading cities. Any other row loads its cities.
            if (i == 0) {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(requireView().findViewById<LinearLayout>(R.id.rightDrawerLayout))
                requireView().findViewById<TextView>(R.id.tvDiQu).text = bean.title
                mCode = bean.code
                selectFirst()
            } else {
                // The city list fills in later, when the response arrives. If the response has no
                // rows, the city list stays empty.
                getDiQu(bean.getID(), "Shi")
            }

        }
        mAdapterSheng = shengAdapter

        //市级菜单
        val shiAdapter = AdapterDiQu()
        shiAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerShi))
        // Works like the province handler one level down. It clears only the district list, and
        // row 0 applies the city-level choice directly.
        shiAdapter.setOnItemClickListener { adapter, view, i ->
            mAdapterQu.data.clear()
            mAdapterQu.notifyDataSetChanged()
            for (j in 0 until shiAdapter.data.size) {
                val bean = shiAdapter.data[j]
                bean.status = false
            }
            val bean = shiAdapter.data[i]
            bean.status = true
            mAdapterShi.notifyDataSetChanged()
            if (i == 0) {
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(requireView().findViewById<LinearLayout>(R.id.rightDrawerLayout))
                requireView().findViewById<TextView>(R.id.tvDiQu).text = bean.title
                mCode = bean.code
                selectFirst()
            } else {
                // Loads the districts of the tapped city into the third list.
                getDiQu(bean.getID(), "Qu")
            }
        }
        mAdapterShi = shiAdapter

        //区级菜单
        val quAdapter = AdapterDiQu()
        quAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerQu))
        // Districts are the last level, so every tap applies the filter, closes the drawer and
        // reloads. Row 0 gets no special handling here.
        quAdapter.setOnItemClickListener { adapter, view, i ->
            for (j in 0 until quAdapter.data.size) {
                val bean = quAdapter.data[j]
                bean.status = false
            }
            val bean = quAdapter.data[i]
            bean.status = true
            mAdapterQu.notifyDataSetChanged()
            requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(requireView().findViewById<LinearLayout>(R.id.rightDrawerLayout))
            requireView().findViewById<TextView>(R.id.tvDiQu).text = bean.title
            mCode = bean.code
            selectFirst()
        }
        mAdapterQu = quAdapter


        //获取省份
        getDiQu("", "Sheng")

        //设置加载中页面
        statusLayoutManager = StatusLayoutManager.Builder(requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).also { mRefreshLayout = it })
                .setOnStatusChildClickListener(object : DefaultOnStatusChildClickListener() {
                    override fun onEmptyChildClick(view: View?) {}
                    override fun onErrorChildClick(view: View?) {
                        // On the error layout, a retry shows loading and asks again for the same
                        // page with the same filters.
                        statusLayoutManager.showLoadingLayout()
                        getList()
                    }
                })
                .build()
        // Shows the loading layout over the refresh layout until the first response or error.
        statusLayoutManager.showLoadingLayout()

        //获取商品列表
        getList()
    }

    /**
     * Sets the list back to its first page. It is called after each filter change: it empties the
     * adapter, shows loading and asks for page 1 with the current mSortName and mCode.
     */
    fun selectFirst() {
        page = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        statusLayoutManager.showLoadingLayout()
        getList()
    }


    /**
     * 获取地区列表
     */
    internal fun getDiQu(ID: String, method: String) {
        // Loads one level of regions. An empty ID with "Sheng" gives provinces, and a row's ID
        // with "Shi" or "Qu" gives its children. The response replaces the matching adapter's
        // data. An empty data list leaves the adapter as it was, and with no network only a toast
        // is shown.
        if (NetworkUtils.isConnected()) {
            OkGo.post<String>("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", method)
                    .params("ID", ID)
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>) {
                            try {
                                LogUtils.d(response.body())
                                val bean = Gson().fromJson(response.body(), DiQu::class.java)
                                if (!bean.isIserror) {
                                    if (bean.data.size > 0) {
                                        val list = bean.data
                                        when (method) {
                                            "Sheng" -> mAdapterSheng.setNewData(list)
                                            "Shi" -> mAdapterShi.setNewData(list)
                                            "Qu" -> mAdapterQu.setNewData(list)
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(bean.message)
                                }
                            } catch (e: Exception) {
                                // A body that cannot be parsed is only logged, and the region
                                // lists stay as they are.
                                e.printStackTrace()
                            }
                        }

                        override fun onError(response: Response<String>) {
                            ToastUtils.showShort("服务器异常")
                        }
                    })
        } else {
            ToastUtils.showShort("网络开小差了...")
        }
    }

    /**
     * Asks for one page of products using the current filters. When page is 1 the result replaces
     * the list, and otherwise it is added to the end. With no network, the refresh indicators are
     * stopped and the error layout is shown, so the screen does not stay in a loading state.
     */
    fun getList() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            mRefreshLayout.finishRefresh()
            mRefreshLayout.finishLoadMore()
            statusLayoutManager.showErrorLayout()
            return
        }
        // Example: two quick sort changes send requests 1 and 2. If the answer to request 1 comes
        // last, its seq 1 no longer equals mRequestSeq 2, so it is ignored and cannot overwrite or
        // append to the newer list.
        val seq = ++mRequestSeq
        // When mId is empty, the title is sent as SouSuo, so the same screen shows search results
        // for that title. Otherwise SouSuo is sent empty.
        OkGo.get<String>("http://api.shop.example/Api/Index?")
                .tag(this)
                .params("method", "ChanPinList")
                .params("ID", mId)
                .params("LeiXing", mType)
                .params("DiQu", mCode)
                .params("SouSuo", if (mId.isEmpty()) mTitle else "")
                .params("Page", page)
                .params("sortName", mSortName)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        // A stale success changes nothing, not even the refresh indicators,
                        // because the newer request will stop them.
                        if (seq != mRequestSeq) return
                        try {
                            // The refresh and load-more indicators are stopped, and the success
                            // layout is shown, before the body is parsed. A parse error switches
                            // to the error layout.
                            mRefreshLayout.finishRefresh()
                            mRefreshLayout.finishLoadMore()
                            statusLayoutManager.showSuccessLayout()
                            LogUtils.d(response.body())
                            dataList = Gson().fromJson(response.body(), ProductList::class.java)
                            // When the server reports an error, only its message is shown. The
                            // success layout stays up and the adapter keeps its current rows.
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
                            statusLayoutManager.showErrorLayout()
                        }
                    }

                    // Stale errors are dropped in the same way, so a late failure cannot cover a
                    // newer list with the error layout.
                    override fun onError(response: Response<String>) {
                        if (seq != mRequestSeq) return
                        ToastUtils.showShort("服务器异常")
                        mRefreshLayout.finishRefresh()
                        mRefreshLayout.finishLoadMore()
                        statusLayoutManager.showErrorLayout()
                    }
                })
    }


    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_ID = "ARG_ID"
        private const val ARG_TYPE = "ARG_TYPE"

        /**
         * Puts the title, ID and type into the arguments Bundle, where onCreate reads them back
         * under the same keys.
         */
        @JvmStatic
        fun newInstance(title: String, id: String, type: String) =
                FragmentProductList().apply {
                    arguments = Bundle().apply {
                        putString(ARG_TITLE, title)
                        putString(ARG_ID, id)
                        putString(ARG_TYPE, type)
                    }
                }
    }
}
