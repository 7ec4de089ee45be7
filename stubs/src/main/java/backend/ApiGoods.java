// Stands in for the app's backend: home page, regions, categories, products and their activities (new items,
// flash sales, group buys, daily specials), product favourites, shop pages, reviews and paid ranking bids.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.Row;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Api.me;
import static backend.Api.msg;
import static backend.Store.row;

final class ApiGoods {
    static final String[] ACTIVITY = {"", "商品", "新品", "秒杀", "拼团", "特价"};
    static final int BID_DAYS = 7;

    private ApiGoods() {
    }

    static void register(Map<String, Api.H> m) {
        // ---- home, regions, categories ----
        m.put("LunBoList", (s, r) -> {
            String code = s.regionCode(r.o("Sheng"), r.o("Shi"), r.o("Qu"));
            String c = code;
            List<Row> lbt = sorted(visible(s, g -> g.is("is_gzh", "1") && Store.inRegion(c, g.s("code"))), BY_NEW).stream()
                    .limit(5).map(g -> row("id", g.s("id"), "lb_Img", g.s("img_url"))).collect(Collectors.toList());
            String title = code.isEmpty() ? (r.o("Qu").isEmpty() ? "全国" : r.o("Qu")) : s.regionName(code);
            return row("code", row("code", code.isEmpty() ? "00" : code, "title", title), "lbt", lbt);
        });
        m.put("HomePage", (s, r) -> {
            List<Row> fenlei = new ArrayList<>();
            for (Row c : s.refList("categories"))
                fenlei.add(row("id", c.s("id"), "title", c.s("title"), "img_url", c.s("img_url"), "sort_id", c.s("sort_id"), "parent_id", "0", "channel_id", ""));
            return row("fenlei", fenlei, "lx1", s.refList("promotions"),
                    "xpzs", items(s, activities(s, "2", ""), 2), "pintuan", items(s, activities(s, "4", ""), 2),
                    "tj", items(s, activities(s, "5", ""), 2), "miaosha", items(s, activities(s, "3", ""), 2));
        });
        m.put("CategoryList", (s, r) -> s.refList("categories"));
        m.put("LeiMu1", (s, r) -> s.refList("categories").stream().map(c -> row("id", c.s("id"), "title", c.s("title"), "select", false)).collect(Collectors.toList()));
        m.put("LeiMu2", (s, r) -> {
            Row top = s.refItem("categories", "id", r.s("ID"), "类目");
            return top.rows("list").stream().map(c -> row("id", c.s("id"), "title", c.s("title"), "select", false)).collect(Collectors.toList());
        });
        m.put("Sheng", (s, r) -> regions(s, null, "全国", "00"));
        m.put("Shi", (s, r) -> regions(s, region(s, r.s("ID")), null, null));
        m.put("Qu", (s, r) -> regions(s, region(s, r.s("ID")), null, null));

        // ---- product lists ----
        m.put("ReXiaoList", (s, r) -> items(s, Store.page(sorted(inRegion(visible(s, null), r), BY_SOLD), r.page())));
        m.put("CaiNiXiHuan", (s, r) -> items(s, Store.page(sorted(inRegion(visible(s, null), r), BY_RANK), r.page())));
        m.put("YouXuanShiPin", (s, r) -> items(s, Store.page(sorted(inRegion(visible(s, g -> g.is("is_gzh", "1")), r), BY_RANK), r.page())));
        m.put("ChanPinList", (s, r) -> {
            String cat = r.o("ID"), key = r.o("SouSuo");
            List<Row> l = inRegion(visible(s, g -> (cat.isEmpty() || g.is("category_id", cat) || g.is("category_top", cat))
                    && (key.isEmpty() || g.s("title").contains(key))), r);
            Comparator<Row> by = BY_RANK;
            switch (r.o("sortName")) {
                case "1": by = BY_SOLD; break;
                case "2": by = BY_PRICE; break;
                case "3": by = BY_PRICE.reversed(); break;
                default:
            }
            return items(s, Store.page(sorted(l, by), r.page()));
        });
        m.put("XinPin", (s, r) -> activityList(s, r, "2"));
        m.put("MiaoSha", (s, r) -> activityList(s, r, "3"));
        m.put("PinTuan", (s, r) -> activityList(s, r, "4"));
        m.put("TianTianTeJia", (s, r) -> activityList(s, r, "5"));

        // ---- product detail, shop page ----
        m.put("ShopsXq", (s, r) -> detail(s, s.get(s.goods, r.s("ID"), "商品"), r.o("UserID")));
        m.put("ShangJiaXq", (s, r) -> {
            String id = r.s("ShopsID");
            Row shop = Api.shopOf(Api.user(s, id));
            if (shop == null) throw new Fail("店铺不存在");
            return row("user_name", shop.s("user_name"), "DianPuJieSao", shop.s("DianPuJieSao"), "dpavatar", shop.s("dpavatar"),
                    "exp", Api.exp(s, id), "DangQi", shop.s("DangQi"));
        });
        m.put("ShangJiaXqList", (s, r) -> {
            String id = r.s("ShopsID"), key = r.o("SouSuo");
            return items(s, Store.page(sorted(visible(s, g -> g.is("userid", id) && (key.isEmpty() || g.s("title").contains(key))), BY_RANK), r.page()));
        });
        m.put("ShopsPingJiaList", (s, r) -> {
            String shop = r.s("ShangJia");
            List<Row> l = Store.newestFirst(Store.where(s.reviews, v -> v.is("shangjiaid", shop)));
            List<Row> out = new ArrayList<>();
            for (Row v : Store.page(l, r.page())) {
                Row o = v.pick("ID", "UserID", "GoodsID", "OrderID", "NeiRong", "PingFen", "ImgUrl", "Add_Time", "title", "img_url", "shangjiaid");
                out.add(Api.people(s, v.s("UserID"), o));
            }
            return out;
        });

        // ---- product favourites ----
        m.put("AddShouCang", (s, r) -> {
            Row g = base(s, s.get(s.goods, r.s("ID"), "商品"));
            s.mark("goods", me(s, r).s("id"), g.s("id"), true);
            return msg("收藏成功");
        });
        m.put("DeleteShouCang", (s, r) -> {
            Row g = base(s, s.get(s.goods, r.s("ID"), "商品"));
            s.mark("goods", me(s, r).s("id"), g.s("id"), false);
            return msg("已取消收藏");
        });
        m.put("ShouCangList", (s, r) -> {
            List<Row> out = new ArrayList<>();
            for (String id : Store.page(s.markedIds("goods", me(s, r).s("id")), r.page())) {
                Row g = s.goods.get(id);
                if (g != null) out.add(item(s, g).with("GoodsID", id));
            }
            return out;
        });

        // ---- the shop's own products ----
        m.put("AddShops", (s, r) -> {
            Api.myShop(s, r);
            Row g = new Row().with("Type", "1").with("userid", r.s("UserID")).with("Sold", "0").with("Status", "0")
                    .with("is_gzh", "0").with("JingJiaStatus", "0").with("add_time", Store.now());
            edit(s, r, g, true);
            String id = s.next("goods");
            s.goods.put(id, g.with("id", id));
            return new Api.Out(row("aid", id), "发布成功");
        });
        m.put("UpdateShopsxq", (s, r) -> {
            Row g = own(s, r, r.s("ID"));
            edit(s, r, g, false);
            return msg("修改成功");
        });
        m.put("ShopsList", (s, r) -> {
            String me = me(s, r).s("id"), type = r.s("Type"), status = r.s("Status");
            List<Row> l = Store.newestFirst(Store.where(s.goods, g -> g.is("userid", me) && g.is("Type", type) && g.is("Status", status)));
            return items(s, Store.page(l, r.page()));
        });
        m.put("ShopsList1", (s, r) -> {
            String me = me(s, r).s("id");
            List<Row> l = Store.newestFirst(Store.where(s.goods, g -> g.is("userid", me) && g.is("Type", "1") && g.is("Status", "0")));
            return items(s, Store.page(l, r.page())).stream().map(i -> i.with("select", false)).collect(Collectors.toList());
        });
        m.put("UpdateShops", (s, r) -> {
            Row g = own(s, r, r.s("ID"));
            String status = r.s("Status");
            if (!status.equals("0") && !status.equals("2")) throw new Fail("状态有误");
            if (status.equals("0") && !g.is("Type", "1") && !base(s, g).is("Status", "0")) throw new Fail("请先上架活动商品");
            g.put("Status", status);
            return msg(status.equals("0") ? "已上架" : "已下架");
        });
        m.put("isZhiDingShops", (s, r) -> {
            Row g = own(s, r, r.s("ID"));
            String status = r.s("Status");
            if (!status.equals("0") && !status.equals("1")) throw new Fail("状态有误");
            g.put("is_gzh", status);
            return msg(status.equals("1") ? "已置顶" : "已取消置顶");
        });
        m.put("getShops", (s, r) -> {
            Row g = own(s, r, r.s("ID"));
            List<Row> specs = new ArrayList<>();
            for (Row sp : g.rows("GuiGe")) specs.add(sp.pick("id", "spec_text", "sell_price").with("huodong_price", ""));
            return row("id", g.s("id"), "title", g.s("title"), "GuiGe", specs);
        });
        m.put("getHuoDongTime", (s, r) -> s.refList("durations"));
        m.put("getChengTuan", (s, r) -> s.refList("groupSizes"));
        m.put("AddXinPin", (s, r) -> addActivity(s, r, "2"));
        m.put("AddMiaoSha", (s, r) -> addActivity(s, r, "3"));
        m.put("AddPinTuan", (s, r) -> addActivity(s, r, "4"));
        m.put("AddTeJia", (s, r) -> addActivity(s, r, "5"));

        // ---- paid ranking bids on a product or activity ----
        m.put("getShopsJJ", (s, r) -> {
            Row g = s.get(s.goods, r.s("ID"), "商品");
            me(s, r);
            expireBid(g);
            Row b = base(s, g);
            BigDecimal max = BigDecimal.ZERO;
            for (Row o : s.goods.values()) {
                expireBid(o);
                if (o.is("Type", g.s("Type")) && base(s, o).is("category_id", b.s("category_id")) && o.is("JingJiaStatus", "1"))
                    max = max.max(new BigDecimal(o.s("JingJiaAmount")));
            }
            return row("Title", b.s("title"), "LeiMu", b.s("LeiMu"), "MaxAmount", Store.money(max), "JingJiaStatus", g.s("JingJiaStatus"),
                    "Amount", g.s("JingJiaAmount"), "JingJiaTime", g.s("JingJiaTime"), "EndJingJiaTime", g.s("EndJingJiaTime"));
        });
        m.put("AddJingJia", (s, r) -> {
            Row g = own(s, r, r.s("ID"));
            expireBid(g);
            if (g.is("JingJiaStatus", "1")) throw new Fail("竞价进行中");
            BigDecimal amount = Store.money(r.s("Amount"), "竞价金额");
            if (amount.signum() == 0) throw new Fail("竞价金额有误");
            return ApiUser.pay(s, g.s("userid"), "jingjia", g.s("id"), amount, r.s("payType"), "竞价排名");
        });
        m.put("getSuccessJingJia", (s, r) -> {
            Row g = own(s, r, r.s("ShopsID"));
            Row p = ApiUser.paid(s, "jingjia", g.s("id"));
            startBid(g, p.s("amount"));
            return msg("竞价成功");
        });
    }

