/*
 * Builds the home tab. It shows a carousel for the current region, a category grid, two promo
 * images, four two-item product sections, and a pager of four child lists. On setup it asks for
 * location permission and, only if granted, runs one AMap fix whose result (or a fixed fallback
 * region) fills the province, city and district fields and then triggers the carousel request. The
 * region picker can overwrite those same fields, which also reloads the carousel and posts a
 * region-change event. The home-page request is separate: it runs once at setup and again on each
 * pull-to-refresh, and it fills lx1List, which the two promo-image click handlers read.
 */
package com.zb.ztc.ui.fragment.home

import android.Manifest
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.permissionx.guolindev.PermissionX
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer
import com.zb.ztc.Config
import com.zb.ztc.R
import com.zb.ztc.base.BaseMainFragment
import com.zb.ztc.bean.Home
import com.zb.ztc.bean.LunBo
import com.zb.ztc.ui.MainFragment
import com.zb.ztc.ui.activity.PermissionsDialog
import com.zb.ztc.ui.fragment.shop.FragmentFenLei
import com.zb.ztc.ui.web.WebActivity
import com.zb.ztc.util.GlideImageLoader
import com.zb.ztc.util.NumberUtils
import com.zb.ztc.view.RatioImageView
import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager
import kotlinx.android.synthetic.main.fragment_tab_home.*

class FragmentTabHome : BaseMainFragment() {
    // Child pages for the pager, in the same order as mTitles. The adapter hands out these exact
    // instances instead of creating new ones.
    private val mFragments: MutableList<Fragment> = ArrayList()
    // Tab titles indexed by pager position, so there must be one entry for each fragment in
    // mFragments (four here).
    private val mTitles = arrayOf("热销榜单", "猜你喜欢", "优质商铺", "二手精品")
    // Province, city and district are empty until a location fix or a picker choice sets them.
    // They are sent as the carousel query and used as the picker's starting selection.
    private var defaultProvince = ""//省份
    private var defaultCity = ""//城市
    private var defaultDistrict = ""//地区县
    // Created in initView. It is used only from the region label's click handler, which cannot
    // fire before initView has run.
    private lateinit var mCityPickerView: CityPickerView
    // Kept so onDestroyView can release it and startLocation can destroy an earlier client before
    // replacing it.
    private var locationClient: AMapLocationClient? = null

    // Releases the location client before the view goes away and clears the reference, so a later
    // startLocation has nothing stale to destroy.
    override fun onDestroyView() {
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroyView()
    }

    // Factory used by the parent to create this tab. It takes no arguments, so the fragment
    // carries no saved state.
    companion object {
        @JvmStatic
        fun newInstance() = FragmentTabHome()
    }

    // Layout inflated by BaseMainFragment. The synthetic view references used below (tvDiQu,
    // refreshLayout, banner, viewPager and others) resolve against it.
    override fun layoutRes() = R.layout.fragment_tab_home

    // The permission request is asynchronous, so the location fix and the carousel load finish
    // later. Listeners and the pager are wired first, and getHome fires last for the first
    // home-page load.
    override fun initView() {
        requestPermission()
        mCityPickerView = CityPickerView()
        mCityPickerView.init(_mActivity)
        tvDiQu.setOnClickListener {
            wheel()
        }
        // Load-more is off. Pull-to-refresh re-runs only getHome, so the carousel is not reloaded
        // by a refresh.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            getHome()
        }
        // Navigation goes through the parent MainFragment, so this cast assumes the tab always
        // sits inside one.
        tvSearch.setOnClickListener {
            (parentFragment as MainFragment).start(FragmentSearch.newInstance(""))
        }
        iv1.setOnClickListener {
            // lx1List is lateinit and is assigned only after a successful getHome. Without this
            // guard, a tap before then would throw an uninitialized-property exception. Index 0
            // and 1 also assume the server sent at least two entries.
            if (!::lx1List.isInitialized) return@setOnClickListener
            WebActivity.startAt(_mActivity, lx1List[0].title, lx1List[0].link_url)
        }
        iv2.setOnClickListener {
            if (!::lx1List.isInitialized) return@setOnClickListener
            WebActivity.startAt(_mActivity, lx1List[1].title, lx1List[1].link_url)
        }
        // This image opens a fixed web page and does not depend on the server data.
        iv3.setOnClickListener {
            WebActivity.startAt(_mActivity, "招商加盟", Config.WEB_ZHAOSHANG)
        }
        // The four sections share one included layout. Each section's container opens a full
        // listing fragment and passes it the section's display title.
        val viewXianshi = requireView().findViewById<View>(R.id.viewXianshi)
        viewXianshi.findViewById<LinearLayout>(R.id.viewXinpin).setOnClickListener {
            (parentFragment as MainFragment).start(FragmentProductXinPin.newInstance("新品展示"))
        }
        viewXianshi.findViewById<LinearLayout>(R.id.viewTuangou).setOnClickListener {
            (parentFragment as MainFragment).start(FragmentProductTuanGou.newInstance("团购好物"))
        }
        viewXianshi.findViewById<LinearLayout>(R.id.viewTejia).setOnClickListener {
            (parentFragment as MainFragment).start(FragmentProductTeJia.newInstance("天天特价"))
        }
        viewXianshi.findViewById<LinearLayout>(R.id.viewMiaosha).setOnClickListener {
            (parentFragment as MainFragment).start(FragmentProductMiaoSha.newInstance("限时秒杀"))
        }

