// Stands in for the app's backend: cart, delivery addresses, orders (preview, create, pay, ship, receive,
// cancel, refund, review), group buys, logistics from the order's own events, and the seller's order side.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.Row;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Api.me;
import static backend.Api.msg;
import static backend.Store.row;

final class ApiOrder {
    private ApiOrder() {
    }

    static void register(Map<String, Api.H> m) {
        // ---- cart ----
        m.put("AddGouWuChe", (s, r) -> {
            String me = me(s, r).s("id");
            for (Row in : Store.rowsOf(r.s("Blurb"), "Blurb")) {
                Row g = s.get(s.goods, in.s("goods_id"), "商品");
                if (!g.is("Type", "1") || !g.is("Status", "0")) throw new Fail("商品已下架");
                if (g.is("userid", me)) throw new Fail("不能购买自己的商品");
                ApiGoods.spec(s, g, in.s("guigeid"));
                int n = Store.count(in.s("number"), "数量");
                Row line = Store.where(s.cart, c -> c.is("userid", me) && c.is("shangpinid", g.s("id")) && c.is("guigeid", in.s("guigeid")))
                        .stream().findFirst().orElse(null);
                if (line != null) line.put("number", String.valueOf(Integer.parseInt(line.s("number")) + n));
                else {
                    String id = s.next("cart");
                    s.cart.put(id, row("ID", id, "userid", me, "shangpinid", g.s("id"), "guigeid", in.s("guigeid"), "number", String.valueOf(n), "Add_Time", Store.now()));
                }
            }
            return msg("添加成功");
        });
        m.put("GouWuCheList", (s, r) -> {
            String me = me(s, r).s("id");
            Map<String, Row> shops = new LinkedHashMap<>();
            for (Row c : Store.newestFirst(Store.where(s.cart, c -> c.is("userid", me)))) {
                Row g = s.goods.get(c.s("shangpinid"));
                Row sp = g == null ? null : g.rows("GuiGe").stream().filter(x -> x.is("id", c.s("guigeid"))).findFirst().orElse(null);
                if (sp == null) continue;
                String shop = g.s("userid");
                Row group = shops.computeIfAbsent(shop, k -> row("ShopID", k, "ShopName", Api.shopName(s, k), "Xq", new ArrayList<Row>()));
                BigDecimal price = new BigDecimal(sp.s("sell_price"));
                group.rows("Xq").add(c.pick("ID", "userid", "guigeid", "shangpinid", "number", "Add_Time").with("user_name", Api.shopName(s, shop))
                        .with("sell_price", sp.s("sell_price")).with("Amount", Store.money(price.multiply(new BigDecimal(c.s("number")))))
                        .with("title", g.s("title")).with("img_url", g.s("img_url")).with("spec_text", sp.s("spec_text")));
            }
            return new ArrayList<>(shops.values());
        });
        m.put("UpdateGouWuChe", (s, r) -> {
            Row c = myCart(s, r, r.s("ID"));
            c.put("number", String.valueOf(Store.count(r.s("Number"), "数量")));
            return msg("修改成功");
        });
        m.put("DeleteGouWuChe", (s, r) -> {
            List<Row> lines = new ArrayList<>();
            for (String id : r.s("ID").split(",")) if (!id.trim().isEmpty()) lines.add(myCart(s, r, id.trim()));
            for (Row c : lines) s.cart.remove(c.s("ID"));
            return msg("删除成功");
        });

        // ---- addresses ----
        m.put("AddressList", (s, r) -> {
            String me = me(s, r).s("id");
            List<Row> l = Store.newestFirst(Store.where(s.addresses, a -> a.is("user_id", me)));
            l.sort((a, b) -> b.s("is_default").compareTo(a.s("is_default")));
            return l.stream().map(ApiOrder::address).collect(Collectors.toList());
        });
        m.put("AddressXq", (s, r) -> address(myAddress(s, r, r.s("ID"))));
        m.put("AddAddress", (s, r) -> {
            String me = me(s, r).s("id");
            String id = s.next("addresses");
            Row a = row("id", id, "user_id", me);
            s.addresses.put(id, fillAddress(s, r, a));
            return msg("添加成功");
        });
        m.put("UpdateAddress", (s, r) -> {
            fillAddress(s, r, myAddress(s, r, r.s("ID")));
            return msg("修改成功");
        });
        m.put("DeleteAddress", (s, r) -> {
            s.addresses.remove(myAddress(s, r, r.s("ID")).s("id"));
            return msg("删除成功");
        });

        // ---- orders ----
        m.put("XiaOrder", (s, r) -> {
            String me = me(s, r).s("id");
            List<Shop> shops = split(s, r, me);
            List<Row> orderXq = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            for (Shop sh : shops) {
                Row u = Api.user(s, sh.id);
                List<Row> xq = new ArrayList<>();
                for (Line l : sh.lines)
                    xq.add(row("id", l.goods.s("id"), "title", ApiGoods.base(s, l.goods).s("title"), "img_url", ApiGoods.base(s, l.goods).s("img_url"),
                            "YunFei", ApiGoods.base(s, l.goods).s("YunFei"), "sell_price", Store.money(l.price), "number", String.valueOf(l.number), "GuiGe", l.spec.s("spec_text")));
                orderXq.add(row("id", sh.id, "user_name", Api.shopName(s, sh.id), "nick_name", u.s("nick_name"), "avatar", u.s("avatar"),
                        "dpavatar", Api.shopAvatar(s, sh.id), "Yhq", "0", "DpAmount", Store.money(sh.amount()), "DpCount", String.valueOf(sh.count()),
                        "DpYunFei", Store.money(sh.fee), "Xq", xq));
                total = total.add(sh.amount());
                count += sh.count();
            }
            List<Row> addrs = Store.where(s.addresses, a -> a.is("user_id", me));
            addrs.sort((a, b) -> b.s("is_default").compareTo(a.s("is_default")));
            return row("OrderXq", orderXq, "Amount", Store.money(total), "Count", String.valueOf(count), "Jb", "0",
                    "Address", addrs.isEmpty() ? new Row() : address(addrs.get(0)));
        });
        m.put("AddOrder", (s, r) -> {
            Row buyer = me(s, r);
            String me = buyer.s("id");
            List<Shop> shops = split(s, r, me);
            Row addr = myAddress(s, r, r.s("DzID"));
            List<Row> notes = r.o("BeiZhu").isEmpty() ? new ArrayList<>() : Store.rowsOf(r.o("BeiZhu"), "BeiZhu");
            String type = r.s("Type"), group = "";
            if (type.equals("4")) {
                group = r.o("PinTuan");
                if (!group.isEmpty()) {
                    Row t = s.get(s.groups, group, "拼单");
                    if (!t.is("status", "0") || t.rows("members").size() >= Integer.parseInt(t.s("count"))) throw new Fail("该拼单已满");
                    if (!t.is("act", shops.get(0).lines.get(0).goods.s("id"))) throw new Fail("拼单与商品不符");
                }
            }
            List<String> nos = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Shop sh : shops)
                for (Line l : sh.lines)
                    if (Integer.parseInt(l.spec.s("kucun")) < l.number) throw new Fail(ApiGoods.base(s, l.goods).s("title") + "库存不足");
            for (int i = 0; i < shops.size(); i++) {
                Shop sh = shops.get(i);
                String id = s.next("orders");
                String no = Store.format(new Date(), "yyyyMMddHHmmss") + String.format("%04d", Integer.parseInt(id));
                List<Row> goods = new ArrayList<>();
                for (Line l : sh.lines) {
                    l.spec.put("kucun", String.valueOf(Integer.parseInt(l.spec.s("kucun")) - l.number));
                    Row b = ApiGoods.base(s, l.goods);
                    goods.add(row("id", s.next("orderGoods"), "order_id", id, "goods_id", l.goods.s("id"), "article_id", b.s("id"),
                            "goods_no", l.spec.s("id"), "goods_title", b.s("title"), "img_url", b.s("img_url"), "spec_text", l.spec.s("spec_text"),
                            "goods_price", Store.money(l.price), "real_price", Store.money(l.price), "quantity", String.valueOf(l.number),
                            "point", "0", "channel_id", "", "ImgList", "", "PingJia", "0"));
                    if (r.o("LeiXing").equals("2"))
                        s.cart.values().removeIf(c -> c.is("userid", me) && c.is("shangpinid", l.goods.s("id")) && c.is("guigeid", l.spec.s("id")));
                }
                Row o = row("id", id, "order_no", no, "user_id", me, "nick_name", buyer.s("nick_name"), "shangjiaid", sh.id,
                        "DianPuName", Api.shopName(s, sh.id), "accept_name", addr.s("accept_name"), "mobile", addr.s("mobile"),
                        "area", addr.s("area"), "address", addr.s("address"), "remark", i < notes.size() ? notes.get(i).s("BeiZhu") : "",
                        "express_fee", Store.money(sh.fee), "discounts", "0.00", "discountsJb", "0.00", "real_amount", Store.money(sh.amount()),
                        "quantity", String.valueOf(sh.count()), "add_time", Store.now(), "status", "1", "payment_status", "1", "express_status", "1",
                        "Type", type, "StatusPt", type.equals("4") ? "0" : "", "StatusPt1", "", "TuiKuanStatus", "0", "TuiKuanUs", "", "TuiKuanSj", "",
                        "FenXiang", type.equals("4") ? "http://h5.shop.example/fenxiang/TuangouDetails.html?id=" + sh.lines.get(0).goods.s("id") + "&Type=4" : "",
                        "order_nos", no, "pintuan", group, "GoodsXq", goods, "events", new ArrayList<Row>());
                event(o, "订单已提交");
                s.orders.put(id, o);
                nos.add(no);
                total = total.add(sh.amount());
            }
            return new Api.Out(row("OrderNoS", String.join(",", nos), "Amount", Store.money(total)), "下单成功");
        });
        m.put("OrderList", (s, r) -> {
            String me = me(s, r).s("id"), tab = r.s("Type");
            List<Row> l = Store.newestFirst(Store.where(s.orders, o -> o.is("user_id", me) && inTab(o, tab)));
            return Store.page(l, r.page()).stream().map(ApiOrder::listView).collect(Collectors.toList());
        });
        m.put("ShopsOrderList", (s, r) -> {
            String me = me(s, r).s("id"), tab = r.s("Type");
            List<Row> l = Store.newestFirst(Store.where(s.orders, o -> o.is("shangjiaid", me) && inTab(o, tab)));
            return Store.page(l, r.page()).stream().map(ApiOrder::listView).collect(Collectors.toList());
        });
        m.put("OrderListXq", (s, r) -> detailView(buyerOrder(s, r)));
        m.put("ShopsOrderListXq", (s, r) -> detailView(sellerOrder(s, r)));
        m.put("payOrder1", (s, r) -> {
            String me = me(s, r).s("id"), nos = r.s("order_no");
            BigDecimal total = BigDecimal.ZERO;
            for (String no : nos.split(",")) {
                Row o = byNo(s, no.trim());
                if (!o.is("user_id", me)) throw new Fail("订单不存在");
                if (!o.is("status", "1")) throw new Fail("订单无需支付");
                total = total.add(new BigDecimal(o.s("real_amount")));
            }
            return ApiUser.pay(s, me, "order", nos, total, r.s("PayType"), "订单" + nos);
        });
        m.put("successOrder1", (s, r) -> {
            String nos = r.s("order_no");
            for (String no : nos.split(",")) if (!byNo(s, no.trim()).is("status", "1")) throw new Fail("订单无需支付");
            ApiUser.paid(s, "order", nos);
            for (String no : nos.split(",")) paidOrder(s, byNo(s, no.trim()));
            return msg("订单");
        });
        // the pay screen after placing an order (FragmentPay) makes the same two calls under these names
        m.put("payOrder", m.get("payOrder1"));
        m.put("successOrder", m.get("successOrder1"));
        m.put("UpdateOrder", (s, r) -> {
            Row o = buyerOrder(s, r);
            switch (r.s("Type")) {
                case "3":
                    if (!o.is("status", "2") || !o.is("express_status", "2")) throw new Fail("订单未发货");
                    o.put("status", "3");
                    event(o, "买家已确认收货");
                    ApiUser.credit(s, o.s("shangjiaid"), new BigDecimal(o.s("real_amount")), "订单收入" + o.s("order_no"));
                    return msg("收货成功");
                case "4":
                    if (!o.is("status", "1")) throw new Fail("订单不能取消");
                    o.put("status", "4");
                    restock(s, o);
                    event(o, "订单已取消");
                    return msg("已取消");
                case "5":
                    if (!o.is("status", "2")) throw new Fail("订单不能退款");
                    if (o.is("Type", "4") && o.is("StatusPt", "0")) throw new Fail("拼团中，暂不能退款");
                    o.with("status", "7").with("TuiKuanStatus", "1").with("TuiKuanUs", r.s("NeiRong")).with("TuiKuanSj", "");
                    event(o, "买家申请退款：" + r.s("NeiRong"));
                    return msg("已发起退款申请");
                default:
                    throw new Fail("Type有误");
            }
        });
        m.put("ShopsUpdateOrder", (s, r) -> {
            Row o = sellerOrder(s, r);
            if (!o.is("status", "7") || !o.is("TuiKuanStatus", "1")) throw new Fail("没有待处理的退款申请");
            switch (r.s("Type")) {
                case "4":
                    o.put("TuiKuanStatus", "2");
                    if (!o.is("express_status", "2")) restock(s, o);
                    ApiUser.credit(s, o.s("user_id"), new BigDecimal(o.s("real_amount")), "订单退款" + o.s("order_no"));
                    event(o, "卖家同意退款，款项已退回买家钱包");
                    return msg("已同意");
                case "5":
                    o.with("status", "2").with("TuiKuanStatus", "0").with("TuiKuanSj", r.s("NeiRong"));
                    event(o, "卖家拒绝退款：" + r.s("NeiRong"));
                    return msg("已拒绝");
                default:
                    throw new Fail("Type有误");
            }
        });
        m.put("CuiFaHuo", (s, r) -> {
            Row o = buyerOrder(s, r);
            if (!o.is("status", "2") || !o.is("express_status", "1")) throw new Fail("订单不需要催发货");
            ApiMsg.notify(s, o.s("shangjiaid"), "催发货提醒", "买家提醒您尽快发货，订单号：" + o.s("order_no"));
            return msg("已通知卖家尽快发货");
        });
        m.put("KuaiDiList", (s, r) -> s.refList("couriers"));
        m.put("FaHuo", (s, r) -> {
            Row o = sellerOrder(s, r);
            if (!o.is("status", "2") || !o.is("express_status", "1")) throw new Fail("订单不能发货");
            if (o.is("Type", "4") && o.is("StatusPt", "0")) throw new Fail("拼团未成功，暂不能发货");
            Row courier = s.refItem("couriers", "id", r.s("ID"), "快递");
            String no = r.s("KuaiDi");
            o.with("express_status", "2").with("ShipperCode", courier.s("id")).with("ShipperName", courier.s("text")).with("LogisticCode", no);
            event(o, "卖家已发货，" + courier.s("text") + " 运单号：" + no);
            ApiMsg.notify(s, o.s("user_id"), "发货通知", "您的订单" + o.s("order_no") + "已发货，" + courier.s("text") + " " + no);
            return msg("发货成功");
        });
        m.put("WuLiu", (s, r) -> {
            Row o = s.get(s.orders, r.s("OrderID"), "订单");
            if (o.s("LogisticCode").isEmpty()) throw new Fail("暂无物流信息");
            List<Row> traces = o.rows("events").stream().map(e -> e.pick("AcceptTime", "AcceptStation")).collect(Collectors.toList());
            return row("EBusinessID", "", "OrderCode", o.s("order_no"), "ShipperCode", o.s("ShipperCode"), "ShipperName", o.s("ShipperName"),
                    "LogisticCode", o.s("LogisticCode"), "State", o.is("express_status", "2") && !o.is("status", "2") ? "3" : "2",
                    "Success", true, "Traces", traces);
        });
        m.put("AddPingJia", (s, r) -> {
            Row o = buyerOrder(s, r);
            if (!o.is("status", "3")) throw new Fail("订单不能评价");
            int score;
            try {
                score = Integer.parseInt(r.s("PingFen"));
            } catch (NumberFormatException e) {
                throw new Fail("评分有误");
            }
            if (score < 0 || score > 5) throw new Fail("评分有误");
            Row first = o.rows("GoodsXq").get(0);
            String id = s.next("reviews");
            List<Row> imgs = r.files("tupian").stream().map(u -> row("ImgUrl", u)).collect(Collectors.toList());
            s.reviews.put(id, row("ID", id, "UserID", o.s("user_id"), "shangjiaid", o.s("shangjiaid"), "OrderID", o.s("id"),
                    "GoodsID", first.s("article_id"), "title", first.s("goods_title"), "img_url", first.s("img_url"),
                    "NeiRong", r.o("NeiRong"), "PingFen", String.valueOf(score), "ImgUrl", imgs, "Add_Time", Store.now()));
            for (Row g : o.rows("GoodsXq")) g.put("PingJia", "1");
            o.put("status", "6");
            event(o, "买家已评价");
            return msg("评价成功");
        });
    }

    // ---- order states ----

    /** whether an order shows in a list tab: 0 all, 5 group forming, 1 to pay, 2 to ship, 3 to receive, 4 to review, 7 refunds */
    static boolean inTab(Row o, String tab) {
        boolean forming = o.is("Type", "4") && o.is("StatusPt", "0");
        switch (tab) {
            case "0": return true;
            case "5": return o.is("status", "2") && forming;
            case "1": return o.is("status", "1");
            case "2": return o.is("status", "2") && o.is("express_status", "1") && !forming;
            case "3": return o.is("status", "2") && o.is("express_status", "2");
            case "4": return o.is("status", "3");
            case "7": return o.is("status", "7");
            default: throw new Fail("Type有误");
        }
    }

    /** an order that still binds the seller */
    static boolean open(Row o) {
        return o.is("status", "1") || o.is("status", "2") || (o.is("status", "7") && o.is("TuiKuanStatus", "1"));
    }

    /** the buyer's counters on the 我的 tab */
    static Row counts(Store s, String user) {
        List<Row> mine = Store.where(s.orders, o -> o.is("user_id", user));
        return row("pintuan", n(mine, "5"), "weifahuo", n(mine, "1"), "daifahuo", n(mine, "2"), "daishouhuo", n(mine, "3"), "daipingjia", n(mine, "4"));
    }

    private static String n(List<Row> l, String tab) {
        return String.valueOf(l.stream().filter(o -> inTab(o, tab)).count());
    }

    static void event(Row o, String what) {
        o.rows("events").add(row("AcceptTime", Store.now(), "AcceptStation", what));
    }

    static void restock(Store s, Row o) {
        for (Row g : o.rows("GoodsXq")) {
            Row goods = s.goods.get(g.s("goods_id"));
            if (goods == null) continue;
            for (Row sp : ApiGoods.base(s, goods).rows("GuiGe"))
                if (sp.is("id", g.s("goods_no"))) sp.put("kucun", String.valueOf(Integer.parseInt(sp.s("kucun")) + Integer.parseInt(g.s("quantity"))));
        }
    }

    static void paidOrder(Store s, Row o) {
        o.with("status", "2").with("payment_status", "2").with("payment_time", Store.now());
        event(o, "买家已付款");
        for (Row g : o.rows("GoodsXq")) {
            Row goods = s.goods.get(g.s("goods_id"));
            if (goods == null) continue;
            int q = Integer.parseInt(g.s("quantity"));
            goods.put("Sold", String.valueOf(Integer.parseInt(goods.s("Sold")) + q));
            Row b = ApiGoods.base(s, goods);
            if (b != goods) b.put("Sold", String.valueOf(Integer.parseInt(b.s("Sold")) + q));
        }
        if (!o.is("Type", "4")) return;
        String act = o.rows("GoodsXq").get(0).s("goods_id");
        Row t = o.s("pintuan").isEmpty() ? null : s.groups.get(o.s("pintuan"));
        if (t == null || !t.is("status", "0") || t.rows("members").size() >= Integer.parseInt(t.s("count"))) {
            String id = s.next("groups");
            Row a = s.goods.get(act);
            t = row("ID", id, "act", act, "leader", o.s("user_id"), "count", a == null || a.s("ChengTuan").isEmpty() ? "2" : a.s("ChengTuan"),
                    "members", new ArrayList<Row>(), "status", "0", "add_time", Store.now());
            s.groups.put(id, t);
        }
        o.put("pintuan", t.s("ID"));
        o.put("FenXiang", o.s("FenXiang") + "&TuanID=" + t.s("ID"));
        t.rows("members").add(row("order", o.s("id"), "user", o.s("user_id")));
        if (t.rows("members").size() >= Integer.parseInt(t.s("count"))) {
            t.put("status", "1");
            for (Row mbr : t.rows("members")) {
                Row mo = s.orders.get(mbr.s("order"));
                mo.put("StatusPt", "1");
                event(mo, "拼团成功");
            }
        }
    }

    // ---- views ----

    static Row listView(Row o) {
        Row v = o.pick("id", "user_id", "nick_name", "payment_status", "status", "TuiKuanStatus", "express_status", "add_time", "order_no",
                "StatusPt", "real_amount", "DianPuName", "Type", "FenXiang", "shangjiaid");
        v.put("GoodsXq", o.rows("GoodsXq"));
        return v;
    }

    static Row detailView(Row o) {
        Row v = new Row();
        v.putAll(o);
        v.remove("events");
        v.remove("pintuan");
        return v;
    }

    static Row address(Row a) {
        return a.pick("id", "accept_name", "mobile", "area", "address", "is_default");
    }

    // ---- lookups ----

    static Row byNo(Store s, String no) {
        return Store.where(s.orders, o -> o.is("order_no", no)).stream().findFirst().orElseThrow(() -> new Fail("订单不存在"));
    }

    static Row buyerOrder(Store s, Req r) {
        Row o = s.get(s.orders, r.s("OrderID"), "订单");
        if (!o.is("user_id", me(s, r).s("id"))) throw new Fail("订单不存在");
        return o;
    }

    static Row sellerOrder(Store s, Req r) {
        Row o = s.get(s.orders, r.s("OrderID"), "订单");
        if (!o.is("shangjiaid", me(s, r).s("id"))) throw new Fail("订单不存在");
        return o;
    }

    static Row myCart(Store s, Req r, String id) {
        Row c = s.get(s.cart, id, "购物车商品");
        if (!c.is("userid", me(s, r).s("id"))) throw new Fail("购物车商品不存在");
        return c;
    }

    static Row myAddress(Store s, Req r, String id) {
        Row a = s.addresses.get(id);
        if (a == null || !a.is("user_id", me(s, r).s("id"))) throw new Fail("请选择收货地址");
        return a;
    }

    static Row fillAddress(Store s, Req r, Row a) {
        a.with("accept_name", r.s("Name")).with("mobile", r.s("mobile")).with("area", r.s("Area")).with("address", r.s("Address"))
                .with("is_default", r.o("is_default").equals("1") ? "1" : "0");
        if (a.is("is_default", "1"))
            for (Row o : s.addresses.values()) if (o != a && o.is("user_id", a.s("user_id"))) o.put("is_default", "0");
        return a;
    }

    // ---- splitting a Blurb into shops and lines ----

    static final class Line {
        Row goods, spec;
        BigDecimal price;
        int number;
    }

    static final class Shop {
        String id;
        List<Line> lines = new ArrayList<>();
        BigDecimal fee = BigDecimal.ZERO;

        BigDecimal amount() {
            BigDecimal a = fee;
            for (Line l : lines) a = a.add(l.price.multiply(BigDecimal.valueOf(l.number)));
            return a;
        }

        int count() {
            return lines.stream().mapToInt(l -> l.number).sum();
        }
    }

    /** the Blurb's lines grouped by shop in their first-seen order; Type says which kind of goods they must be */
    static List<Shop> split(Store s, Req r, String buyer) {
        String type = r.s("Type");
        Map<String, Shop> shops = new LinkedHashMap<>();
        String now = Store.now();
        for (Row in : Store.rowsOf(r.s("Blurb"), "Blurb")) {
            Row g = s.get(s.goods, in.s("goods_id"), "商品");
            if (!g.is("Type", type)) throw new Fail("商品类型有误");
            if (!g.is("Status", "0") || !ApiGoods.base(s, g).is("Status", "0")) throw new Fail("商品已下架");
            if (!type.equals("1") && (g.s("StartTime").compareTo(now) > 0 || g.s("EndTime").compareTo(now) <= 0)) throw new Fail("活动未开始或已结束");
            if (g.is("userid", buyer)) throw new Fail("不能购买自己的商品");
            Line l = new Line();
            l.goods = g;
            l.spec = ApiGoods.spec(s, g, in.s("guigeid"));
            l.price = new BigDecimal(ApiGoods.price(g, l.spec));
            l.number = Store.count(in.s("number"), "数量");
            Shop sh = shops.computeIfAbsent(g.s("userid"), k -> {
                Shop x = new Shop();
                x.id = k;
                return x;
            });
            sh.lines.add(l);
            BigDecimal fee = new BigDecimal(ApiGoods.base(s, g).s("YunFei").isEmpty() ? "0" : ApiGoods.base(s, g).s("YunFei"));
            sh.fee = sh.fee.max(fee);
        }
        if (shops.isEmpty()) throw new Fail("请选择商品");
        return new ArrayList<>(shops.values());
    }
}
