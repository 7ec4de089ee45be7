/*
 * Shows the user's shopping cart as an expandable list of shops (groups) and their goods
 * (children), loaded by a POST request and parsed with Gson into `groups` plus a `childs` map
 * keyed by shop id. ShopcatAdapter calls back into checkGroup, checkChild and the count methods,
 * and each selection change ends in calulate. calulate recomputes `mtotalPrice` and `mtotalCount`,
 * and `mtotalCount` gates delete, collect and checkout. Quantity edits update the local item
 * first, then go to the server, and a failure reloads the whole cart. getCartInfo rebuilds all
 * state and runs on start, on pull-to-refresh and on each EVENT_CART bus event.
 */
package com.zb.ztc.ui.fragment.cart;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zb.ztc.R;
import com.zb.ztc.base.BaseFragment;
import com.zb.ztc.bean.CreateOrderBean;
import com.zb.ztc.bean.DataBase;
import com.zb.ztc.databinding.FragmentCartBinding;
import com.zb.ztc.util.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车
 */
public class FragmentCart extends BaseFragment implements ShopcatAdapter.CheckInterface, ShopcatAdapter.ModifyCountInterface {

    /**
     * Inflated once in onCreateView, and every view access in this class goes through it.
     */
    private FragmentCartBinding binding;

    private ShopcatAdapter adapter;
    /**
     * One entry per shop in response order; its indexes are the group positions the adapter and
     * list view report back.
     */
    private List<CartShopInfo> groups;
    /**
     * Shop id to that shop's goods. Every lookup uses get without a null check, so each id in
     * `groups` must have an entry. If two shops share an id, put keeps only the later list.
     */
    private Map<String, List<CartGoodsInfo>> childs;
    /**
     * Sum of sell price times number over chosen goods, rebuilt from zero by each calulate call.
     */
    private double mtotalPrice = 0.00;
    /**
     * Counts chosen goods lines, not units: two chosen lines with numbers 3 and 1 give 2.
     */
    private int mtotalCount = 0;
    /**
     * True while in manage mode; setVisiable reads it and getCartInfo resets it to false after
     * each load.
     */
    private boolean flag = false;
    /**
     * Last parsed list response, replaced on every successful load.
     */
    private CartInfo cartInfo;