    // ---- product and activity views ----

    static final Comparator<Row> BY_NEW = Comparator.comparing((Row g) -> Integer.parseInt(g.s("id"))).reversed();
    static final Comparator<Row> BY_SOLD = Comparator.comparing((Row g) -> Integer.parseInt(g.s("Sold"))).reversed().thenComparing(BY_NEW);
    static final Comparator<Row> BY_PRICE = Comparator.comparing((Row g) -> new BigDecimal(g.s("sell_price")));
    /** active bids first (highest first), then pinned, then newest */
    static final Comparator<Row> BY_RANK = Comparator.comparing((Row g) -> g.is("JingJiaStatus", "1") ? new BigDecimal(g.s("JingJiaAmount")) : BigDecimal.ZERO).reversed()
            .thenComparing(g -> g.is("is_gzh", "1") ? 0 : 1).thenComparing(BY_NEW);

    static List<Row> sorted(List<Row> l, Comparator<Row> by) {
        l.sort(by);
        return l;
    }

    /** the product an activity is run on (a product is its own base) */
    static Row base(Store s, Row g) {
        return g.is("Type", "1") ? g : s.goods.getOrDefault(g.s("goods_id"), g);
    }

    static boolean shopOpen(Store s, String userId) {
        Row u = s.users.get(userId);
        Row shop = u == null ? null : Api.shopOf(u);
        return shop != null && shop.is("Type", "2");
    }

