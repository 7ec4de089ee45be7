package com.zb.ztc.base

/**
 * 首页五个 tab（MainFragment 的子页面）的基类，页面写法同 BaseFragmentKt。
 */
open class BaseMainFragment : BaseFragmentKt()
