// Stands in for the app's backend: the 餐饮圈 posts (1 shop transfer, 2 second-hand, 3 hiring, 4 training):
// publishing, lists, detail, comments and replies, likes, favourites, own posts, deletion and paid ranking bids.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.Row;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Api.me;
import static backend.Api.msg;
import static backend.Store.row;

final class ApiQuan {
    /** per kind 1..4: list, add, detail, comment-list, comment, favourite and like method name parts */
    private static final String[] LIST = {"", "DianPuList", "ErShouList", "ZhaoBingMaiMaList", "JiNengPeiXunList"};
    private static final String[] ADD = {"", "AddDianPu", "AddErShou", "AddZhaoBingMaiMa", "AddJiNengPeiXun"};
    private static final String[] XQ = {"", "DianPuXq", "ErShouXq", "ZhaoBingMaiMaXq", "JiNengPeiXunXq"};
    private static final String[] PL = {"", "DianPu", "ErShou", "ZhaoBingMaiMa", "JiNengPeiXun"};
    private static final String[] SC = {"", "DianPuZhuanRang", "ErShouShangPin", "ZhaoBingMaiMa", "JiNengPeiXun"};
    private static final String[] ZAN = {"", "", "ErShouWuPin", "ZhaoBingMaiMa", "JiNengPeiXun"};
    private static final String[] MINE = {"", "GeRenDianPuZhuanRangList", "GeRenErShouWuPinList", "GeRenZhaoBingMaiMaList", "GeRenJiNengPeiXunList"};
    /** the Type code of DeleteCyq and the Cyq* bid calls, per kind (3 and 4 swapped) */
    private static final String[] CODE = {"", "1", "2", "4", "3"};

    private ApiQuan() {
    }