    /** products on sale in an open shop */
    static List<Row> visible(Store s, Predicate<Row> p) {
        s.goods.values().forEach(ApiGoods::expireBid);
        return Store.where(s.goods, g -> g.is("Type", "1") && g.is("Status", "0") && shopOpen(s, g.s("userid")) && (p == null || p.test(g)));
    }

    static List<Row> inRegion(List<Row> l, Req r) {
        String code = r.o("DiQu");
        return l.stream().filter(g -> Store.inRegion(code, g.s("code"))).collect(Collectors.toList());
    }

    /** running activities of a type on products on sale, newest first */
    static List<Row> activities(Store s, String type, String region) {
        String now = Store.now();
        s.goods.values().forEach(ApiGoods::expireBid);
        return sorted(Store.where(s.goods, a -> a.is("Type", type) && a.is("Status", "0") && a.s("StartTime").compareTo(now) <= 0
                && a.s("EndTime").compareTo(now) > 0 && base(s, a).is("Status", "0") && shopOpen(s, a.s("userid"))
                && Store.inRegion(region, base(s, a).s("code"))), BY_RANK);
    }

    static Object activityList(Store s, Req r, String type) {
        String key = r.o("SouSuo");
        List<Row> l = activities(s, type, r.o("DiQu")).stream().filter(a -> key.isEmpty() || base(s, a).s("title").contains(key)).collect(Collectors.toList());
        return items(s, Store.page(l, r.page()));
    }

