/*
 * Shows a two-pane category browser. It posts a CategoryList request, flattens the returned groups
 * into a JSON array of header and item entries, and parses that array into ElemeGroupedItem
 * objects. These feed the linkage view, where the primary config draws the left list of group
 * titles and the secondary config draws the right-hand grid of items. The search button, the cart
 * button and taps on items start new fragments on the parent MainFragment, so those casts assume
 * that this fragment is hosted as its child. The binding is set in onCreateView before init runs,
 * and init starts the load whose callbacks later use that binding.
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
import com.zb.ztc.base.BaseMainFragment
import com.zb.ztc.databinding.FragmentTabShopBinding
import com.zb.ztc.ui.MainFragment
import com.zb.ztc.ui.fragment.cart.FragmentCart
import com.zb.ztc.ui.fragment.home.FragmentProductList
import com.zb.ztc.ui.fragment.home.FragmentSearch

import kotlin.jvm.JvmStatic

import me.yokeyword.fragmentation.ISupportFragment

import org.json.JSONArray
import org.json.JSONObject

class FragmentTabShop : BaseMainFragment() {
    /**
     * Assigned only in onCreateView; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTabShopBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the container adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_shop, container, false)
        // Must run after binding is assigned, because init and the request callbacks read it.
        init()
        return binding!!.root
    }

    private fun init() {
        binding!!.ivBack.visibility = View.GONE
        // Starting from parentFragment places the new page on MainFragment's stack; the cast
        // throws if the parent is any other type.
        binding!!.tvSearch.setOnClickListener { (parentFragment as MainFragment).start(FragmentSearch.newInstance("") as ISupportFragment) }
        binding!!.ivCart.setOnClickListener { (parentFragment as MainFragment).start(FragmentCart.newInstance() as ISupportFragment) }
        // A fresh request is sent every time the view is created.
        getData()
    }

    private fun getData() {
        // When offline, only a toast is shown; there is no retry and the linkage stays empty.
        if (NetworkUtils.isConnected()) {
            val url = "http://api.shop.example/Api/Index?"
            OkGo.post<String>(url)
                    .params("method", "CategoryList") //分类
                    .tag(this)
                    .execute(object : StringCallback() {
                        override fun onSuccess(response: Response<String>) {
                            // Any parse failure is printed and reported with a toast; the
                            // linkage is not initialised.
                            try {
                                LogUtils.d(response.body())
                                val gson = Gson()
                                val lei = gson.fromJson(response.body(), FenLei::class.java)
                                if (!lei.iserror) {
                                    val data = lei.data
                                    // Builds the flat list the linkage expects: for groups A with
                                    // items x and y, and B with none, it becomes header A, item x,
                                    // item y, header B, which is four entries.
                                    val jsonArray = JSONArray()
                                    if (!data.isEmpty()) {
                                        var i = 0
                                        val j = data.size
                                        while (i < j) {
                                            val jsonObject = JSONObject()
                                            jsonObject.put("header", data[i].title)
                                            jsonObject.put("isHeader", true)

                                            // Kept so that every item entry records the header it
                                            // belongs to, which links items to their group.
                                            val title = data[i].title
                                            jsonArray.put(jsonObject)

                                            val list = data[i].list
                                            // An empty group still keeps its header. i must be
                                            // incremented before continue, or the outer loop would
                                            // never end.
                                            if (list.isEmpty()) {
                                                ++i
                                                continue
                                            }
                                            var k = 0
                                            val l = list.size
                                            while (k < l) {
                                                val jsonObject1 = JSONObject()
                                                val jsonObject2 = JSONObject()
                                                jsonObject1.put("group", title)
                                                // content and title both carry the item title.
                                                jsonObject1.put("content", list[k].title)
                                                jsonObject1.put("imgUrl", list[k].img_url)
                                                jsonObject1.put("title", list[k].title)
                                                jsonObject1.put("id", list[k].id)
                                                jsonObject2.put("isHeader", false)
                                                jsonObject2.put("info", jsonObject1)
                                                jsonArray.put(jsonObject2)
                                                k++
                                            }
                                            ++i
                                        }
                                    }
                                    // The TypeToken keeps the generic list type for Gson. The keys
                                    // written above must match the fields of ElemeGroupedItem, and
                                    // an empty data list gives an empty list.
                                    val listBeanList = gson.fromJson<List<ElemeGroupedItem>>(jsonArray.toString(), object : TypeToken<List<ElemeGroupedItem?>?>() {}.type)
                                    // Runs on each successful response and wires in both adapter
                                    // configs.
                                    binding!!.linkage.init(listBeanList, ElemeLinkagePrimaryAdapterConfig(), ElemeLinkageSecondaryAdapterConfig())
                                    // Grid mode lays out items with getGridLayoutId and
                                    // SPAN_COUNT_FOR_GRID_MODE columns.
                                    binding!!.linkage.setGridMode(true) //设置为 网格 形式
                                    binding!!.linkage.setScrollSmoothly(false)
                                } else {
                                    // A server-side error is shown using the server's own message.
                                    ToastUtils.showShort(lei.message)
                                }
                            } catch (e: Exception) {
                                // The linkage is left uninitialised when parsing fails.
                                e.printStackTrace()
                                ToastUtils.showShort("服务器异常")
                            }
                        }

                        // Transport or HTTP failures show the same generic message as a parse
                        // failure.
                        override fun onError(response: Response<String>) {
                            ToastUtils.showShort("服务器异常")
                        }
                    })
        } else {
            ToastUtils.showShort("网络开小差了...")
        }
    }

    /**
     * Declared inner because item clicks need the outer fragment's parentFragment. The primary
     * config needs no such access, so it is a plain nested class.
     */
    private inner class ElemeLinkageSecondaryAdapterConfig : ILinkageSecondaryAdapterConfig<ElemeGroupedItem.ItemInfo> {
        /**
         * Filled through setContext before any binding happens; Glide uses it to load images.
         */
        private lateinit var mContext: Context
        override fun setContext(context: Context) {
            mContext = context
        }

        /**
         * Grid and linear modes share one layout, so switching modes changes only the arrangement.
         */
        override fun getGridLayoutId(): Int {
            return R.layout.shop_fenlei_content
        }

        override fun getLinearLayoutId(): Int {
            return R.layout.shop_fenlei_content
        }

        override fun getHeaderLayoutId(): Int {
            return R.layout.default_adapter_linkage_secondary_header
        }

        override fun getFooterLayoutId(): Int {
            return R.layout.default_adapter_linkage_secondary_footer
        }

        override fun getHeaderTextViewId(): Int {
            return R.id.secondary_header
        }

        override fun getSpanCountOfGridMode(): Int {
            return SPAN_COUNT_FOR_GRID_MODE
        }

        override fun onBindViewHolder(holder: LinkageSecondaryViewHolder, item: BaseGroupedItem<ElemeGroupedItem.ItemInfo>) {
            (holder.getView<View>(R.id.right_name) as TextView).text = item.info.title
            // The placeholder drawable is shown until the image URL finishes loading.
            val manager = Glide.with(mContext)
            val builder = manager.load(item.info.imgUrl)
                    .placeholder(R.drawable.place_holder)
            builder.into(holder.getView<View>(R.id.right_iv) as ImageView)
            // Opens the product list for this item's title and id, with the constant "1". Any
            // exception, such as a failed cast, is printed and swallowed, so the click then does
            // nothing.
            holder.getView<View>(R.id.right_item).setOnClickListener {
                try {
                    ((parentFragment as MainFragment).start(
                            FragmentProductList.newInstance(item.info.title,
                                    item.info.id, "1") as ISupportFragment
                    ))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onBindHeaderViewHolder(holder: LinkageSecondaryHeaderViewHolder, item: BaseGroupedItem<ElemeGroupedItem.ItemInfo>) {
            (holder.getView<View>(R.id.secondary_header) as TextView).text = item.header
        }

        /**
         * Footers use the default layout and bind no data.
         */
        override fun onBindFooterViewHolder(holder: LinkageSecondaryFooterViewHolder, item: BaseGroupedItem<ElemeGroupedItem.ItemInfo>) {}
    }

    /**
     * Configures the left column of group titles.
     */
    private class ElemeLinkagePrimaryAdapterConfig : ILinkagePrimaryAdapterConfig {
        private lateinit var mContext: Context
        override fun setContext(context: Context) {
            mContext = context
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

        /**
         * A selected title gets the primary background, white text and an endlessly looping
         * marquee. An unselected one gets a white background, grey text and an end ellipsis.
         */
        override fun onBindViewHolder(holder: LinkagePrimaryViewHolder, selected: Boolean, title: String) {
            val view = holder.mGroupTitle as TextView
            view.text = title
            view.setBackgroundColor(mContext.resources.getColor(if (selected) R.color.colorPrimary else R.color.white))
            view.setTextColor(ContextCompat.getColor(mContext, if (selected) R.color.white else R.color.colorTextG4))
            view.ellipsize = if (selected) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
            // A TextView marquee scrolls only while the view can take focus, so focus is tied to
            // selection.
            view.isFocusable = selected
            view.isFocusableInTouchMode = selected
            view.marqueeRepeatLimit = if (selected) MARQUEE_REPEAT_LOOP_MODE else MARQUEE_REPEAT_NONE_MODE
        }

        override fun onItemClick(holder: LinkagePrimaryViewHolder, view: View, title: String) {
        }
    }

    companion object {
        private const val SPAN_COUNT_FOR_GRID_MODE = 3
        /**
         * -1 is TextView's value for repeating a marquee forever, and 0 stops it repeating.
         */
        private const val MARQUEE_REPEAT_LOOP_MODE = -1
        private const val MARQUEE_REPEAT_NONE_MODE = 0

        @JvmStatic
        fun newInstance(): FragmentTabShop {
            return FragmentTabShop()
        }
    }
}