    static void register(Map<String, Api.H> m) {
        for (int k = 1; k <= 4; k++) {
            final int kind = k;
            m.put(LIST[k], (s, r) -> {
                String key = r.o("SouSuo"), region = r.o("DiQu");
                List<Row> l = Store.where(s.posts, p -> p.is("kind", "" + kind) && Store.inRegion(region, p.s("Qu"))
                        && (key.isEmpty() || (p.s("content") + p.s("Title") + p.s("Name") + p.s("Address")).contains(key)));
                return views(s, Store.page(ranked(l), r.page()), r.o("UserID"));
            });
            m.put(MINE[k], (s, r) -> {
                String me = Api.user(s, r.s("FbUserID")).s("id");
                List<Row> l = Store.newestFirst(Store.where(s.posts, p -> p.is("kind", "" + kind) && p.is("UserID", me)));
                return views(s, Store.page(l, r.page()), me);
            });
            m.put(ADD[k], (s, r) -> add(s, r, kind));
            m.put(XQ[k], (s, r) -> {
                Row p = post(s, r.s("ID"), kind);
                p.put("LiuLan", String.valueOf(Integer.parseInt(p.s("LiuLan")) + 1));
                return view(s, p, r.o("UserID")).with("IFDianZan", s.marked("zan", r.o("UserID"), p.s("ID"))).with("IFGuanZhu", false);
            });
            m.put(PL[k] + "PingLunList", (s, r) -> {
                Row p = post(s, r.s("ID"), kind);
                List<Row> out = new ArrayList<>();
                for (Row c : Store.newestFirst(Store.where(s.comments, c -> c.is("JzqID", p.s("ID")) && c.s("FuJiID").isEmpty()))) {
                    Row v = commentView(s, c);
                    v.put("HuiFu", Store.where(s.comments, x -> x.is("FuJiID", c.s("ID"))).stream().map(x -> commentView(s, x)).collect(Collectors.toList()));
                    out.add(v);
                }
                return out;
            });
            m.put("PingLun" + PL[k], (s, r) -> {
                Row p = post(s, r.s("ID"), kind);
                comment(s, me(s, r).s("id"), p.s("ID"), "", "", r.s("NeiRong"));
                return msg("评论成功");
            });
            m.put("HuiFuPingLun" + PL[k], (s, r) -> {
                Row target = s.get(s.comments, r.s("ID"), "评论");
                post(s, target.s("JzqID"), kind);
                String top = target.s("FuJiID").isEmpty() ? target.s("ID") : target.s("FuJiID");
                comment(s, me(s, r).s("id"), target.s("JzqID"), top, target.s("ID"), r.s("NeiRong"));
                return msg("回复成功");
            });
            m.put("DeletePingLun" + PL[k], (s, r) -> {
                Row c = s.get(s.comments, r.s("ID"), "评论");
                post(s, c.s("JzqID"), kind);
                if (!c.is("UserID", me(s, r).s("id"))) throw new Fail("只能删除自己的评论");
                s.comments.values().removeIf(x -> x == c || x.is("FuJiID", c.s("ID")));
                return msg("删除成功");
            });
            m.put("Add" + SC[k] + "ShouCang", (s, r) -> {
                Row p = post(s, r.s("ID"), kind);
                s.mark("post", me(s, r).s("id"), p.s("ID"), true);
                return msg("收藏成功");
            });
            m.put("Delete" + SC[k] + "ShouCang", (s, r) -> {
                Row p = post(s, r.s("ID"), kind);
                s.mark("post", me(s, r).s("id"), p.s("ID"), false);
                return msg("已取消收藏");
            });
            m.put(SC[k] + "ShouCangList", (s, r) -> {
                String me = me(s, r).s("id");
                List<Row> l = s.markedIds("post", me).stream().map(s.posts::get).filter(p -> p != null && p.is("kind", "" + kind)).collect(Collectors.toList());
                return views(s, Store.page(l, r.page()), me);
            });
            m.put("Add" + ZAN[k] + "DianZan", (s, r) -> {
                Row p = post(s, r.s("ID"), kind);
                s.mark("zan", me(s, r).s("id"), p.s("ID"), true);
                return msg("点赞成功");
            });
            m.put("Delete" + ZAN[k] + "DianZan", (s, r) -> {
                Row p = post(s, r.s("ID"), kind);
                s.mark("zan", me(s, r).s("id"), p.s("ID"), false);
                return msg("已取消点赞");
            });
        }
        m.put("DeleteCyq", (s, r) -> {
            Row p = post(s, r.s("ID"), kind(r.s("Type")));
            if (!p.is("UserID", me(s, r).s("id"))) throw new Fail("只能删除自己发布的信息");
            s.posts.remove(p.s("ID"));
            s.comments.values().removeIf(c -> c.is("JzqID", p.s("ID")));
            s.marks.keySet().removeIf(x -> (x.startsWith("post:") || x.startsWith("zan:")) && x.endsWith(":" + p.s("ID")));
            return msg("删除成功");
        });
        m.put("CyqTuiJian", (s, r) -> {
            Row p = s.get(s.posts, r.s("ID"), "信息");
            int size = r.o("PageSize").isEmpty() ? 6 : Store.count(r.o("PageSize"), "PageSize");
            String kind = kind(r.o("Type").isEmpty() ? CODE[Integer.parseInt(p.s("kind"))] : r.o("Type")) + "";
            List<Row> l = ranked(Store.where(s.posts, o -> o.is("kind", kind) && !o.is("ID", p.s("ID"))));
            return views(s, l.stream().limit(size).collect(Collectors.toList()), r.o("UserID"));
        });
        m.put("GangWei", (s, r) -> s.refList("positions"));
        m.put("TxVideo", (s, r) -> {
            // The signature the short-video upload is given; the upload itself goes to the video cloud stand-in.
            long t = System.currentTimeMillis() / 1000;
            // Tencent Cloud VOD expects a Base64 string of an HMAC-SHA1 over this plain text, made
            // with the account's secret key, followed by the text itself; this stub returns the
            // plain text unsigned and unencoded, with a fixed secretId.
            return "secretId=local&currentTimeStamp=" + t + "&expireTime=" + (t + 86400) + "&random=" + ApiUser.hex("" + t + Math.random()).substring(0, 8);
        });

        // ---- paid ranking bids on a post ----
        m.put("CyqJingJiaXq", (s, r) -> {
            Row p = post(s, r.s("ID"), kind(r.s("Type")));
            me(s, r);
            BigDecimal max = BigDecimal.ZERO;
            for (Row o : s.posts.values()) {
                ApiGoods.expireBid(o);
                if (o.is("kind", p.s("kind")) && o.is("JingJiaStatus", "1")) max = max.max(new BigDecimal(o.s("JingJiaAmount")));
            }
            return row("content", p.s("content"), "MaxAmount", Store.money(max), "JingJiaStatus", p.s("JingJiaStatus"),
                    "JingJiaAmount", p.s("JingJiaAmount"), "JingJiaTime", p.s("JingJiaTime"), "EndJingJiaTime", p.s("EndJingJiaTime"));
        });
        m.put("payOrderCyq", (s, r) -> {
            Row p = post(s, r.s("ID"), kind(r.s("Type")));
            if (!p.is("UserID", me(s, r).s("id"))) throw new Fail("只能为自己发布的信息竞价");
            ApiGoods.expireBid(p);
            if (p.is("JingJiaStatus", "1")) throw new Fail("竞价进行中");
            BigDecimal amount = Store.money(r.s("Amount"), "竞价金额");
            if (amount.signum() == 0) throw new Fail("竞价金额有误");
            return ApiUser.pay(s, p.s("UserID"), "cyq", p.s("ID"), amount, r.s("PayType"), "竞价排名");
        });
        m.put("getSuccessCyq", (s, r) -> {
            Row p = post(s, r.s("CyqID"), kind(r.s("Type")));
            if (!p.is("UserID", me(s, r).s("id"))) throw new Fail("只能为自己发布的信息竞价");
            ApiGoods.startBid(p, ApiUser.paid(s, "cyq", p.s("ID")).s("amount"));
            return msg("竞价成功");
        });
    }