    static List<Row> items(Store s, List<Row> l) {
        return l.stream().map(g -> item(s, g)).collect(Collectors.toList());
    }

    static List<Row> items(Store s, List<Row> l, int max) {
        return items(s, l.stream().limit(max).collect(Collectors.toList()));
    }

    /** one product or activity as the list beans read it */
    static Row item(Store s, Row g) {
        Row b = base(s, g);
        Row i = row("id", g.s("id"), "Type", g.s("Type"), "title", b.s("title"), "sub_title", b.s("LeiMu"), "img_url", b.s("img_url"),
                "sell_price", b.s("sell_price"), "market_price", b.s("sell_price"), "XianJia", g.is("Type", "1") ? b.s("sell_price") : g.s("XianJia"),
                "Sold", g.s("Sold"), "fahuodi", b.s("fahuodi"), "DangQi", Api.dangQi(s, g.s("userid")), "exp", Api.exp(s, g.s("userid")),
                "StartTime", g.s("StartTime"), "EndTime", g.s("EndTime"), "ChengTuan", g.s("ChengTuan"), "Status", g.s("Status"),
                "is_gzh", g.s("is_gzh"), "JingJiaStatus", g.s("JingJiaStatus"), "Amount", g.s("JingJiaAmount"),
                "user_name", Api.shopName(s, g.s("userid")), "nick_name", Api.user(s, g.s("userid")).s("nick_name"), "add_time", g.s("add_time"));
        return i;
    }

