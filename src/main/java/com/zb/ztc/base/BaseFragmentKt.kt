/*
 * Lets a fragment give only a layout id and a setup hook: onCreateView inflates layoutRes()
 * without attaching it to the container, and onViewCreated then calls initView() once that view
 * exists.
 */
package com.zb.ztc.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.yokeyword.fragmentation.SupportFragment

/**
 * Kotlin 页面的基类：onCreateView 加载 layoutRes()，视图创建后调用 initView()。
 * 自己重写 onCreateView 的页面可以不实现这两个方法。
 */
open class BaseFragmentKt : SupportFragment() {

    /**
     * 页面布局
     */
    open fun layoutRes(): Int = 0

    /**
     * 初始化控件，此时 view 已经创建
     */
    open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With the default layoutRes() of 0 there is no layout to inflate, so a subclass that
        // keeps this onCreateView has to override layoutRes().
        return inflater.inflate(layoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the super call, so initView() runs once the view from onCreateView has been
        // created.
        initView()
    }
}