        // The order must match mTitles: position 2 maps to the shop list and to the title "优质商铺".
        // The last two pages receive the "Home" argument.
        mFragments.add(FragmentProductReXiao.newInstance())
        mFragments.add(FragmentProductCaiNiXiHuan.newInstance())
        mFragments.add(FragmentHomeShangPu.newInstance("Home"))
        mFragments.add(FragmentHomeErShou.newInstance("Home"))
        val adapter = MyPagerAdapter(childFragmentManager)
        // A limit of 3 with four pages keeps every page alive. From any position, the other three
        // pages are within 3 steps.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = adapter
        // Binds the tab strip after the adapter is set, so the titles come from getPageTitle.
        tabLayout.setViewPager(viewPager)
        getHome()
    }

    // FragmentPagerAdapter calls getItem only when the child manager has no fragment yet for that
    // position. Returning the stored instance keeps the list and the manager pointing at the same
    // page.
    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount() = mFragments.size

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

    // The config is rebuilt on every open from the current region fields, so the picker starts at
    // the last fix or the last choice. It shows three non-cyclic province/city/district wheels
    // with eight visible rows, a custom row layout, and setShowGAT enabled.
    private fun wheel() {
        val cityConfig = CityConfig.Builder()
            .title("选择地区")
            .visibleItemsCount(8)
            .province(defaultProvince)
            .city(defaultCity)
            .district(defaultDistrict)
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
            .setCustomItemLayout(R.layout.item_city)
            .setCustomItemTextViewId(R.id.item_city_name_tv)
            .setShowGAT(true)
            .build()
        // The config and the listener must be set before showCityPicker so that this open uses
        // them.
        mCityPickerView.setConfig(cityConfig)
        mCityPickerView.setOnCityItemClickListener(object : OnCityItemClickListener() {
            // Updates all three region fields and the label, then stores the district id and name.
            // getLunBo runs asynchronously and, on success, overwrites those two stored keys with
            // the server's region. The event below is posted before that response arrives, so
            // subscribers that read the stored keys at once see the picker's values.
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                defaultProvince = province.name
                defaultCity = city.name
                defaultDistrict = district.name
                tvDiQu.text = district.name
                SPStaticUtils.put("DIQU_CODE", district.id)
                SPStaticUtils.put("DIQU_NAME", district.name)
                getLunBo()
                LiveEventBus.get<String>("EVENT_DIQUCHANGE").post("EVENT_DIQUCHANGE")
            }

            // Cancelling leaves the region, the label and the stored keys unchanged.
            override fun onCancel() {

            }
        })
        mCityPickerView.showCityPicker()
    }

    //动态权限适配
    private fun requestPermission() {
        // Requests both coarse and fine location. startLocation runs only if every requested
        // permission is granted. Otherwise a toast is shown and no carousel request is made until
        // the user picks a region by hand.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                scope.showRequestReasonDialog(
                    PermissionsDialog(
                        _mActivity,
                        "餐饮直通车需要定位权限才能正常使用",
                        deniedList
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    PermissionsDialog(
                        _mActivity,
                        "您需要去设置中手动开启以下权限",
                        deniedList
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    startLocation()
                } else {
                    ToastUtils.showShort("您拒绝了定位权限")
                }
            }
    }

    // Starts a single-shot, high-accuracy AMap fix with address lookup and mock locations
    // disabled. The listener fires once. Either branch sets the region fields and the label, then
    // calls getLunBo, so the carousel always loads after the callback.
    private fun startLocation() {
        //声明AMapLocationClient类对象
        val mLocationClient = AMapLocationClient(_mActivity)
        // Destroys any earlier client before storing the new one, so only the latest client is
        // tracked and released in onDestroyView.
        locationClient?.onDestroy()
        locationClient = mLocationClient
        //声明定位回调监听器
        val mLocationListener = AMapLocationListener { amapLocation ->
            if (amapLocation.errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。
                tvDiQu.text = amapLocation.district
                defaultProvince = amapLocation.province
                defaultCity = amapLocation.city
                defaultDistrict = amapLocation.district
            } else {
                // On any nonzero error code, the region falls back to a fixed province, city and
                // district so the carousel still has a region to query.
                ToastUtils.showShort("定位异常，稍后重试")
                tvDiQu.text = "东城区"
                defaultProvince = "北京市"
                defaultCity = "北京市"
                defaultDistrict = "东城区"
            }
            getLunBo()
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener)
        //声明定位参数
        val mLocationOption = AMapLocationClientOption()
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true)
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true)
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false)
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient.startLocation()
    }

    // Posts the three region names and rebuilds the carousel from the response. With no network it
    // only shows a toast. On success the server's region code and title replace the stored region
    // keys, whether they were set by the picker or by nothing at all.
    private fun getLunBo() {
        if (NetworkUtils.isConnected()) {
            OkGo.post<String>("http://api.shop.example/Api/Index?")
                .tag(this)
                .params("method", "LunBoList")
                .params("Sheng", defaultProvince)
                .params("Shi", defaultCity)
                .params("Qu", defaultDistrict)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            LogUtils.d(response.body())
                            val lunbo = Gson().fromJson(response.body(), LunBo::class.java)
                            // The error flag is false on success. When it is true, the server's
                            // message is shown and neither the stored keys nor the banner change.
                            if (!lunbo.isIserror) {
                                val code = lunbo.data.code
                                SPStaticUtils.put("DIQU_CODE", code.code)
                                SPStaticUtils.put("DIQU_NAME", lunbo.data.code.title)
                                val lbt = lunbo.data.lbt
                                // An empty carousel list leaves the existing banner as it was
                                // rather than clearing it.
                                if (lbt.size > 0) {
                                    val list: MutableList<Any> = ArrayList()
                                    // Only the image URLs are passed to the banner. The click
                                    // listener below is empty, so tapping a slide does nothing.
                                    for (i in lbt.indices) {
                                        list.add(lbt[i].lb_Img)
                                    }
                                    // Style, loader, images and timing are all set before start().
                                    // Auto-play advances one slide every 5000 ms, which is five
                                    // seconds.
                                    banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                                    banner.setImageLoader(GlideImageLoader())
                                    banner.setImages(list)
                                    //设置banner动画效果
                                    banner.setBannerAnimation(Transformer.Accordion)
                                    //设置轮播间隔时间
                                    banner.isAutoPlay(true)
                                    banner.setDelayTime(5000)
                                    banner.start()
                                    //设置图片点击事件
                                    banner.setOnBannerListener { }
                                }
                            } else {
                                ToastUtils.showShort(lunbo.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A transport or HTTP failure only shows a toast. The region fields stay as
                    // they were.
                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                    }
                })
        } else {
            ToastUtils.showShort("网络开小差了...")
        }
    }

    // Assigned only inside a successful getHome response. The iv1 and iv2 click handlers check
    // isInitialized before reading it.
    private lateinit var lx1List: List<Home.Data.Lx1>
    // Loads the home-page data and fills the grid, the promo images and the four sections.
    // refreshLayout.finishRefresh is called on success, on error and with no network, so the
    // refresh spinner stops on every path.
    private fun getHome() {
        if (NetworkUtils.isConnected()) {
            OkGo.post<String>("http://api.shop.example/Api/Index?")
                .tag(this)
                .params("method", "HomePage")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            // Called first in the success path, so the spinner stops even if
                            // parsing or binding throws below.
                            refreshLayout.finishRefresh()
                            LogUtils.d(response.body())
                            val home = Gson().fromJson(response.body(), Home::class.java)
                            // iserror false means usable data. Otherwise the server's message is
                            // shown and the previous content stays on screen.
                            if (!home.iserror) {
                                val fenlei = home.data.fenlei
                                //分类
                                gridviewpager.setDataAllCount(fenlei.size).setImageTextLoaderInterface(object : GridViewPager.ImageTextLoaderInterface {
                                        override fun displayImageText(view: ImageView, textView: TextView, i: Int) {
                                            Glide.with(_mActivity)
                                                .load(fenlei[i].img_url)
                                                .placeholder(R.drawable.place_holder)
                                                .into(view)
                                            textView.text = fenlei[i].title
                                        }
                                    })
                                    .setGridItemClickListener(object : GridViewPager.GridItemClickListener {
                                        override fun click(i: Int) {
                                            (parentFragment as MainFragment).start(
                                                FragmentFenLei.newInstance(i)
                                            )
                                        }
                                    })
                                    .show()
                                // Each section list must hold at least two items, because only
                                // indexes 0 and 1 are read. A shorter list throws an index
                                // exception, which the catch below swallows, leaving the rest of
                                // the screen unfilled.
                                val tj = home.data.tj
                                lx1List = home.data.lx1
                                val xpzs = home.data.xpzs
                                val miaosha = home.data.miaosha
                                val pintuan = home.data.pintuan
                                //设置参数
                                val options = RequestOptions.bitmapTransform(RoundedCorners(12))
                                    .override(300, 300)
                                // The two promo images use the first two lx1 entries. These same
                                // two entries supply the iv1 and iv2 click targets.
                                Glide.with(_mActivity)
                                    .load(lx1List[0].img_url)
                                    .placeholder(R.drawable.place_holder)
                                    .apply(options)
                                    .into(requireView().findViewById<RatioImageView>(R.id.iv1))
                                Glide.with(_mActivity)
                                    .load(lx1List[1].img_url)
                                    .placeholder(R.drawable.place_holder)
                                    .apply(options)
                                    .into(requireView().findViewById<RatioImageView>(R.id.iv2))
                                // Each section shows item 0 and item 1. Images are named section1
                                // and section2, and prices are numbered 1 to 4.
                                val viewXianshi = requireView().findViewById<View>(R.id.viewXianshi)
                                Glide.with(_mActivity)
                                    .load(xpzs[0].img_url)
                                    .placeholder(R.drawable.place_holder)
                                    .apply(options)
                                    .into(viewXianshi.findViewById<RatioImageView>(R.id.ivXinpin1))
                                Glide.with(_mActivity)
                                    .load(xpzs[1].img_url)
                                    .placeholder(R.drawable.place_holder)
                                    .apply(options)
                                    .into(viewXianshi.findViewById<RatioImageView>(R.id.ivXinpin2))
                                Glide.with(_mActivity)
                                    .load(pintuan[0].img_url)
                                    .placeholder(R.drawable.place_holder)
                                    .apply(options)
                                    .into(viewXianshi.findViewById<RatioImageView>(R.id.ivTuangou1))
                                Glide.with(_mActivity)
                                    .load(pintuan[1].img_url)
                                    .placeholder(R.drawable.place_holder)
                                    .apply(options)
                                    .into(viewXianshi.findViewById<RatioImageView>(R.id.ivTuangou2))
                                Glide.with(_mActivity)
                                    .load(tj[0].img_url)
                                    .placeholder(R.drawable.place_holder)
                                    .apply(options)
                                    .into(viewXianshi.findViewById<RatioImageView>(R.id.ivTejia1))
                                Glide.with(_mActivity)
                                    .load(tj[1].img_url)
                                    .placeholder(R.drawable.place_holder)
                                    .apply(options)
                                    .into(viewXianshi.findViewById<RatioImageView>(R.id.ivTejia2))
                                Glide.with(_mActivity)
                                    .load(miaosha[0].img_url)
                                    .placeholder(R.drawable.place_holder)
                                    .apply(options)
                                    .into(viewXianshi.findViewById<RatioImageView>(R.id.ivMiaosha1))
                                Glide.with(_mActivity)
                                    .load(miaosha[1].img_url)
                                    .placeholder(R.drawable.place_holder)
                                    .apply(options)
                                    .into(viewXianshi.findViewById<RatioImageView>(R.id.ivMiaosha2))
                                // Each item gets two labels: the current price xianJia in plain
                                // text, then sell_price struck through. For example, tvXinpin1
                                // shows "¥" plus xpzs[0].xianJia, and tvXinpin2 shows "¥" plus
                                // xpzs[0].sell_price with strikethrough.
                                viewXianshi.findViewById<TextView>(R.id.tvXinpin1).text =
                                    "¥" + NumberUtils.formatNumber(xpzs[0].xianJia)
                                viewXianshi.findViewById<TextView>(R.id.tvXinpin2).text =
                                    "¥" + NumberUtils.formatNumber(xpzs[0].sell_price)
                                // OR-ing in the strikethrough bit keeps the label's other paint
                                // flags. Setting it again on a later refresh changes nothing.
                                viewXianshi.findViewById<TextView>(R.id.tvXinpin2).paint.flags =
                                    viewXianshi.findViewById<TextView>(R.id.tvXinpin2).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                viewXianshi.findViewById<TextView>(R.id.tvXinpin3).text =
                                    "¥" + NumberUtils.formatNumber(xpzs[1].xianJia)
                                viewXianshi.findViewById<TextView>(R.id.tvXinpin4).text =
                                    "¥" + NumberUtils.formatNumber(xpzs[1].sell_price)
                                viewXianshi.findViewById<TextView>(R.id.tvXinpin4).paint.flags =
                                    viewXianshi.findViewById<TextView>(R.id.tvXinpin4).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                // Group-buy prices follow the same pattern, using pintuan items 0
                                // and 1.
                                viewXianshi.findViewById<TextView>(R.id.tvTuangou1).text =
                                    "¥" + NumberUtils.formatNumber(pintuan[0].xianJia)
                                viewXianshi.findViewById<TextView>(R.id.tvTuangou2).text =
                                    "¥" + NumberUtils.formatNumber(pintuan[0].sell_price)
                                viewXianshi.findViewById<TextView>(R.id.tvTuangou2).paint.flags =
                                    viewXianshi.findViewById<TextView>(R.id.tvTuangou2).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                viewXianshi.findViewById<TextView>(R.id.tvTuangou3).text =
                                    "¥" + NumberUtils.formatNumber(pintuan[1].xianJia)
                                viewXianshi.findViewById<TextView>(R.id.tvTuangou4).text =
                                    "¥" + NumberUtils.formatNumber(pintuan[1].sell_price)
                                viewXianshi.findViewById<TextView>(R.id.tvTuangou4).paint.flags =
                                    viewXianshi.findViewById<TextView>(R.id.tvTuangou4).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                // Special-offer prices follow the same pattern, using tj items 0
                                // and 1.
                                viewXianshi.findViewById<TextView>(R.id.tvTejia1).text =
                                    "¥" + NumberUtils.formatNumber(tj[0].xianJia)
                                viewXianshi.findViewById<TextView>(R.id.tvTejia2).text =
                                    "¥" + NumberUtils.formatNumber(tj[0].sell_price)
                                viewXianshi.findViewById<TextView>(R.id.tvTejia2).paint.flags =
                                    viewXianshi.findViewById<TextView>(R.id.tvTejia2).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                viewXianshi.findViewById<TextView>(R.id.tvTejia3).text =
                                    "¥" + NumberUtils.formatNumber(tj[1].xianJia)
                                viewXianshi.findViewById<TextView>(R.id.tvTejia4).text =
                                    "¥" + NumberUtils.formatNumber(tj[1].sell_price)
                                viewXianshi.findViewById<TextView>(R.id.tvTejia4).paint.flags =
                                    viewXianshi.findViewById<TextView>(R.id.tvTejia4).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                // Flash-sale prices follow the same pattern, using miaosha items 0
                                // and 1.
                                viewXianshi.findViewById<TextView>(R.id.tvMiaosha1).text =
                                    "¥" + NumberUtils.formatNumber(miaosha[0].xianJia)
                                viewXianshi.findViewById<TextView>(R.id.tvMiaosha2).text =
                                    "¥" + NumberUtils.formatNumber(miaosha[0].sell_price)
                                viewXianshi.findViewById<TextView>(R.id.tvMiaosha2).paint.flags =
                                    viewXianshi.findViewById<TextView>(R.id.tvMiaosha2).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                                viewXianshi.findViewById<TextView>(R.id.tvMiaosha3).text =
                                    "¥" + NumberUtils.formatNumber(miaosha[1].xianJia)
                                viewXianshi.findViewById<TextView>(R.id.tvMiaosha4).text =
                                    "¥" + NumberUtils.formatNumber(miaosha[1].sell_price)
                                viewXianshi.findViewById<TextView>(R.id.tvMiaosha4).paint.flags =
                                    viewXianshi.findViewById<TextView>(R.id.tvMiaosha4).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                            } else {
                                // The server reported an error, so only its message is shown.
                                // Grid, images and prices keep their previous values.
                                ToastUtils.showShort(home.message)
                            }
                        } catch (e: Exception) {
                            // Parsing or binding failures are printed and ignored. Anything bound
                            // before the failure stays on screen.
                            e.printStackTrace()
                        }
                    }

                    // On a failed request, a toast is shown and the spinner stops. Earlier content
                    // remains.
                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                        refreshLayout.finishRefresh()
                    }
                })
        } else {
            // With no connection, no request is sent. The spinner is stopped here because no
            // callback will run to stop it.
            ToastUtils.showShort("网络开小差了...")
            refreshLayout.finishRefresh()
        }
    }
}