    static Object detail(Store s, Row g, String viewer) {
        Row b = base(s, g);
        Row xq = item(s, g).with("userid", g.s("userid")).with("dpavatar", Api.shopAvatar(s, g.s("userid"))).with("content", b.s("content"))
                .with("category_id", b.s("category_id")).with("LeiMu", b.s("LeiMu")).with("YunFei", b.s("YunFei"))
                .with("ShouCang", s.marked("goods", viewer, b.s("id")));
        List<Row> specs = new ArrayList<>();
        for (Row sp : b.rows("GuiGe")) specs.add(sp.pick("id", "spec_text", "sell_price", "kucun").with("XianJia", price(g, sp)));
        List<Row> related = visible(s, o -> o.is("category_id", b.s("category_id")) && !o.is("id", b.s("id")));
        Row d = row("Xq", xq, "TuCe", b.rows("TuCe"), "Xglist", items(s, sorted(related, BY_RANK), 6), "GuiGe", specs);
        if (g.is("Type", "4")) {
            List<Row> open = Store.where(s.groups, t -> t.is("act", g.s("id")) && t.is("status", "0"));
            List<Row> pt = new ArrayList<>();
            int people = 0;
            long left = Math.max(0, Store.parse(g.s("EndTime")).getTime() - System.currentTimeMillis());
            for (Row t : open) {
                Row leader = Api.user(s, t.s("leader"));
                int in = t.rows("members").size();
                people += in;
                pt.add(row("ID", t.s("ID"), "nick_name", leader.s("nick_name"), "avatar", leader.s("avatar"),
                        "Sycount", String.valueOf(Integer.parseInt(t.s("count")) - in), "Times", String.valueOf(left)));
            }
            d.with("PinTuan", pt).with("Pts", String.valueOf(people));
        }
        return d;
    }

    /** the price of a spec in a product or activity */
    static String price(Row g, Row spec) {
        if (g.is("Type", "1")) return spec.s("sell_price");
        for (Row p : g.rows("prices")) if (p.is("ID", spec.s("id"))) return p.s("XianJia");
        return spec.s("sell_price");
    }

    static Row spec(Store s, Row g, String specId) {
        for (Row sp : base(s, g).rows("GuiGe")) if (sp.is("id", specId)) return sp;
        throw new Fail("商品规格不存在");
    }

    static List<Row> regions(Store s, JsonObject parent, String allTitle, String allCode) {
        List<Row> out = new ArrayList<>();
        if (parent == null) out.add(row("ID", allCode, "code", allCode, "title", allTitle, "status", false));
        else out.add(row("ID", parent.get("code").getAsString(), "code", parent.get("code").getAsString(), "title", parent.get("title").getAsString(), "status", false));
        for (JsonElement e : parent == null ? s.ref.getAsJsonArray("regions") : parent.getAsJsonArray("list")) {
            JsonObject o = e.getAsJsonObject();
            out.add(row("ID", o.get("code").getAsString(), "code", o.get("code").getAsString(), "title", o.get("title").getAsString(), "status", false));
        }
        return out;
    }

    static JsonObject region(Store s, String code) {
        JsonObject o = s.region(code);
        if (o == null || !o.has("list")) throw new Fail("地区不存在");
        return o;
    }

    // ---- editing ----

    static Row own(Store s, Req r, String id) {
        Row g = s.get(s.goods, id, "商品");
        if (!g.is("userid", me(s, r).s("id"))) throw new Fail("不是您的商品");
        return g;
    }