    public static FragmentCart newInstance() {
        FragmentCart fragment = new FragmentCart();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);
        // Runs before the view is returned, so listeners exist and the first load is already
        // requested.
        initEvents();
        return binding.getRoot();
    }

    /**
     * Creates the empty containers and adapter, wires every button, the bus observer and refresh,
     * then starts the first load. The containers must exist before any callback can touch them.
     */
    private void initEvents() {

        groups = new ArrayList<>();
        childs = new HashMap<>();
        // Bound to the hosting activity; this fragment receives both the checkbox and quantity
        // callbacks.
        adapter = new ShopcatAdapter(_mActivity);
        adapter.setCheckInterface(this);// 关键步骤1,设置复选框接口
        adapter.setModifyCountInterface(this); // 关键步骤2,设置数量增减接口
        binding.listView.setGroupIndicator(null);// 设置属性 GroupIndicator 去掉默认向下箭头
        binding.listView.setAdapter(adapter);

        // Only pull-to-refresh is used. Every path in getCartInfo calls finishRefresh, so the
        // spinner always stops.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getCartInfo();
        });

        binding.ivBack.setOnClickListener(view -> pop());

        // A checkbox toggles itself before the click listener runs, so doCheckAll reads the new
        // state.
        binding.allCheckBox.setOnClickListener(view -> doCheckAll());

        // 删除
        binding.delGoods.setOnClickListener(view -> {

            // `mtotalCount` reflects the last calulate; a reload sets it to 0, so nothing can be
            // deleted until the user selects again.
            if (mtotalCount == 0) {
                ToastUtils.showShort("请选择要删除的商品");
                return;
            }

            // Deletion runs only on the positive button; cancelling leaves selection and data
            // untouched.
            new MaterialDialog.Builder(_mActivity)
                    .content("确认要删除该商品吗?")
                    .positiveText("删除")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {

                        deleteGoods();

                    })
                    .show();

        });

        binding.collectGoods.setOnClickListener(view -> {

            // Uses the same guard as delete, based on the last computed count.
            if (mtotalCount == 0) {
                ToastUtils.showShort("请选择要收藏的商品");
                return;
            }

            // Sends one separate request, with its own toast, for every chosen goods line across
            // all shops.
            for (int i = 0; i < groups.size(); i++) {
                for (CartGoodsInfo cartGoodsInfo : childs.get(groups.get(i).getId())) {
                    if (cartGoodsInfo.isChoosed()) {
                        shoucang(cartGoodsInfo.getShangpinid());
                    }
                }
            }

        });

        binding.actionBarEdit.setOnClickListener(view -> {

            // Each tap switches between manage mode and normal mode, and setVisiable applies the
            // matching bar and label.
            flag = !flag;
            setVisiable();

        });

        binding.goPay.setOnClickListener(view -> {

            // Checkout needs at least one chosen line.
            if (mtotalCount == 0) {
                ToastUtils.showShort("请选择要结算的商品");
                return;
            }

            try {

                // Builds one CreateOrderBean per chosen line, keeping shop order then item order.
                // The quantity is sent as text and the last argument is always empty.
                ArrayList<CreateOrderBean> list = new ArrayList<>();
                for (int i = 0; i < groups.size(); i++) {

                    CartShopInfo cartShopInfo = groups.get(i);
                    // This local list hides the field of the same name, so the field is reached
                    // through `this.childs`.
                    List<CartGoodsInfo> childs = this.childs.get(cartShopInfo.getId());

                    for (int j = 0; j < childs.size(); j++) {
                        CartGoodsInfo cartGoodsInfo = childs.get(j);

                        if (cartGoodsInfo.isChoosed()) {

                            list.add(new CreateOrderBean(cartGoodsInfo.getShopid(), cartGoodsInfo.getShangpinid(), cartGoodsInfo.getGuigeid(), cartGoodsInfo.getNumber() + "", ""));

                        }
                    }

                }

                // Hands the built list to the order screen together with the two fixed string
                // arguments.
                start(FragmentCreateOrder.newInstance(list, "1", "BUY_CART"));


            } catch (Exception e) {
                // Any exception, such as a group without a map entry, is only printed, and no
                // navigation happens.
                e.printStackTrace();
            }


        });

        // The posted string is ignored; any EVENT_CART post simply triggers a full reload.
        LiveEventBus.get("EVENT_CART", String.class).observe(this, s -> {

            getCartInfo();

        });

        // First load; until it succeeds, `groups` is empty and every action finds nothing chosen.
        getCartInfo();

    }

    /**
     * Fetches the cart for the user id stored in shared preferences and rebuilds groups, children,
     * totals and visibility from scratch. Offline or HTTP errors only show a toast and stop
     * refreshing, so the current list stays.
     */
    private void getCartInfo() {

        if (NetworkUtils.isConnected()) {

            // The method parameter selects the cart list operation; the user id comes from shared
            // preferences under USER_ID.
            OkGo.<String>post("http://api.cart-shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "GouWuCheList")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            try {

                                // Stops the refresh spinner first, so it ends even if parsing
                                // below throws.
                                binding.refreshLayout.finishRefresh();

                                LogUtils.d(response.body());

                                Gson gson = new Gson();
                                // A malformed body or a null data list throws, and the catch
                                // leaves the previous lists in place.
                                cartInfo = gson.fromJson(response.body(), CartInfo.class);

                                // Clears old data and resets the checkbox, totals and labels, so a
                                // stale selection cannot survive the reload.
                                groups.clear();
                                childs.clear();
                                binding.allCheckBox.setChecked(false);
                                mtotalPrice = 0.00;
                                mtotalCount = 0;
                                binding.totalPrice.setText("¥0.00");
                                binding.goPay.setText("结算(0)");

                                List<CartInfo.DataBean> data = cartInfo.getData();
                                int size = data.size();

                                for (int i = 0; i < size; i++) {

                                    groups.add(new CartShopInfo(data.get(i).getShopID(), data.get(i).getShopName()));

                                    List<CartGoodsInfo> cartGoodsInfos = new ArrayList<>();
                                    int gSize = data.get(i).getXq().size();
                                    for (int j = 0; j < gSize; j++) {
                                        // Number and sell price arrive as strings. A non-numeric
                                        // value throws NumberFormatException, which skips the rest
                                        // of this block, including the adapter update.
                                        cartGoodsInfos.add(new CartGoodsInfo(data.get(i).getShopID(), data.get(i).getXq().get(j).getID(), data.get(i).getXq().get(j).getUserid(), data.get(i).getXq().get(j).getGuigeid(), data.get(i).getXq().get(j).getShangpinid(), data.get(i).getXq().get(j).getUser_name(), Integer.parseInt(data.get(i).getXq().get(j).getNumber()), Double.parseDouble(data.get(i).getXq().get(j).getSell_price()), data.get(i).getXq().get(j).getAmount(), data.get(i).getXq().get(j).getTitle(), data.get(i).getXq().get(j).getImg_url(), data.get(i).getXq().get(j).getSpec_text(), data.get(i).getXq().get(j).getAdd_Time()));
                                    }

                                    // Keyed by the same shop id stored in the group just added,
                                    // which is how every later lookup finds the children.
                                    childs.put(groups.get(i).getId(), cartGoodsInfos);

                                }

                                // Passed only after both containers are fully built.
                                adapter.setNewData(groups, childs);

                                // Sets each group's flag to the checkbox state, false at this
                                // point, and shows either the item count or the empty layout.
                                setCartNum();
                                // A reload always leaves manage mode.
                                flag = false;
                                setVisiable();

                                // Expands every group; the group click listener below returns
                                // true, so groups cannot be collapsed.
                                for (int i = 0; i < adapter.getGroupCount(); i++) {
                                    binding.listView.expandGroup(i);
                                }

                                // Looks up the clicked goods item by group and child position.
                                // Returning false leaves the click unconsumed, so default handling
                                // continues.
                                binding.listView.setOnChildClickListener((expandableListView, view, groupPosition, childPosition, l) -> {

                                    CartGoodsInfo cartGoodsInfo = childs.get(groups.get(groupPosition).getId()).get(childPosition);
                                    String id = cartGoodsInfo.getID();

                                    return false;
                                });

                                // 点击分组时不收起
                                binding.listView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

                            } catch (Exception e) {
                                // Parse and conversion failures are only printed, with no toast.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            // On an HTTP failure the current list is kept and only the spinner is
                            // stopped.
                            ToastUtils.showShort("服务器异常");
                            binding.refreshLayout.finishRefresh();
                        }
                    });

        } else {
            // The offline check happens before the request; no request is sent.
            ToastUtils.showShort("网络开小差了...");
            binding.refreshLayout.finishRefresh();
        }

    }

    // 设置购物车数量
    private void setCartNum() {

        // Counts goods lines across all shops: shops with 3 and 1 lines show 4. As a side effect,
        // it also copies the checkbox state into every group's flag.
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            CartShopInfo group = groups.get(i);
            group.setChoosed(binding.allCheckBox.isChecked());
            List<CartGoodsInfo> childs = this.childs.get(group.getId());

            for (CartGoodsInfo item : childs) {
                count++;
            }
        }

        // Zero lines switches to the empty-cart layout and hides the edit button.
        if (count == 0) {
            clearCart();
        } else {
            showCart(count);
        }
    }

    /**
     * Hides the edit action and bottom bar and shows the empty layout, with the count label set to
     * 0.
     */
    private void clearCart() {
        binding.shoppingcatNum.setText("购物车(0)");
        binding.actionBarEdit.setVisibility(View.GONE);
        binding.llCart.setVisibility(View.GONE);
        binding.layoutEmptyShopcart.setVisibility(View.VISIBLE);

    }

    /**
     * Reverses clearCart and writes the line count into the title.
     */
    private void showCart(int count) {
        binding.shoppingcatNum.setText("购物车(" + count + ")");
        binding.actionBarEdit.setVisibility(View.VISIBLE);
        binding.llCart.setVisibility(View.VISIBLE);
        binding.layoutEmptyShopcart.setVisibility(View.GONE);
    }

    /**
     * 选择商家
     *
     * @param groupPosition
     * @param isChecked
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {

        // Sets every child of the shop to the new state. The group's own flag is not set here, so
        // isCheckAll reads group flags as they already stand.
        CartShopInfo group = groups.get(groupPosition);
        List<CartGoodsInfo> childs = this.childs.get(group.getId());

        int size = childs.size();
        for (int i = 0; i < size; i++) {
            childs.get(i).setChoosed(isChecked);
        }
        // The select-all box is checked only when every shop is flagged chosen.
        if (isCheckAll()) {
            binding.allCheckBox.setChecked(true);
        } else {
            binding.allCheckBox.setChecked(false);
        }

        // The list is redrawn before totals are recomputed from the updated child flags.
        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * 校验是否全选
     *
     * @return
     */
    private boolean isCheckAll() {
        // Returns true for an empty cart, because no group can fail the check.
        for (CartShopInfo group : groups) {
            if (!group.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {

        // Marks the shop chosen only when every child's flag equals isChecked and isChecked is
        // true. Example: three goods, two chosen, and the user checks the third, so all match and
        // the shop becomes chosen.
        CartShopInfo group = groups.get(groupPosition);
        List<CartGoodsInfo> childs = this.childs.get(group.getId());

        boolean allChildSameState = true; // 判断该组中的商品状态是否一致

        for (int i = 0; i < childs.size(); i++) {

            // 状态不一致
            if (childs.get(i).isChoosed() != isChecked) {
                // One differing child is enough, so the loop stops early.
                allChildSameState = false;
                break;
            }

        }

        // 状态一致则该组跟随
        if (allChildSameState) {
            group.setChoosed(isChecked);
        } else {
            // A mixed shop is never marked chosen.
            group.setChoosed(false);
        }

        if (isCheckAll()) {
            binding.allCheckBox.setChecked(true); // 全选
        } else {
            binding.allCheckBox.setChecked(false); // 反选
        }

        adapter.notifyDataSetChanged();
        calulate();
    }

    /**
     * 对商品进行增加操作
     *
     * @param groupPosition
     * @param childPosition
     * @param showCountView
     */
    @Override
    public void doCountAdd(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // Adds one unit with no upper limit. The item and its text view change before the server
        // answers; changeCount then recomputes totals or reloads on failure.
        CartGoodsInfo product = (CartGoodsInfo) adapter.getChild(groupPosition, childPosition);
        int currentCount = product.getNumber();
        currentCount++;
        product.setNumber(currentCount);
        ((TextView) showCountView).setText(String.valueOf(currentCount));
        changeCount(product.getID(), currentCount + "");
    }

    /**
     * 对商品进行减操作
     *
     * @param groupPosition
     * @param childPosition
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doCountJian(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        CartGoodsInfo product = (CartGoodsInfo) adapter.getChild(groupPosition, childPosition);
        int currentCount = product.getNumber();
        // A quantity of 1 is the floor, so the minus button never sends 0.
        if (currentCount == 1) {
            ToastUtils.showShort("该宝贝不能减少了呦~");
            return;
        }
        // Mirrors doCountAdd: local change first, then the server update.
        currentCount--;
        product.setNumber(currentCount);
        ((TextView) showCountView).setText(String.valueOf(currentCount));
        changeCount(product.getID(), currentCount + "");
    }

    /**
     * 对商品进行修改数量
     *
     * @param groupPosition
     * @param childPosition
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doCountUpdate(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // Opens a numeric input dialog prefilled with the current quantity and applies the entered
        // value locally, then sends it.
        CartGoodsInfo product = (CartGoodsInfo) adapter.getChild(groupPosition, childPosition);
        int currentCount = product.getNumber();

        new MaterialDialog.Builder(_mActivity)
                .content("请输入您的内容")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input(null, currentCount + "", (dialog, input) -> {

                    try {

                        // Empty input is ignored, so the quantity stays as it was.
                        if (!TextUtils.isEmpty(input.toString())) {

                            // 校验是否为0
                            if (input.toString().equals("0")) {
                                // The text "0" is rejected like going below 1 with the minus
                                // button.
                                ToastUtils.showShort("该宝贝不能减少了呦~");
                                return;
                            }

                            // A value beyond int range makes parseInt throw; the catch skips the
                            // update and the request.
                            product.setNumber(Integer.parseInt(input.toString()));
                            ((TextView) showCountView).setText(input.toString());
                            changeCount(product.getID(), input.toString());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                })
                .positiveText("确认")
                .negativeText("取消")
                .show();

    }

    /**
     * Copies the select-all checkbox state onto every shop and every goods item, then redraws and
     * recomputes the totals.
     */
    private void doCheckAll() {

        for (int i = 0; i < groups.size(); i++) {

            CartShopInfo group = groups.get(i);
            group.setChoosed(binding.allCheckBox.isChecked());

            List<CartGoodsInfo> childs = this.childs.get(group.getId());

            for (int j = 0; j < childs.size(); j++) {

                CartGoodsInfo product = childs.get(j);
                product.setChoosed(binding.allCheckBox.isChecked());
            }

        }
        adapter.notifyDataSetChanged();
        calulate();

    }

    /**
     * 计算商品价格
     */
    private void calulate() {

        mtotalPrice = 0.00;
        mtotalCount = 0;
        for (int i = 0; i < groups.size(); i++) {
            CartShopInfo group = groups.get(i);
            List<CartGoodsInfo> childs = this.childs.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                CartGoodsInfo product = childs.get(j);

                if (product.isChoosed()) {
                    mtotalCount++;
                    mtotalPrice += (product.getSell_price() * product.getNumber());
                }

            }
        }

        // The checkout label shows the number of chosen lines, not units.
        binding.totalPrice.setText("¥" + NumberUtils.formatNumber(mtotalPrice));
        binding.goPay.setText("结算(" + mtotalCount + ")");
    }

    /**
     * Flag true shows the manage bar and labels the edit button as done; false restores the order
     * bar and the manage label.
     */
    private void setVisiable() {
        if (flag) {

            binding.orderInfo.setVisibility(View.GONE);
            binding.shareInfo.setVisibility(View.VISIBLE);
            binding.actionBarEdit.setText("完成");

        } else {

            binding.orderInfo.setVisibility(View.VISIBLE);
            binding.shareInfo.setVisibility(View.GONE);
            binding.actionBarEdit.setText("管理");

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapter and empties the lists and totals once the fragment is destroyed.
        adapter = null;
        childs.clear();
        groups.clear();
        mtotalPrice = 0.00;
        mtotalCount = 0;
    }

    /**
     * Sends the goods line id and its new quantity as text. On success it redraws and recomputes
     * totals. A server error flag, a parse exception or an HTTP error shows a message and reloads,
     * so the local quantity is brought back in line with the server. Offline, only a toast appears
     * and the local quantity stays changed.
     */
    private void changeCount(String id, String number) {

        if (NetworkUtils.isConnected()) {

            OkGo.<String>post("http://api.cart-shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "UpdateGouWuChe")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", id)
                    .params("Number", number)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            try {
                                LogUtils.d(response.body());

                                Gson gson = new Gson();
                                DataBase data = gson.fromJson(response.body(), DataBase.class);

                                // The response's error flag decides between keeping the local edit
                                // and reloading.
                                if (!data.isIserror()) {
                                    adapter.notifyDataSetChanged();
                                    calulate();
                                } else {
                                    ToastUtils.showShort(data.getMessage());
                                    getCartInfo();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                getCartInfo();
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                            getCartInfo();
                        }
                    });

        } else {
            ToastUtils.showShort("网络开小差了...");
        }

    }

    /**
     * Sends one AddShouCang request for a goods id and shows the server's message. Nothing in the
     * cart changes locally.
     */
    private void shoucang(String id) {

        if (NetworkUtils.isConnected()) {

            OkGo.<String>post("http://api.shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "AddShouCang")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", id)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            try {
                                LogUtils.d(response.body());

                                Gson gson = new Gson();
                                DataBase data = gson.fromJson(response.body(), DataBase.class);
                                ToastUtils.showShort(data.getMessage());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });

        } else {
            ToastUtils.showShort("网络开小差了...");
        }

    }

    /**
     * Collects the ids of all chosen lines and sends them in one DeleteGouWuChe request. On
     * success it removes the same items locally instead of reloading.
     */
    private void deleteGoods() {

        List<String> ids = new ArrayList<>();

        for (int i = 0; i < groups.size(); i++) {
            CartShopInfo cartShopInfo = groups.get(i);
            List<CartGoodsInfo> cartGoodsInfos = childs.get(cartShopInfo.getId());
            for (int j = 0; j < cartGoodsInfos.size(); j++) {
                if (cartGoodsInfos.get(j).isChoosed()) {
                    ids.add(cartGoodsInfos.get(j).getID());
                }
            }
        }

        // List.toString gives "[12, 15]"; cutting the brackets sends "12, 15", separated by comma
        // and space.
        String resultId = ids.toString().substring(1, ids.toString().length() - 1);

        LogUtils.d(resultId);

        if (NetworkUtils.isConnected()) {

            OkGo.<String>post("http://api.cart-shop.example/Api/Index?")
                    .tag(this)
                    .params("method", "DeleteGouWuChe")
                    .params("UserID", SPStaticUtils.getString("USER_ID"))
                    .params("ID", resultId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            try {

                                LogUtils.d("Lin", response.body());

                                Gson gson = new Gson();

                                DataBase data = gson.fromJson(response.body(), DataBase.class);

                                // Items are removed only when the server reports no error;
                                // otherwise its message is shown and nothing changes.
                                if (!data.isIserror()) {

                                    // A shop is dropped only if its own flag is chosen; inside
                                    // every shop, chosen children are dropped one by one.
                                    List<CartShopInfo> toBeDeleteCartShopInfos = new ArrayList<>();

                                    for (int i = 0; i < groups.size(); i++) {
                                        CartShopInfo group = groups.get(i);
                                        if (group.isChoosed()) {
                                            toBeDeleteCartShopInfos.add(group);
                                        }

                                        List<CartGoodsInfo> toBeDeleteCartGoodsInfos = new ArrayList<>();
                                        List<CartGoodsInfo> childs = FragmentCart.this.childs.get(group.getId());

                                        for (int j = 0; j < childs.size(); j++) {
                                            if (childs.get(j).isChoosed()) {
                                                toBeDeleteCartGoodsInfos.add(childs.get(j));
                                            }
                                        }

                                        // Removes the items from the list stored in the map, so
                                        // the map entry shrinks in place.
                                        childs.removeAll(toBeDeleteCartGoodsInfos);

                                    }

                                    groups.removeAll(toBeDeleteCartShopInfos);

                                    adapter.notifyDataSetChanged();
                                    // Recounts the remaining lines, showing the empty layout if
                                    // none are left, then recomputes totals for what is still
                                    // chosen.
                                    setCartNum();
                                    calulate();

                                } else {
                                    ToastUtils.showShort(data.getMessage());
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showShort("服务器异常");
                        }
                    });

        } else {
            ToastUtils.showShort("网络开小差了...");
        }

    }

}
