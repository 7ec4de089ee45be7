/*
 * Maps Android layout resource ids to typed binding objects for the data binding runtime, and maps
 * tags and variable ids back to resource ids and names. A resource id from R.layout is first
 * turned into a dense internal number from 1 to 87 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then picks one of two switch methods by block of 50. That method checks the root
 * view's tag against the exact expected string before building the matching BindingImpl. The
 * reverse lookups go through two lazily initialized nested tables: InnerLayoutIdLookup turns tag
 * strings into resource ids, and InnerBrLookup turns variable ids into names. Every table is
 * filled once in a static initializer and only read afterwards.
 */
package com.zb.ztc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.ztc.databinding.ActivityGroupDetailBindingImpl;
import com.zb.ztc.databinding.ActivityGuanlianPhoneBindingImpl;
import com.zb.ztc.databinding.ActivityLoginBindingImpl;
import com.zb.ztc.databinding.ActivityPaySuccessBindingImpl;
import com.zb.ztc.databinding.ActivityShareBindingImpl;
import com.zb.ztc.databinding.ActivityWebviewBindingImpl;
import com.zb.ztc.databinding.AddressAddBindingImpl;
import com.zb.ztc.databinding.AddressEditBindingImpl;
import com.zb.ztc.databinding.AddressManageBindingImpl;
import com.zb.ztc.databinding.ConversationBindingImpl;
import com.zb.ztc.databinding.ConversationListBindingImpl;
import com.zb.ztc.databinding.DialogFabuBindingImpl;
import com.zb.ztc.databinding.DialogProductGuigeBindingImpl;
import com.zb.ztc.databinding.FragmentAddGuigeBindingImpl;
import com.zb.ztc.databinding.FragmentCartBindingImpl;
import com.zb.ztc.databinding.FragmentChongzhiHuafeiBindingImpl;
import com.zb.ztc.databinding.FragmentChongzhiYoukaBindingImpl;
import com.zb.ztc.databinding.FragmentChongzhiZhongxinBindingImpl;
import com.zb.ztc.databinding.FragmentCreateGroupBindingImpl;
import com.zb.ztc.databinding.FragmentCreateOrderBindingImpl;
import com.zb.ztc.databinding.FragmentCzHuafeilistBindingImpl;
import com.zb.ztc.databinding.FragmentCzYoukalistBindingImpl;
import com.zb.ztc.databinding.FragmentFabuErshouBindingImpl;
import com.zb.ztc.databinding.FragmentFabuGuanggaoBindingImpl;
import com.zb.ztc.databinding.FragmentFabuJinengBindingImpl;
import com.zb.ztc.databinding.FragmentFabuJingjiaBindingImpl;
import com.zb.ztc.databinding.FragmentFabuMiaoshaBindingImpl;
import com.zb.ztc.databinding.FragmentFabuPintuanBindingImpl;
import com.zb.ztc.databinding.FragmentFabuShangpinBindingImpl;
import com.zb.ztc.databinding.FragmentFabuShangpuBindingImpl;
import com.zb.ztc.databinding.FragmentFabuYouhuiquanBindingImpl;
import com.zb.ztc.databinding.FragmentFabuZhaobingBindingImpl;
import com.zb.ztc.databinding.FragmentFahuoBindingImpl;
import com.zb.ztc.databinding.FragmentFenxiaoBindingImpl;
import com.zb.ztc.databinding.FragmentFriendBindingImpl;
import com.zb.ztc.databinding.FragmentHuiyuanBindingImpl;
import com.zb.ztc.databinding.FragmentKaidianBindingImpl;
import com.zb.ztc.databinding.FragmentManageProductDetailBindingImpl;
import com.zb.ztc.databinding.FragmentMyQianbaoBindingImpl;
import com.zb.ztc.databinding.FragmentOrderDetailBuyBindingImpl;
import com.zb.ztc.databinding.FragmentOrderDetailSellBindingImpl;
import com.zb.ztc.databinding.FragmentPayBindingImpl;
import com.zb.ztc.databinding.FragmentPingjiaBindingImpl;
import com.zb.ztc.databinding.FragmentProductDetailBindingImpl;
import com.zb.ztc.databinding.FragmentProductDetailHuodongBindingImpl;
import com.zb.ztc.databinding.FragmentProductDetailPintuanBindingImpl;
import com.zb.ztc.databinding.FragmentProductEditBindingImpl;
import com.zb.ztc.databinding.FragmentProductListBindingImpl;
import com.zb.ztc.databinding.FragmentQuanDetailBindingImpl;
import com.zb.ztc.databinding.FragmentQuanJingjiaBindingImpl;
import com.zb.ztc.databinding.FragmentRenzhengBindingImpl;
import com.zb.ztc.databinding.FragmentRenzhengGerenBindingImpl;
import com.zb.ztc.databinding.FragmentRenzhengQiyeBindingImpl;
import com.zb.ztc.databinding.FragmentSearchBindingImpl;
import com.zb.ztc.databinding.FragmentSettingBindingImpl;
import com.zb.ztc.databinding.FragmentShopAllGuanliBindingImpl;
import com.zb.ztc.databinding.FragmentShopAllproductBindingImpl;
import com.zb.ztc.databinding.FragmentTabHomeBindingImpl;
import com.zb.ztc.databinding.FragmentTabMsgBindingImpl;
import com.zb.ztc.databinding.FragmentTabMyBindingImpl;
import com.zb.ztc.databinding.FragmentTabQuanBindingImpl;
import com.zb.ztc.databinding.FragmentTabShopBindingImpl;
import com.zb.ztc.databinding.FragmentTixianBindingImpl;
import com.zb.ztc.databinding.FragmentUserBindingImpl;
import com.zb.ztc.databinding.FragmentWuliuBindingImpl;
import com.zb.ztc.databinding.FragmentYijianBindingImpl;
import com.zb.ztc.databinding.ItemChongzhiBindingImpl;
import com.zb.ztc.databinding.ItemCzHuafeiBindingImpl;
import com.zb.ztc.databinding.ItemCzYoukaBindingImpl;
import com.zb.ztc.databinding.ItemHuiyuanBindingImpl;
import com.zb.ztc.databinding.ItemMsgBindingImpl;
import com.zb.ztc.databinding.ItemPingjiaBindingImpl;
import com.zb.ztc.databinding.ItemProductHuodongBindingImpl;
import com.zb.ztc.databinding.ItemProductTuijianBindingImpl;
import com.zb.ztc.databinding.ItemQiandaoBindingImpl;
import com.zb.ztc.databinding.LayoutTixianYinhangBindingImpl;
import com.zb.ztc.databinding.LayoutTixianZfbBindingImpl;
import com.zb.ztc.databinding.RecyclerRefreshBindingImpl;
import com.zb.ztc.databinding.RecyclerRefreshToolbarBindingImpl;
import com.zb.ztc.databinding.TabViewpagerBindingImpl;
import com.zb.ztc.databinding.ToolBarBindingImpl;
import com.zb.ztc.databinding.ToolBarTvBindingImpl;
import com.zb.ztc.databinding.ViewChakanDianpuBindingImpl;
import com.zb.ztc.databinding.ViewFabuJingjiaBindingImpl;
import com.zb.ztc.databinding.ViewHomeXianshiBindingImpl;
import com.zb.ztc.databinding.ViewpagerTabToolbarBindingImpl;
import com.zb.ztc.databinding.ViewpagerTabToolbarScrollBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the androidx DataBinderMapper hooks and holds no instance fields, so every instance
 * gives the same answers; all lookup state lives in static tables shared across instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 87 in the order the layouts are listed. 0 is never
   * assigned, which matters because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can treat any value above 0 as a hit.
   */
  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 1;

  private static final int LAYOUT_ACTIVITYGUANLIANPHONE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 4;

  private static final int LAYOUT_ACTIVITYSHARE = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 6;

  private static final int LAYOUT_ADDRESSADD = 7;

  private static final int LAYOUT_ADDRESSEDIT = 8;

  private static final int LAYOUT_ADDRESSMANAGE = 9;

  private static final int LAYOUT_CONVERSATION = 10;

  private static final int LAYOUT_CONVERSATIONLIST = 11;

  private static final int LAYOUT_DIALOGFABU = 12;

  private static final int LAYOUT_DIALOGPRODUCTGUIGE = 13;

  private static final int LAYOUT_FRAGMENTADDGUIGE = 14;

  private static final int LAYOUT_FRAGMENTCART = 15;

  private static final int LAYOUT_FRAGMENTCHONGZHIHUAFEI = 16;

  private static final int LAYOUT_FRAGMENTCHONGZHIYOUKA = 17;

  private static final int LAYOUT_FRAGMENTCHONGZHIZHONGXIN = 18;

  private static final int LAYOUT_FRAGMENTCREATEGROUP = 19;

  private static final int LAYOUT_FRAGMENTCREATEORDER = 20;

  private static final int LAYOUT_FRAGMENTCZHUAFEILIST = 21;

  private static final int LAYOUT_FRAGMENTCZYOUKALIST = 22;

  private static final int LAYOUT_FRAGMENTFABUERSHOU = 23;

  private static final int LAYOUT_FRAGMENTFABUGUANGGAO = 24;

  private static final int LAYOUT_FRAGMENTFABUJINENG = 25;

  private static final int LAYOUT_FRAGMENTFABUJINGJIA = 26;

  private static final int LAYOUT_FRAGMENTFABUMIAOSHA = 27;

  private static final int LAYOUT_FRAGMENTFABUPINTUAN = 28;

  private static final int LAYOUT_FRAGMENTFABUSHANGPIN = 29;

  private static final int LAYOUT_FRAGMENTFABUSHANGPU = 30;

  private static final int LAYOUT_FRAGMENTFABUYOUHUIQUAN = 31;

  private static final int LAYOUT_FRAGMENTFABUZHAOBING = 32;

  private static final int LAYOUT_FRAGMENTFAHUO = 33;

  private static final int LAYOUT_FRAGMENTFENXIAO = 34;

  private static final int LAYOUT_FRAGMENTFRIEND = 35;

  private static final int LAYOUT_FRAGMENTHUIYUAN = 36;

  private static final int LAYOUT_FRAGMENTKAIDIAN = 37;

  private static final int LAYOUT_FRAGMENTMANAGEPRODUCTDETAIL = 38;

  private static final int LAYOUT_FRAGMENTMYQIANBAO = 39;

  private static final int LAYOUT_FRAGMENTORDERDETAILBUY = 40;

  private static final int LAYOUT_FRAGMENTORDERDETAILSELL = 41;

  private static final int LAYOUT_FRAGMENTPAY = 42;

  private static final int LAYOUT_FRAGMENTPINGJIA = 43;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 44;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILHUODONG = 45;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILPINTUAN = 46;

  private static final int LAYOUT_FRAGMENTPRODUCTEDIT = 47;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 48;

  private static final int LAYOUT_FRAGMENTQUANDETAIL = 49;

  /**
   * Id 50 is the last value of the first block, since (50 - 1) / 50 = 0, so its case has to live
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTQUANJINGJIA = 50;

  /**
   * Id 51 opens the second block, since (51 - 1) / 50 = 1, so this id and every later one up to 87
   * has its case in internalGetViewDataBinding1 rather than the first switch.
   */
  private static final int LAYOUT_FRAGMENTRENZHENG = 51;

  private static final int LAYOUT_FRAGMENTRENZHENGGEREN = 52;

  private static final int LAYOUT_FRAGMENTRENZHENGQIYE = 53;

  private static final int LAYOUT_FRAGMENTSEARCH = 54;

  private static final int LAYOUT_FRAGMENTSETTING = 55;

  private static final int LAYOUT_FRAGMENTSHOPALLGUANLI = 56;

  private static final int LAYOUT_FRAGMENTSHOPALLPRODUCT = 57;

  private static final int LAYOUT_FRAGMENTTABHOME = 58;

  private static final int LAYOUT_FRAGMENTTABMSG = 59;

  private static final int LAYOUT_FRAGMENTTABMY = 60;

  private static final int LAYOUT_FRAGMENTTABQUAN = 61;

  private static final int LAYOUT_FRAGMENTTABSHOP = 62;

  private static final int LAYOUT_FRAGMENTTIXIAN = 63;

  private static final int LAYOUT_FRAGMENTUSER = 64;

  private static final int LAYOUT_FRAGMENTWULIU = 65;

  private static final int LAYOUT_FRAGMENTYIJIAN = 66;

  private static final int LAYOUT_ITEMCHONGZHI = 67;

  private static final int LAYOUT_ITEMCZHUAFEI = 68;

  private static final int LAYOUT_ITEMCZYOUKA = 69;

  private static final int LAYOUT_ITEMHUIYUAN = 70;

  private static final int LAYOUT_ITEMMSG = 71;

  private static final int LAYOUT_ITEMPINGJIA = 72;

  private static final int LAYOUT_ITEMPRODUCTHUODONG = 73;

  private static final int LAYOUT_ITEMPRODUCTTUIJIAN = 74;

  private static final int LAYOUT_ITEMQIANDAO = 75;

  private static final int LAYOUT_LAYOUTTIXIANYINHANG = 76;

  private static final int LAYOUT_LAYOUTTIXIANZFB = 77;

  private static final int LAYOUT_RECYCLERREFRESH = 78;

  private static final int LAYOUT_RECYCLERREFRESHTOOLBAR = 79;

  private static final int LAYOUT_TABVIEWPAGER = 80;

  private static final int LAYOUT_TOOLBAR = 81;

  private static final int LAYOUT_TOOLBARTV = 82;

  private static final int LAYOUT_VIEWCHAKANDIANPU = 83;

  private static final int LAYOUT_VIEWFABUJINGJIA = 84;

  private static final int LAYOUT_VIEWHOMEXIANSHI = 85;

  private static final int LAYOUT_VIEWPAGERTABTOOLBAR = 86;

  /**
   * 87 is the highest internal id. A new layout would take 88, which still falls in block 1
   * because (88 - 1) / 50 = 1. Id 101 would give block 2, which getDataBinder has no case for, so
   * it would return null.
   */
  private static final int LAYOUT_VIEWPAGERTABTOOLBARSCROLL = 87;

  /**
   * Translates an R.layout resource id into the internal id above. It is sized for 87 entries so
   * the static block below fills it without growing. SparseIntArray keeps its keys sorted and
   * binary-searches them, so each lookup is a search over 87 keys rather than a hash.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Runs once during class initialization, before any instance method can execute, so
    // getDataBinder never sees a partly filled table. A resource id left out here makes
    // getDataBinder return null for that layout even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guanlian_phone, LAYOUT_ACTIVITYGUANLIANPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_add, LAYOUT_ADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_edit, LAYOUT_ADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_manage, LAYOUT_ADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation, LAYOUT_CONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_list, LAYOUT_CONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fabu, LAYOUT_DIALOGFABU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_guige, LAYOUT_DIALOGPRODUCTGUIGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_guige, LAYOUT_FRAGMENTADDGUIGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chongzhi_huafei, LAYOUT_FRAGMENTCHONGZHIHUAFEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chongzhi_youka, LAYOUT_FRAGMENTCHONGZHIYOUKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chongzhi_zhongxin, LAYOUT_FRAGMENTCHONGZHIZHONGXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_order, LAYOUT_FRAGMENTCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cz_huafeilist, LAYOUT_FRAGMENTCZHUAFEILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cz_youkalist, LAYOUT_FRAGMENTCZYOUKALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabu_ershou, LAYOUT_FRAGMENTFABUERSHOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabu_guanggao, LAYOUT_FRAGMENTFABUGUANGGAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabu_jineng, LAYOUT_FRAGMENTFABUJINENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabu_jingjia, LAYOUT_FRAGMENTFABUJINGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabu_miaosha, LAYOUT_FRAGMENTFABUMIAOSHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabu_pintuan, LAYOUT_FRAGMENTFABUPINTUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabu_shangpin, LAYOUT_FRAGMENTFABUSHANGPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabu_shangpu, LAYOUT_FRAGMENTFABUSHANGPU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabu_youhuiquan, LAYOUT_FRAGMENTFABUYOUHUIQUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fabu_zhaobing, LAYOUT_FRAGMENTFABUZHAOBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fahuo, LAYOUT_FRAGMENTFAHUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fenxiao, LAYOUT_FRAGMENTFENXIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_huiyuan, LAYOUT_FRAGMENTHUIYUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kaidian, LAYOUT_FRAGMENTKAIDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_product_detail, LAYOUT_FRAGMENTMANAGEPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_qianbao, LAYOUT_FRAGMENTMYQIANBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail_buy, LAYOUT_FRAGMENTORDERDETAILBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail_sell, LAYOUT_FRAGMENTORDERDETAILSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pingjia, LAYOUT_FRAGMENTPINGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail_huodong, LAYOUT_FRAGMENTPRODUCTDETAILHUODONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail_pintuan, LAYOUT_FRAGMENTPRODUCTDETAILPINTUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_edit, LAYOUT_FRAGMENTPRODUCTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quan_detail, LAYOUT_FRAGMENTQUANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quan_jingjia, LAYOUT_FRAGMENTQUANJINGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renzheng, LAYOUT_FRAGMENTRENZHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renzheng_geren, LAYOUT_FRAGMENTRENZHENGGEREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renzheng_qiye, LAYOUT_FRAGMENTRENZHENGQIYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_all_guanli, LAYOUT_FRAGMENTSHOPALLGUANLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_allproduct, LAYOUT_FRAGMENTSHOPALLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_msg, LAYOUT_FRAGMENTTABMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_my, LAYOUT_FRAGMENTTABMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_quan, LAYOUT_FRAGMENTTABQUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_shop, LAYOUT_FRAGMENTTABSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tixian, LAYOUT_FRAGMENTTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wuliu, LAYOUT_FRAGMENTWULIU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yijian, LAYOUT_FRAGMENTYIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chongzhi, LAYOUT_ITEMCHONGZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cz_huafei, LAYOUT_ITEMCZHUAFEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cz_youka, LAYOUT_ITEMCZYOUKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_huiyuan, LAYOUT_ITEMHUIYUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pingjia, LAYOUT_ITEMPINGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_huodong, LAYOUT_ITEMPRODUCTHUODONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_tuijian, LAYOUT_ITEMPRODUCTTUIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiandao, LAYOUT_ITEMQIANDAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tixian_yinhang, LAYOUT_LAYOUTTIXIANYINHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tixian_zfb, LAYOUT_LAYOUTTIXIANZFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_refresh, LAYOUT_RECYCLERREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_refresh_toolbar, LAYOUT_RECYCLERREFRESHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_viewpager, LAYOUT_TABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_tv, LAYOUT_TOOLBARTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chakan_dianpu, LAYOUT_VIEWCHAKANDIANPU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fabu_jingjia, LAYOUT_VIEWFABUJINGJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_xianshi, LAYOUT_VIEWHOMEXIANSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_tab_toolbar, LAYOUT_VIEWPAGERTABTOOLBAR);
    // After this last put the table holds 87 entries, one per constant, and no two resource ids
    // share an internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_tab_toolbar_scroll, LAYOUT_VIEWPAGERTABTOOLBARSCROLL);
  }

  /**
   * Builds the binding for internal ids 1 to 50; the switch below has one case for each of those
   * 50 ids. The caller has already rejected a null tag. Each case compares the tag with the single
   * string its layout's root view carries, then constructs the matching BindingImpl from the same
   * component and view. Because equals is called on the literal rather than on tag, a tag that is
   * not a String fails the match and reaches the exception instead of causing a
   * ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value taken from INTERNAL_LAYOUT_ID_LOOKUP, not the resource id itself;
    // passing an R.layout value here would not reach the intended case.
    switch(internalId) {
      case  LAYOUT_ACTIVITYGROUPDETAIL: {
        // Example: a root view tagged "layout/activity_group_detail_0" yields an
        // ActivityGroupDetailBindingImpl. If the view instead carries "layout/activity_login_0",
        // it was inflated from a different layout than layoutId claims, and control falls to the
        // throw below.
        if ("layout/activity_group_detail_0".equals(tag)) {
          return new ActivityGroupDetailBindingImpl(component, view);
        }
        // Throwing rather than returning null stops a binding from being attached to a view
        // hierarchy that does not match its layout. The received tag is appended so the message
        // shows what the view actually carried.
        throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUANLIANPHONE: {
        if ("layout/activity_guanlian_phone_0".equals(tag)) {
          return new ActivityGuanlianPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guanlian_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSADD: {
        if ("layout/address_add_0".equals(tag)) {
          return new AddressAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSEDIT: {
        if ("layout/address_edit_0".equals(tag)) {
          return new AddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSMANAGE: {
        if ("layout/address_manage_0".equals(tag)) {
          return new AddressManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATION: {
        if ("layout/conversation_0".equals(tag)) {
          return new ConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONLIST: {
        if ("layout/conversation_list_0".equals(tag)) {
          return new ConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFABU: {
        if ("layout/dialog_fabu_0".equals(tag)) {
          return new DialogFabuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fabu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTGUIGE: {
        if ("layout/dialog_product_guige_0".equals(tag)) {
          return new DialogProductGuigeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_guige is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDGUIGE: {
        if ("layout/fragment_add_guige_0".equals(tag)) {
          return new FragmentAddGuigeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_guige is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHONGZHIHUAFEI: {
        if ("layout/fragment_chongzhi_huafei_0".equals(tag)) {
          return new FragmentChongzhiHuafeiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chongzhi_huafei is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHONGZHIYOUKA: {
        if ("layout/fragment_chongzhi_youka_0".equals(tag)) {
          return new FragmentChongzhiYoukaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chongzhi_youka is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHONGZHIZHONGXIN: {
        if ("layout/fragment_chongzhi_zhongxin_0".equals(tag)) {
          return new FragmentChongzhiZhongxinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chongzhi_zhongxin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUP: {
        if ("layout/fragment_create_group_0".equals(tag)) {
          return new FragmentCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEORDER: {
        if ("layout/fragment_create_order_0".equals(tag)) {
          return new FragmentCreateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCZHUAFEILIST: {
        if ("layout/fragment_cz_huafeilist_0".equals(tag)) {
          return new FragmentCzHuafeilistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cz_huafeilist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCZYOUKALIST: {
        if ("layout/fragment_cz_youkalist_0".equals(tag)) {
          return new FragmentCzYoukalistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cz_youkalist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABUERSHOU: {
        if ("layout/fragment_fabu_ershou_0".equals(tag)) {
          return new FragmentFabuErshouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabu_ershou is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABUGUANGGAO: {
        if ("layout/fragment_fabu_guanggao_0".equals(tag)) {
          return new FragmentFabuGuanggaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabu_guanggao is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABUJINENG: {
        if ("layout/fragment_fabu_jineng_0".equals(tag)) {
          return new FragmentFabuJinengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabu_jineng is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABUJINGJIA: {
        if ("layout/fragment_fabu_jingjia_0".equals(tag)) {
          return new FragmentFabuJingjiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabu_jingjia is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABUMIAOSHA: {
        if ("layout/fragment_fabu_miaosha_0".equals(tag)) {
          return new FragmentFabuMiaoshaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabu_miaosha is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABUPINTUAN: {
        if ("layout/fragment_fabu_pintuan_0".equals(tag)) {
          return new FragmentFabuPintuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabu_pintuan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABUSHANGPIN: {
        if ("layout/fragment_fabu_shangpin_0".equals(tag)) {
          return new FragmentFabuShangpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabu_shangpin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABUSHANGPU: {
        if ("layout/fragment_fabu_shangpu_0".equals(tag)) {
          return new FragmentFabuShangpuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabu_shangpu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABUYOUHUIQUAN: {
        if ("layout/fragment_fabu_youhuiquan_0".equals(tag)) {
          return new FragmentFabuYouhuiquanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabu_youhuiquan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABUZHAOBING: {
        if ("layout/fragment_fabu_zhaobing_0".equals(tag)) {
          return new FragmentFabuZhaobingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabu_zhaobing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAHUO: {
        if ("layout/fragment_fahuo_0".equals(tag)) {
          return new FragmentFahuoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fahuo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFENXIAO: {
        if ("layout/fragment_fenxiao_0".equals(tag)) {
          return new FragmentFenxiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fenxiao is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIEND: {
        if ("layout/fragment_friend_0".equals(tag)) {
          return new FragmentFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHUIYUAN: {
        if ("layout/fragment_huiyuan_0".equals(tag)) {
          return new FragmentHuiyuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_huiyuan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKAIDIAN: {
        if ("layout/fragment_kaidian_0".equals(tag)) {
          return new FragmentKaidianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kaidian is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEPRODUCTDETAIL: {
        if ("layout/fragment_manage_product_detail_0".equals(tag)) {
          return new FragmentManageProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYQIANBAO: {
        if ("layout/fragment_my_qianbao_0".equals(tag)) {
          return new FragmentMyQianbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_qianbao is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAILBUY: {
        if ("layout/fragment_order_detail_buy_0".equals(tag)) {
          return new FragmentOrderDetailBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAILSELL: {
        if ("layout/fragment_order_detail_sell_0".equals(tag)) {
          return new FragmentOrderDetailSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAY: {
        if ("layout/fragment_pay_0".equals(tag)) {
          return new FragmentPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPINGJIA: {
        if ("layout/fragment_pingjia_0".equals(tag)) {
          return new FragmentPingjiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pingjia is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILHUODONG: {
        if ("layout/fragment_product_detail_huodong_0".equals(tag)) {
          return new FragmentProductDetailHuodongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_huodong is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDETAILPINTUAN: {
        if ("layout/fragment_product_detail_pintuan_0".equals(tag)) {
          return new FragmentProductDetailPintuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_pintuan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTEDIT: {
        if ("layout/fragment_product_edit_0".equals(tag)) {
          return new FragmentProductEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUANDETAIL: {
        if ("layout/fragment_quan_detail_0".equals(tag)) {
          return new FragmentQuanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quan_detail is invalid. Received: " + tag);
      }
      // Last case of block 0 (id 50). Any case added to this switch must be for an id from 1 to
      // 50; otherwise getDataBinder never routes to it.
      case  LAYOUT_FRAGMENTQUANJINGJIA: {
        if ("layout/fragment_quan_jingjia_0".equals(tag)) {
          return new FragmentQuanJingjiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quan_jingjia is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. getDataBinder passes only ids 1 to 50 to this
    // method and each has a case, so null comes back only if a constant and its case fall out of
    // step.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, covering internal ids 51 to 87 with 37 cases. The
   * same rule applies: a non-null tag is assumed, and it is compared by exact string equality.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of block 1: id 51, routed here because (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTRENZHENG: {
        if ("layout/fragment_renzheng_0".equals(tag)) {
          return new FragmentRenzhengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renzheng is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENZHENGGEREN: {
        if ("layout/fragment_renzheng_geren_0".equals(tag)) {
          return new FragmentRenzhengGerenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renzheng_geren is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENZHENGQIYE: {
        if ("layout/fragment_renzheng_qiye_0".equals(tag)) {
          return new FragmentRenzhengQiyeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renzheng_qiye is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPALLGUANLI: {
        if ("layout/fragment_shop_all_guanli_0".equals(tag)) {
          return new FragmentShopAllGuanliBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_all_guanli is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPALLPRODUCT: {
        if ("layout/fragment_shop_allproduct_0".equals(tag)) {
          return new FragmentShopAllproductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_allproduct is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABHOME: {
        if ("layout/fragment_tab_home_0".equals(tag)) {
          return new FragmentTabHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABMSG: {
        if ("layout/fragment_tab_msg_0".equals(tag)) {
          return new FragmentTabMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABMY: {
        if ("layout/fragment_tab_my_0".equals(tag)) {
          return new FragmentTabMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABQUAN: {
        if ("layout/fragment_tab_quan_0".equals(tag)) {
          return new FragmentTabQuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_quan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSHOP: {
        if ("layout/fragment_tab_shop_0".equals(tag)) {
          return new FragmentTabShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIXIAN: {
        if ("layout/fragment_tixian_0".equals(tag)) {
          return new FragmentTixianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tixian is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWULIU: {
        if ("layout/fragment_wuliu_0".equals(tag)) {
          return new FragmentWuliuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wuliu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYIJIAN: {
        if ("layout/fragment_yijian_0".equals(tag)) {
          return new FragmentYijianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yijian is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHONGZHI: {
        if ("layout/item_chongzhi_0".equals(tag)) {
          return new ItemChongzhiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chongzhi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCZHUAFEI: {
        if ("layout/item_cz_huafei_0".equals(tag)) {
          return new ItemCzHuafeiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cz_huafei is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCZYOUKA: {
        if ("layout/item_cz_youka_0".equals(tag)) {
          return new ItemCzYoukaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cz_youka is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHUIYUAN: {
        if ("layout/item_huiyuan_0".equals(tag)) {
          return new ItemHuiyuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_huiyuan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSG: {
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPINGJIA: {
        if ("layout/item_pingjia_0".equals(tag)) {
          return new ItemPingjiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pingjia is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTHUODONG: {
        if ("layout/item_product_huodong_0".equals(tag)) {
          return new ItemProductHuodongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_huodong is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTUIJIAN: {
        if ("layout/item_product_tuijian_0".equals(tag)) {
          return new ItemProductTuijianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_tuijian is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQIANDAO: {
        if ("layout/item_qiandao_0".equals(tag)) {
          return new ItemQiandaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiandao is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIXIANYINHANG: {
        if ("layout/layout_tixian_yinhang_0".equals(tag)) {
          return new LayoutTixianYinhangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tixian_yinhang is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIXIANZFB: {
        if ("layout/layout_tixian_zfb_0".equals(tag)) {
          return new LayoutTixianZfbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tixian_zfb is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERREFRESH: {
        if ("layout/recycler_refresh_0".equals(tag)) {
          return new RecyclerRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERREFRESHTOOLBAR: {
        if ("layout/recycler_refresh_toolbar_0".equals(tag)) {
          return new RecyclerRefreshToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_refresh_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TABVIEWPAGER: {
        if ("layout/tab_viewpager_0".equals(tag)) {
          return new TabViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/tool_bar_0".equals(tag)) {
          return new ToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTV: {
        if ("layout/tool_bar_tv_0".equals(tag)) {
          return new ToolBarTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHAKANDIANPU: {
        if ("layout/view_chakan_dianpu_0".equals(tag)) {
          return new ViewChakanDianpuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chakan_dianpu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFABUJINGJIA: {
        if ("layout/view_fabu_jingjia_0".equals(tag)) {
          return new ViewFabuJingjiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fabu_jingjia is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEXIANSHI: {
        if ("layout/view_home_xianshi_0".equals(tag)) {
          return new ViewHomeXianshiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_xianshi is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERTABTOOLBAR: {
        if ("layout/viewpager_tab_toolbar_0".equals(tag)) {
          return new ViewpagerTabToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewpager_tab_toolbar is invalid. Received: " + tag);
      }
      // Id 87, the last internal id. Its tag string is also the key for
      // R.layout.viewpager_tab_toolbar_scroll in InnerLayoutIdLookup, so getLayoutId maps the same
      // tag back to the resource id this case accepts.
      case  LAYOUT_VIEWPAGERTABTOOLBARSCROLL: {
        if ("layout/viewpager_tab_toolbar_scroll_0".equals(tag)) {
          return new ViewpagerTabToolbarScrollBindingImpl(component, view);
        }
        // As in every case, the message names the layout this case expects and appends the tag
        // that was found, converted to a string even when it is not a String.
        throw new IllegalArgumentException("The tag for viewpager_tab_toolbar_scroll is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId falls outside 51 to 87, which getDataBinder's block split does
    // not produce.
    return null;
  }

  /**
   * Single-root entry point. It returns a binding for the view when layoutId is one of the 87
   * listed layouts, and null otherwise, so null means the layout is not in this mapper's tables.
   * For a listed layout it throws when the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any resource id absent from
    // the static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real internal ids, so a 0 from a miss skips straight to the null
    // return without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the chosen switch method, which compares it against the
      // expected string for that layout.
      final Object tag = view.getTag();
      // A missing tag is reported here, before the block is chosen, so both switch methods can
      // rely on a non-null tag. A view with a tag that is present but wrong instead gets the
      // IllegalArgumentException from its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Lookups are split into blocks of 50 layouts per method
      switch((localizedLayoutId-1)/50) {
        // Worked split: id 1 gives (1 - 1) / 50 = 0 and id 50 gives 49 / 50 = 0, so both land
        // here. Id 51 gives 50 / 50 = 1 and id 87 gives 86 / 50 = 1, so both go to the next case.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids not in the table. A block number without a case would also end
    // here, but with ids capped at 87 only blocks 0 and 1 occur.
    return null;
  }

  /**
   * Multi-root entry point. For an unlisted layout it returns null. For a listed layout it checks
   * the first view's tag and then also returns null, because no case here constructs a binding, so
   * bindings come only from the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null or empty array is handled before views[0] is read. Reading it would otherwise throw
    // a NullPointerException for a null array or an ArrayIndexOutOfBoundsException for an empty
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to internal-id translation as the single-view overload, with 0 meaning not
    // found.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      // This null-tag check is the only way this overload can fail for a listed layout; a present
      // tag of any value passes through to the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag string into its R.layout id, with 0 meaning
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so a null input does not trigger
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 87-entry map is therefore built on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown key. Mapping that null to 0 avoids auto-unboxing
    // null, which would throw a NullPointerException, and matches the 0 that SparseIntArray
    // returns on a miss. Example: "layout/fragment_cart_0" gives R.layout.fragment_cart, while
    // "layout/fragment_cart_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup; the first call initializes
   * that nested class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Ids 0 to 4 give names, and any other id,
    // such as 5 or -1, gives null, which is returned to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three other modules so their layouts and variable ids can be resolved
   * alongside this module's. Each call creates a new list and new mapper instances; nothing is
   * cached here, and the caller owns the returned mutable list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three adds below, so the list never resizes while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each class is referenced by its fully qualified name because it shares the simple name
    // DataBinderMapperImpl with this class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the five binding-variable ids, keyed by id. As a static nested class it is
   * initialized on first use, which here is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five puts below, so the backing arrays do not grow while the static
     * block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is the "_all" entry, kept separate from the four variable names at ids 1 to 4.
      // convertBrIdToString returns these strings exactly as written, so renaming one changes what
      // callers receive for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id. Together with the switch strings it forms
   * the reverse of INTERNAL_LAYOUT_ID_LOOKUP. Its keys are the same strings the switch cases
   * compare against, so a tag that getDataBinder accepts also resolves through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 87 and HashMap's default load factor of 0.75, the table starts at 128 buckets
     * with a resize threshold of 96, so the 87 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key is "layout/", then the layout name, then "_0", matching the tag string in that
      // layout's switch case. Changing one without the other makes getLayoutId and getDataBinder
      // disagree about the same view.
      sKeys.put("layout/activity_group_detail_0", R.layout.activity_group_detail);
      sKeys.put("layout/activity_guanlian_phone_0", R.layout.activity_guanlian_phone);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/address_add_0", R.layout.address_add);
      sKeys.put("layout/address_edit_0", R.layout.address_edit);
      sKeys.put("layout/address_manage_0", R.layout.address_manage);
      sKeys.put("layout/conversation_0", R.layout.conversation);
      sKeys.put("layout/conversation_list_0", R.layout.conversation_list);
      sKeys.put("layout/dialog_fabu_0", R.layout.dialog_fabu);
      sKeys.put("layout/dialog_product_guige_0", R.layout.dialog_product_guige);
      sKeys.put("layout/fragment_add_guige_0", R.layout.fragment_add_guige);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_chongzhi_huafei_0", R.layout.fragment_chongzhi_huafei);
      sKeys.put("layout/fragment_chongzhi_youka_0", R.layout.fragment_chongzhi_youka);
      sKeys.put("layout/fragment_chongzhi_zhongxin_0", R.layout.fragment_chongzhi_zhongxin);
      sKeys.put("layout/fragment_create_group_0", R.layout.fragment_create_group);
      sKeys.put("layout/fragment_create_order_0", R.layout.fragment_create_order);
      sKeys.put("layout/fragment_cz_huafeilist_0", R.layout.fragment_cz_huafeilist);
      sKeys.put("layout/fragment_cz_youkalist_0", R.layout.fragment_cz_youkalist);
      sKeys.put("layout/fragment_fabu_ershou_0", R.layout.fragment_fabu_ershou);
      sKeys.put("layout/fragment_fabu_guanggao_0", R.layout.fragment_fabu_guanggao);
      sKeys.put("layout/fragment_fabu_jineng_0", R.layout.fragment_fabu_jineng);
      sKeys.put("layout/fragment_fabu_jingjia_0", R.layout.fragment_fabu_jingjia);
      sKeys.put("layout/fragment_fabu_miaosha_0", R.layout.fragment_fabu_miaosha);
      sKeys.put("layout/fragment_fabu_pintuan_0", R.layout.fragment_fabu_pintuan);
      sKeys.put("layout/fragment_fabu_shangpin_0", R.layout.fragment_fabu_shangpin);
      sKeys.put("layout/fragment_fabu_shangpu_0", R.layout.fragment_fabu_shangpu);
      sKeys.put("layout/fragment_fabu_youhuiquan_0", R.layout.fragment_fabu_youhuiquan);
      sKeys.put("layout/fragment_fabu_zhaobing_0", R.layout.fragment_fabu_zhaobing);
      sKeys.put("layout/fragment_fahuo_0", R.layout.fragment_fahuo);
      sKeys.put("layout/fragment_fenxiao_0", R.layout.fragment_fenxiao);
      sKeys.put("layout/fragment_friend_0", R.layout.fragment_friend);
      sKeys.put("layout/fragment_huiyuan_0", R.layout.fragment_huiyuan);
      sKeys.put("layout/fragment_kaidian_0", R.layout.fragment_kaidian);
      sKeys.put("layout/fragment_manage_product_detail_0", R.layout.fragment_manage_product_detail);
      sKeys.put("layout/fragment_my_qianbao_0", R.layout.fragment_my_qianbao);
      sKeys.put("layout/fragment_order_detail_buy_0", R.layout.fragment_order_detail_buy);
      sKeys.put("layout/fragment_order_detail_sell_0", R.layout.fragment_order_detail_sell);
      sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout/fragment_pingjia_0", R.layout.fragment_pingjia);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_detail_huodong_0", R.layout.fragment_product_detail_huodong);
      sKeys.put("layout/fragment_product_detail_pintuan_0", R.layout.fragment_product_detail_pintuan);
      sKeys.put("layout/fragment_product_edit_0", R.layout.fragment_product_edit);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_quan_detail_0", R.layout.fragment_quan_detail);
      sKeys.put("layout/fragment_quan_jingjia_0", R.layout.fragment_quan_jingjia);
      sKeys.put("layout/fragment_renzheng_0", R.layout.fragment_renzheng);
      sKeys.put("layout/fragment_renzheng_geren_0", R.layout.fragment_renzheng_geren);
      sKeys.put("layout/fragment_renzheng_qiye_0", R.layout.fragment_renzheng_qiye);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_shop_all_guanli_0", R.layout.fragment_shop_all_guanli);
      sKeys.put("layout/fragment_shop_allproduct_0", R.layout.fragment_shop_allproduct);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_msg_0", R.layout.fragment_tab_msg);
      sKeys.put("layout/fragment_tab_my_0", R.layout.fragment_tab_my);
      sKeys.put("layout/fragment_tab_quan_0", R.layout.fragment_tab_quan);
      sKeys.put("layout/fragment_tab_shop_0", R.layout.fragment_tab_shop);
      sKeys.put("layout/fragment_tixian_0", R.layout.fragment_tixian);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_wuliu_0", R.layout.fragment_wuliu);
      sKeys.put("layout/fragment_yijian_0", R.layout.fragment_yijian);
      sKeys.put("layout/item_chongzhi_0", R.layout.item_chongzhi);
      sKeys.put("layout/item_cz_huafei_0", R.layout.item_cz_huafei);
      sKeys.put("layout/item_cz_youka_0", R.layout.item_cz_youka);
      sKeys.put("layout/item_huiyuan_0", R.layout.item_huiyuan);
      sKeys.put("layout/item_msg_0", R.layout.item_msg);
      sKeys.put("layout/item_pingjia_0", R.layout.item_pingjia);
      sKeys.put("layout/item_product_huodong_0", R.layout.item_product_huodong);
      sKeys.put("layout/item_product_tuijian_0", R.layout.item_product_tuijian);
      sKeys.put("layout/item_qiandao_0", R.layout.item_qiandao);
      sKeys.put("layout/layout_tixian_yinhang_0", R.layout.layout_tixian_yinhang);
      sKeys.put("layout/layout_tixian_zfb_0", R.layout.layout_tixian_zfb);
      sKeys.put("layout/recycler_refresh_0", R.layout.recycler_refresh);
      sKeys.put("layout/recycler_refresh_toolbar_0", R.layout.recycler_refresh_toolbar);
      sKeys.put("layout/tab_viewpager_0", R.layout.tab_viewpager);
      sKeys.put("layout/tool_bar_0", R.layout.tool_bar);
      sKeys.put("layout/tool_bar_tv_0", R.layout.tool_bar_tv);
      sKeys.put("layout/view_chakan_dianpu_0", R.layout.view_chakan_dianpu);
      sKeys.put("layout/view_fabu_jingjia_0", R.layout.view_fabu_jingjia);
      sKeys.put("layout/view_home_xianshi_0", R.layout.view_home_xianshi);
      sKeys.put("layout/viewpager_tab_toolbar_0", R.layout.viewpager_tab_toolbar);
      // Last of the 87 entries. The map is only read after this block runs, so it does not change
      // after class initialization.
      sKeys.put("layout/viewpager_tab_toolbar_scroll_0", R.layout.viewpager_tab_toolbar_scroll);
    }
  }
}