    /** fills a product from AddShops / UpdateShopsxq */
    static void edit(Store s, Req r, Row g, boolean add) {
        String title = r.s("Title");
        String leimu = r.s("LeiMu");
        Row cat = null, top = null;
        for (Row t : s.refList("categories"))
            for (Row c : t.rows("list")) if (c.is("id", leimu)) { cat = c; top = t; }
        if (cat == null) throw new Fail("类目不存在");
        List<Row> specs = add ? new ArrayList<>() : g.rows("GuiGe");
        if (!add) {
            for (Row in : Store.rowsOf(r.o("GuiGe").isEmpty() ? "[]" : r.o("GuiGe"), "规格")) {
                Row sp = specs.stream().filter(x -> x.is("id", in.s("ID"))).findFirst().orElseThrow(() -> new Fail("商品规格不存在"));
                sp.put("sell_price", Store.money(Store.money(in.s("Amount"), "商品价格")));
                if (!in.s("text").isEmpty()) sp.put("spec_text", in.s("text"));
            }
        }
        for (Row in : Store.rowsOf(add ? r.s("GuiGe") : (r.o("GuiGe1").isEmpty() ? "[]" : r.o("GuiGe1")), "规格")) {
            if (in.s("text").isEmpty()) throw new Fail("规格有误");
            specs.add(row("id", s.next("specs"), "spec_text", in.s("text"), "sell_price", Store.money(Store.money(in.s("Amount"), "商品价格")),
                    "kucun", in.s("kucun").isEmpty() ? "10000" : in.s("kucun").replaceAll("\\.0$", "")));
        }
        if (specs.isEmpty()) throw new Fail("添加商品规格");
        List<String> banner = r.files("banner"), xqt = r.files("xqt");
        if (add && banner.isEmpty()) throw new Fail("请上传商品封面图");
        if (add && xqt.isEmpty()) throw new Fail("请上传商品详情图");
        String fahuodi = r.s("FaHuoDi");
        String[] place = fahuodi.split("\\s+");
        g.with("title", title).with("category_id", leimu).with("category_top", top.s("id")).with("LeiMu", top.s("title") + "/" + cat.s("title"))
                .with("GuiGe", specs).with("YunFei", Store.money(Store.money(r.o("YunFei").isEmpty() || r.o("YunFei").equals(".") ? "0" : r.o("YunFei"), "运费")))
                .with("fahuodi", fahuodi).with("code", place.length == 3 ? s.regionCode(place[0], place[1], place[2]) : "")
                .with("sell_price", Store.money(specs.stream().map(sp -> new BigDecimal(sp.s("sell_price"))).min(BigDecimal::compareTo).get()));
        if (!banner.isEmpty()) {
            List<Row> tuce = banner.stream().map(u -> row("original_path", u, "thumb_path", u)).collect(Collectors.toList());
            g.with("TuCe", tuce).with("img_url", banner.get(0));
        }
        if (!xqt.isEmpty()) {
            StringBuilder html = new StringBuilder();
            for (String u : xqt) html.append("<p><img src=\"").append(u).append("\" style=\"width:100%\"/></p>");
            g.put("content", html.toString());
        }
    }

    static Object addActivity(Store s, Req r, String type) {
        Api.myShop(s, r);
        Row b = own(s, r, r.s("ShopsID"));
        if (!b.is("Type", "1") || !b.is("Status", "0")) throw new Fail("选择活动商品");
        Date start = Store.parse(r.s("StartTime"));
        Row days = s.refItem("durations", "id", r.s("TianShu"), "活动时长");
        Calendar end = Calendar.getInstance();
        end.setTime(start);
        end.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days.s("id")));
        List<Row> prices = new ArrayList<>();
        BigDecimal min = null;
        for (Row in : Store.rowsOf(r.s("GuiGe"), "活动价")) {
            spec(s, b, in.s("ID"));
            BigDecimal p = Store.money(in.s("XianJia"), "活动价");
            prices.add(row("ID", in.s("ID"), "XianJia", Store.money(p)));
            min = min == null || p.compareTo(min) < 0 ? p : min;
        }
        if (prices.size() != b.rows("GuiGe").size()) throw new Fail("请设置完整的活动价");
        String chengTuan = "";
        if (type.equals("4")) chengTuan = s.refItem("groupSizes", "id", r.s("ChengTuan"), "成团人数").s("id");
        String id = s.next("goods");
        s.goods.put(id, row("id", id, "Type", type, "goods_id", b.s("id"), "userid", b.s("userid"), "StartTime", Store.format(start, "yyyy-MM-dd HH:mm:ss"),
                "EndTime", Store.format(end.getTime(), "yyyy-MM-dd HH:mm:ss"), "TianShu", days.s("id"), "prices", prices, "XianJia", Store.money(min),
                "ChengTuan", chengTuan, "Sold", "0", "Status", "0", "is_gzh", "0", "JingJiaStatus", "0", "add_time", Store.now()));
        return new Api.Out(row("aid", id), "发布" + ACTIVITY[Integer.parseInt(type)] + "成功");
    }

    // ---- bids ----

    static void startBid(Row g, String amount) {
        Calendar c = Calendar.getInstance();
        String start = Store.now();
        c.add(Calendar.DAY_OF_MONTH, BID_DAYS);
        g.with("JingJiaStatus", "1").with("JingJiaAmount", amount).with("JingJiaTime", start)
                .with("EndJingJiaTime", Store.format(c.getTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    static void expireBid(Row g) {
        if (g.is("JingJiaStatus", "1") && g.s("EndJingJiaTime").compareTo(Store.now()) <= 0) g.put("JingJiaStatus", "0");
    }
}
