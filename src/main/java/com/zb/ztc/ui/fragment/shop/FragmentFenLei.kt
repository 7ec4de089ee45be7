/*
 * Shows a two-pane category browser, with group titles in a primary list linked to a grid of
 * sub-category tiles. When the view is created, the fragment wires the back, search and cart
 * buttons and then posts a CategoryList request. The reply is parsed into FenLei and flattened
 * into JSON header and item objects. Gson turns these into ElemeGroupedItem objects, which are
 * handed to the linkage view with the two adapter configs. The position given to newInstance is
 * read in onCreate and, once data loads, picks the group header the grid scrolls to; tapping a
 * tile opens FragmentProductList.
 */
package com.zb.ztc.ui.fragment.shop

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.kunminx.linkage.bean.BaseGroupedItem
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zb.ztc.R
import com.zb.ztc.base.BaseFragmentKt
import com.zb.ztc.databinding.FragmentTabShopBinding
import com.zb.ztc.ui.fragment.cart.FragmentCart
import com.zb.ztc.ui.fragment.home.FragmentProductList
import com.zb.ztc.ui.fragment.home.FragmentSearch

import org.json.JSONArray
import org.json.JSONObject

class FragmentFenLei : BaseFragmentKt() {
    /**
     * Index of a group among the linkage's header positions, not an adapter position; for example,
     * 2 scrolls to the third group's header.
     */
    private var mPosition = 0
    private lateinit var binding: FragmentTabShopBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // binding must be assigned before init runs, because init and the network callback both
        // read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_shop, container, false)
        init()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so mPosition is set before the request callback reads
        // it; requireArguments throws if the fragment was built without an arguments bundle.
        mPosition = requireArguments().getInt(ARG_POSITION)
    }

    private fun init() {
        binding.ivBack.setOnClickListener {
            pop()
        }
        binding.tvSearch.setOnClickListener {
            start(FragmentSearch.newInstance(""))
        }
        binding.ivCart.setOnClickListener {
            start(FragmentCart.newInstance())
        }
        getData()
    }

    private fun getData() {
        // When offline, no request is sent and the linkage is never initialised; only the toast
        // appears.
        if (NetworkUtils.isConnected()) {
            OkGo.post<String>("http://api.shop.example/Api/Index?")
                .params("method", "CategoryList")
                .tag(this)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            LogUtils.d(response.body())
                            val gson = Gson()
                            // A malformed or null body throws here and falls into the catch block
                            // below.
                            val reason = gson.fromJson(response.body(), FenLei::class.java)
                            // iserror false marks a usable reply; otherwise the server's message
                            // is shown as a toast.
                            if (!reason.iserror) {
                                val list = reason.data
                                val array = JSONArray()
                                if (list.isNotEmpty()) {
                                    // Each group adds one header object followed by its items, so
                                    // groups A (2 items) and B (1 item) give [A header, A1, A2, B
                                    // header, B1]; the linkage relies on this header-then-items
                                    // order.
                                    for (i in list.indices) {
                                        //设置Header △
                                        val obj1 = JSONObject()
                                        obj1.put("header", list[i].title)
                                        obj1.put("isHeader", true)
                                        val title = list[i].title
                                        array.put(obj1)

                                        //创建侧边内容 △
                                        val listContent = list[i].list
                                        // A group with no items still adds its header, so it
                                        // appears in the primary list with an empty section.
                                        if (listContent.isNotEmpty()) {
                                            for (k in listContent.indices) {
                                                val obj = JSONObject()
                                                val obj2 = JSONObject()
                                                // group carries the header title to tie each item to
                                                // its section; content and title both hold the
                                                // sub-category title.
                                                obj.put("group", title)
                                                obj.put("content", listContent[k].title)
                                                obj.put("imgUrl", listContent[k].img_url)
                                                obj.put("title", listContent[k].title)
                                                obj.put("id", listContent[k].id)
                                                // Keys here must match the field names Gson fills in
                                                // ElemeGroupedItem and its ItemInfo, or those fields
                                                // stay unset.
                                                obj2.put("isHeader", false)
                                                obj2.put("info", obj)
                                                array.put(obj2)
                                            }
                                        }
                                    }
                                }
                                // The JSON array is serialised and parsed again to turn the loose
                                // objects into a typed list.
                                val list2: List<ElemeGroupedItem> = gson.fromJson(
                                    array.toString(),
                                    object : TypeToken<List<ElemeGroupedItem?>?>() {}.type
                                )
                                // init receives the data and both configs; grid mode and scrolling
                                // are set afterwards on the built view.
                                binding.linkage.init(
                                    list2,
                                    ElemeLinkagePrimaryAdapterConfig(),
                                    ElemeLinkageSecondaryAdapterConfig()
                                )
                                //设置为网格模式
                                binding.linkage.setGridMode(true)
                                //不平滑
                                binding.linkage.scrollSmoothly = false
                                // mPosition is used as an index into the header positions to find
                                // the adapter position of that group's header; any exception here
                                // ends in the catch block with the server-error toast.
                                val pos = binding.linkage.mHeaderPositions[mPosition]
                                // Offset 0 places the chosen header at the top of the secondary
                                // list.
                                binding.linkage.mSecondaryLayoutManager.scrollToPositionWithOffset(pos,0)
                            }else{
                                ToastUtils.showShort(reason.message)
                            }
                        } catch (e: Exception) {
                            // Parse errors and view errors share this handler and the same toast.
                            e.printStackTrace()
                            ToastUtils.showShort("服务器异常")
                        }
                    }

                    // Request failures only show a toast; the linkage keeps whatever it showed
                    // before.
                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                    }
                })
        } else {
            ToastUtils.showShort("网络开小差了...")
        }
    }

    /**
     * A nested class, not an inner one, because it needs no access to the fragment.
     */
    private class ElemeLinkagePrimaryAdapterConfig :
        ILinkagePrimaryAdapterConfig {
        /**
         * Filled by setContext; binding a row before that call would throw on the uninitialised
         * lateinit.
         */
        private lateinit var mContext: Context
        override fun setContext(context: Context) {
            mContext = context
        }

        override fun onBindViewHolder(
            holder: LinkagePrimaryViewHolder,
            isSelected: Boolean,
            item: String,
        ) {
            // A selected row gets a primary-colour background, white text and a scrolling marquee;
            // other rows are white with grey text cut off with an ellipsis.
            val groupTv = holder.mGroupTitle as TextView
            groupTv.text = item
            groupTv.setBackgroundColor(mContext.resources.getColor(if (isSelected) R.color.colorPrimary  else R.color.white))
            groupTv.setTextColor(ContextCompat.getColor(mContext, if (isSelected) R.color.white else R.color.colorTextG4))
            groupTv.ellipsize = if (isSelected) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
            // Focus is toggled with selection because a TextView runs its marquee only while
            // focused or selected.
            groupTv.isFocusable = isSelected
            groupTv.isFocusableInTouchMode = isSelected
            // -1 repeats the marquee forever and 0 disables repeating.
            groupTv.marqueeRepeatLimit =
                if (isSelected) MARQUEE_REPEAT_LOOP_MODE else MARQUEE_REPEAT_NONE_MODE
        }

        override fun onItemClick(holder: LinkagePrimaryViewHolder, v: View, position: String) {
        }

        override fun getLayoutId(): Int {
            return R.layout.default_adapter_linkage_primary
        }

        override fun getRootViewId(): Int {
            return R.id.layout_group
        }

        override fun getGroupTitleViewId(): Int {
            return R.id.tv_group
        }
    }

    /**
     * Declared as an inner class so the tile click can call the fragment's start.
     */
    inner class ElemeLinkageSecondaryAdapterConfig : ILinkageSecondaryAdapterConfig<ElemeGroupedItem.ItemInfo> {
        private lateinit var mContext: Context

        override fun setContext(context: Context) {
            mContext = context
        }

        override fun onBindViewHolder(holder: LinkageSecondaryViewHolder, item: BaseGroupedItem<ElemeGroupedItem.ItemInfo>) {

            holder.getView<TextView>(R.id.right_name).text = item.info.title
            // The placeholder shows while Glide loads the image or if the load fails.
            Glide.with(mContext).load(item.info.imgUrl).placeholder(R.drawable.place_holder)
                .into(holder.getView<ImageView>(R.id.right_iv))
            // The listener is reassigned on every bind, so a recycled view opens the item it is
            // currently showing.
            holder.getView<View>(R.id.right_item).setOnClickListener {
                try {
                    start(FragmentProductList.newInstance(item.info.title,item.info.id,"1"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onBindHeaderViewHolder(holder: LinkageSecondaryHeaderViewHolder?, item: BaseGroupedItem<ElemeGroupedItem.ItemInfo>?) {
            // The !! operators throw if the library passes a null holder or item.
            holder!!.getView<TextView>(R.id.secondary_header).text = item!!.header
        }

        override fun onBindFooterViewHolder(holder: LinkageSecondaryFooterViewHolder?, item: BaseGroupedItem<ElemeGroupedItem.ItemInfo>?) {

        }

        /**
         * Linear and grid modes share one layout, so switching modes only changes the column
         * count.
         */
        override fun getLinearLayoutId(): Int {
            return R.layout.shop_fenlei_content
        }

        override fun getGridLayoutId(): Int {
            return R.layout.shop_fenlei_content
        }

        /**
         * The grid shows three tiles per row.
         */
        override fun getSpanCountOfGridMode(): Int {
            return SPAN_COUNT_FOR_GRID_MODE
        }

        override fun getHeaderLayoutId(): Int {
            return R.layout.default_adapter_linkage_secondary_header
        }

        override fun getHeaderTextViewId(): Int {
            return R.id.secondary_header
        }

        override fun getFooterLayoutId(): Int {
            return R.layout.default_adapter_linkage_secondary_footer
        }
    }

    companion object {
        private const val MARQUEE_REPEAT_NONE_MODE = 0
        private const val MARQUEE_REPEAT_LOOP_MODE = -1
        private const val SPAN_COUNT_FOR_GRID_MODE = 3
        // *****************************arguments******************************
        private const val ARG_POSITION = "ARG_POSITION"
        @JvmStatic
        fun newInstance(position: Int): FragmentFenLei{
            val args = Bundle()
            // Stored under ARG_POSITION, which onCreate reads back into mPosition.
            args.putInt(ARG_POSITION, position)
            val fragmentFenLei = FragmentFenLei()
            fragmentFenLei.arguments = args
            return fragmentFenLei
        }
    }
}
