/*
 * Builds the H5 page addresses the app opens. Each address with a UserID parameter is a computed
 * getter that reads USER_ID through SPStaticUtils on every access, so it always names whoever is
 * logged in at that moment. WEB_ZHAOSHANG is a compile-time constant with no user part, fixed when
 * the code is built.
 */
package com.zb.ztc

import com.blankj.utilcode.util.SPStaticUtils

/**
 * H5 页面地址。带 UserID 的页面在每次读取时取当前登录用户。
 */
object Config {

    /**
     * Ends in a slash, so each page name is appended straight after it, as in "${H5}qiandao.html".
     */
    private const val H5 = "http://h5.shop-service.example/mine/"

    /**
     * Read fresh on each call and never cached, so after a login switch the next address built
     * carries the new user; whatever getString returns for an absent key is written after UserID=
     * as it is.
     */
    private val userId: String
        get() = SPStaticUtils.getString("USER_ID")

    /** 签到领金币 */
    val WEB_QIANDAO: String
        get() = "${H5}qiandao.html?UserID=$userId"

    /** 签到明细 */
    val WEB_QIANDAOMX: String
        get() = "${H5}qiandaomingxi.html?UserID=$userId"

    /** 发布优惠券（店铺优惠券列表） */
    val WEB_FABUQUANLIST: String
        get() = "${H5}dianpuyouhuiquan.html?UserID=$userId&Type=1"

    /** 创建优惠券 */
    val WEB_FABUQUAN: String
        get() = "${H5}fabuyouhuiquan.html?UserID=$userId"

    /** 发布广告 */
    val WEB_GUANGGAO: String
        get() = "${H5}fabuguanggao.html?UserID=$userId&Type=1"

    /** 我的评价 */
    val WEB_PINGJIA: String
        get() = "${H5}pingjia.html?UserID=$userId"

    /** 意见反馈 */
    val WEB_YIJIAN: String
        get() = "${H5}yijian.html?UserID=$userId"

    /** 奖励账户 */
    val WEB_JIANGLI: String
        get() = "${H5}jiangli.html?UserID=$userId"

    /** 推荐会员 */
    val WEB_TUIJIANHUIYUAN: String
        get() = "${H5}tuijianhuiyuan.html?UserID=$userId"

    /** 招商加盟 */
    const val WEB_ZHAOSHANG = "${H5}zhaoshang.html"
}