    static int kind(String code) {
        for (int k = 1; k <= 4; k++) if (CODE[k].equals(code)) return k;
        throw new Fail("Type有误");
    }

    static Row post(Store s, String id, int kind) {
        Row p = s.posts.get(id);
        if (p == null || !p.is("kind", "" + kind)) throw new Fail("信息不存在");
        return p;
    }

    static List<Row> ranked(List<Row> l) {
        l.forEach(ApiGoods::expireBid);
        l.sort(Comparator.comparing((Row p) -> p.is("JingJiaStatus", "1") ? new BigDecimal(p.s("JingJiaAmount")) : BigDecimal.ZERO).reversed()
                .thenComparing(Comparator.comparing((Row p) -> Integer.parseInt(p.s("ID"))).reversed()));
        return l;
    }

    static Object add(Store s, Req r, int kind) {
        Row u = me(s, r);
        Row p = row("kind", "" + kind, "UserID", u.s("id"), "Sheng", r.s("Sheng"), "Shi", r.s("Shi"), "Qu", r.s("Qu"), "Address", r.s("Address"),
                "content", r.s("NeiRong"), "Amount", Store.money(r.s("Amount"), kind == 3 ? "月薪" : kind == 1 ? "租金" : "价格").stripTrailingZeros().toPlainString(),
                "MianJi", kind == 1 ? r.s("MianJi") : "", "Title", kind >= 3 ? r.s("Title") : "", "Name", kind >= 3 ? r.s("Name") : "",
                "Video", r.o("Video"), "VideoImg", r.o("VideoImg"), "Status", "1", "LiuLan", "0", "JingJiaStatus", "0", "JingJiaAmount", "0",
                "JingJiaTime", "", "EndJingJiaTime", "", "Add_Time", Store.now());
        p.put("ImgUrl", r.files("photo").stream().map(x -> row("ImgUrl", x)).collect(Collectors.toList()));
        String id = s.next("posts");
        s.posts.put(id, p.with("ID", id));
        return new Api.Out(row("id", id), "发布成功");
    }

    /** one post as the list and detail beans read it, for a viewer */
    static Row view(Store s, Row p, String viewer) {
        Row v = new Row();
        v.putAll(p);
        v.remove("kind");
        v.with("FbUserID", p.s("UserID")).with("JzqID", p.s("ID"))
                .with("Sheng", s.regionName(p.s("Sheng"))).with("Shi", s.regionName(p.s("Shi"))).with("Qu", s.regionName(p.s("Qu")))
                .with("Sheng1", p.s("Sheng")).with("Shi1", p.s("Shi")).with("Qu1", p.s("Qu"))
                .with("DianZan", String.valueOf(s.countMarks("zan", p.s("ID"))))
                .with("PingLun", String.valueOf(Store.where(s.comments, c -> c.is("JzqID", p.s("ID"))).size()))
                .with("IFShouCang", s.marked("post", viewer, p.s("ID")))
                .with("URL", "http://h5.shop.example/fenxiang/CyqDetails.html?id=" + p.s("ID") + "&Type=" + p.s("kind"));
        List<Row> c = Store.where(s.comments, x -> x.is("JzqID", p.s("ID")));
        v.put("PLun", c.isEmpty() ? new Row() : commentView(s, c.get(c.size() - 1)));
        return Api.people(s, p.s("UserID"), v);
    }

    static List<Row> views(Store s, List<Row> l, String viewer) {
        List<Row> out = new ArrayList<>();
        int rn = 1;
        for (Row p : l) out.add(view(s, p, viewer).with("RN", String.valueOf(rn++)));
        return out;
    }

    static void comment(Store s, String user, String post, String top, String to, String text) {
        String id = s.next("comments");
        s.comments.put(id, row("ID", id, "JzqID", post, "UserID", user, "FuJiID", top, "ZFuJiID", to, "NeiRong", text, "Add_Time", Store.now()));
    }

    static Row commentView(Store s, Row c) {
        Row v = new Row();
        v.putAll(c);
        return Api.people(s, c.s("UserID"), v);
    }
}
