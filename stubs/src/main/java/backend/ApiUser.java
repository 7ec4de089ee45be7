// Stands in for the app's backend: sign-in (Sms, Login, getAccessToken), the profile, opening a shop,
// the wallet, received coupons, membership, and the payment records every paid call makes and its success call confirms.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.Row;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.Api.me;
import static backend.Api.msg;
import static backend.Store.row;

final class ApiUser {
    private static final SecureRandom RANDOM = new SecureRandom();

    private ApiUser() {
    }

    static void register(Map<String, Api.H> m) {
        m.put("Sms", (s, r) -> {
            String mobile = r.s("mobile");
            if (!mobile.matches("1\\d{10}")) throw new Fail("手机号码有误");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.smsCodes.put(mobile, code);
            return new Api.Out(row("code", code), "验证码发送成功");
        });
        m.put("Login", (s, r) -> {
            String mobile = r.s("mobile"), code = r.s("Code"), openid = r.o("openid");
            if (!code.equals(s.smsCodes.get(mobile))) throw new Fail("验证码错误");
            s.smsCodes.remove(mobile);
            Row u = Store.where(s.users, x -> x.is("mobile", mobile)).stream().findFirst().orElse(null);
            if (u == null) {
                String id = s.next("users");
                u = row("id", id, "mobile", mobile, "nick_name", "用户" + mobile.substring(7), "avatar", "", "openid", "",
                        "Amount", "0.00", "EndDate", "", "add_time", Store.now());
                s.users.put(id, u);
            }
            if (!openid.isEmpty()) {
                for (Row other : s.users.values()) if (other.is("openid", openid)) other.put("openid", "");
                u.put("openid", openid);
            }
            return new Api.Out(login(s, u), "登录成功");
        });
        m.put("getAccessToken", (s, r) -> {
            // The WeChat code stands for the WeChat account; its openid is derived from it.
            String openid = "o" + hex(r.s("Code")).substring(0, 27);
            // On WeChat each sign-in gives a new one-time code, which the server exchanges with
            // WeChat for an access token and the account's openid. Here the openid is a hash of
            // the code itself, and WeChat is never called, so only a repeat of the same code
            // string finds the same user again.
            Row u = Store.where(s.users, x -> x.is("openid", openid)).stream().findFirst().orElse(null);
            if (u != null) return login(s, u);
            return row("id", "", "openid", openid, "nick_name", "", "mobile", "", "avatar", "", "dpavatar", "");
        });
        m.put("GeRenZhongXin", (s, r) -> {
            Row u = me(s, r);
            Row shop = Api.shopOf(u);
            Row data = row("id", u.s("id"), "nick_name", u.s("nick_name"), "mobile", u.s("mobile"), "avatar", u.s("avatar"),
                    "exp", Api.exp(s, u.s("id")), "Type", shop == null ? "0" : shop.s("Type"));
            data.putAll(ApiOrder.counts(s, u.s("id")));
            return data;
        });
        m.put("GetLockQRCode", (s, r) -> {
            // the user's own share code: the sign-up page with the user as referrer (the TjPhone of Login)
            Row u = me(s, r);
            String name = "qr-" + u.s("id") + ".png";
            try {
                java.nio.file.Path p = s.files.resolve(name);
                if (!java.nio.file.Files.exists(p))
                    java.nio.file.Files.write(p, QrCode.png("http://h5.shop.example/fenxiang/ZhuCe.html?TjPhone=" + u.s("mobile"), 8));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return r.fileBase + name;
        });
        m.put("UpdateName", (s, r) -> {
            me(s, r).put("nick_name", r.s("Name"));
            return msg("修改成功");
        });
        m.put("UpdateTx", (s, r) -> {
            Row u = me(s, r);
            if (r.file("file").isEmpty()) throw new Fail("请上传头像");
            u.put("avatar", r.file("file"));
            return msg("修改成功");
        });

        // ---- opening a shop ----
        m.put("qiyerenzheng", (s, r) -> {
            Row u = me(s, r);
            Row old = Api.shopOf(u);
            if (old != null && !old.is("Type", "0")) throw new Fail("已提交过开店申请");
            String[] need = {"QyName", "JianJie", "Sheng", "Shi", "Qu", "Address", "Name", "Sex", "IdCode", "Phone"};
            for (String k : need) r.s(k);
            if (r.file("tx").isEmpty()) throw new Fail("请上传店铺头像");
            if (r.file("sfzq").isEmpty()) throw new Fail("请上传身份证正面");
            if (r.file("sfzb").isEmpty()) throw new Fail("请上传身份证反面");
            List<Row> img = new ArrayList<>();
            String[][] kinds = {{"1", "sfzq"}, {"2", "sfzb"}, {"3", "yyzz"}, {"4", "xkz"}};
            for (String[] k : kinds) if (!r.file(k[1]).isEmpty()) img.add(row("Type", k[0], "Img_Url", r.file(k[1])));
            // The stand-in has no reviewer: an application is approved when it is stored.
            u.put("shop", row("user_name", r.s("QyName"), "DianPuJieSao", r.s("JianJie"),
                    "Sheng", s.regionName(r.s("Sheng")), "Shi", s.regionName(r.s("Shi")), "Qu", s.regionName(r.s("Qu")), "code", r.s("Qu"),
                    "Address", r.s("Address"), "Name", r.s("Name"), "Sex", r.s("Sex"), "IdCode", r.s("IdCode"),
                    "telphone", r.s("Phone"), "DangQi", r.o("DangQi").equals("1") ? "1" : "0", "dpavatar", r.file("tx"),
                    "Type", "2", "Img", img, "add_time", Store.now()));
            return msg("提交成功");
        });
        m.put("renzhengXq", (s, r) -> {
            Row shop = Api.shopOf(me(s, r));
            if (shop == null) return row("Type", "0", "Img", new ArrayList<>());
            Row d = new Row();
            d.putAll(shop);
            d.remove("code");
            return d;
        });
        m.put("zhuxiao", (s, r) -> {
            Row u = me(s, r);
            if (Api.shopOf(u) == null) throw new Fail("尚未开店");
            if (!Store.where(s.orders, o -> o.is("shangjiaid", u.s("id")) && ApiOrder.open(o)).isEmpty())
                throw new Fail("尚有未完成的交易订单");
            for (Row g : s.goods.values()) if (g.is("userid", u.s("id"))) g.put("Status", "2");
            u.remove("shop");
            return msg("店铺已注销");
        });

        // ---- wallet ----
        m.put("QianBao", (s, r) -> row("Amount", me(s, r).s("Amount")));
        m.put("QianBaoMx", (s, r) -> {
            String me = me(s, r).s("id");
            return Store.page(Store.newestFirst(Store.where(s.walletLog, x -> x.is("user", me))), r.page());
        });
        m.put("TiXian1", (s, r) -> {
            Row u = me(s, r);
            BigDecimal amount = Store.money(r.s("Amount"), "提现金额");
            if (amount.signum() == 0) throw new Fail("提现金额有误");
            if (r.s("Type").equals("1")) {
                r.s("ZhiFuBao");
                r.s("Name");
            } else {
                for (String k : new String[]{"YinHangName", "YinHangCode", "KaiHuHang", "Name", "ylPhone"}) r.s(k);
            }
            BigDecimal balance = new BigDecimal(u.s("Amount"));
            if (amount.compareTo(balance) > 0) throw new Fail("输入金额不能超过可提现余额");
            credit(s, u.s("id"), amount.negate(), r.s("Type").equals("1") ? "提现到支付宝" : "提现到银行卡");
            return msg("提现申请已提交");
        });
        // Coupons are issued and received on the server's H5 pages: LqYouHuiQuan is the call such a page makes to receive one.
        m.put("LqYouHuiQuan", (s, r) -> {
            String me = me(s, r).s("id"), shop = r.s("FbUserID");
            if (Api.shopOf(Api.user(s, shop)) == null) throw new Fail("店铺不存在");
            String id = s.next("coupons");
            s.coupons.put(id, row("ID", id, "YhqID", id, "UserID", me, "FbUserID", shop, "Title", r.s("Title"),
                    "Amount", Store.money(r.s("Amount"), "金额").stripTrailingZeros().toPlainString(),
                    "ManZuAmount", Store.money(r.s("ManZuAmount"), "满足金额").stripTrailingZeros().toPlainString(),
                    "StartTime", r.s("StartTime"), "EndTime", r.s("EndTime"), "Add_Time", Store.now()));
            return msg("领取成功");
        });
        m.put("LqYouHuiQuanList", (s, r) -> {
            Row u = me(s, r);
            List<Row> out = new ArrayList<>();
            for (Row c : Store.page(Store.newestFirst(Store.where(s.coupons, x -> x.is("UserID", u.s("id")))), r.page())) {
                Row v = new Row();
                v.putAll(c);
                out.add(v.with("DianPuName", Api.shopName(s, c.s("FbUserID"))).with("dpavatar", Api.shopAvatar(s, c.s("FbUserID")))
                        .with("avatar", u.s("avatar")).with("RN", String.valueOf(out.size() + 1)));
            }
            return out;
        });

        // ---- membership ----
        m.put("HuiYuan", (s, r) -> {
            Row u = me(s, r);
            Row shop = Api.shopOf(u);
            List<Row> plans = s.refList("plans");
            for (Row p : plans) p.put("select", false);
            String exp = Api.exp(s, u.s("id"));
            return row("ID", u.s("id"), "user_name", Api.shopName(s, u.s("id")), "nick_name", u.s("nick_name"),
                    "Type", shop == null ? "0" : shop.s("Type"), "avatar", u.s("avatar"), "dpavatar", Api.shopAvatar(s, u.s("id")),
                    "IsHuiYuan", exp.equals("0") ? "false" : "true", "HuiYuanImg", "", "EndDate", exp.equals("0") ? "" : exp,
                    "HuiYuan", plans);
        });
        m.put("HuiYuanXiaDan", (s, r) -> {
            Row u = me(s, r);
            Api.myShop(s, r);
            Row plan = s.refItem("plans", "ID", r.s("ID"), "会员类型");
            return pay(s, u.s("id"), "huiyuan", plan.s("ID"), new BigDecimal(plan.s("Amount")), r.s("payType"), plan.s("Name"));
        });
        m.put("successOrderHuiYuan", (s, r) -> {
            Row p = paid(s, "huiyuan", r.s("OrderID"));
            Row u = Api.user(s, p.s("user"));
            Row plan = s.refItem("plans", "ID", p.s("ref"), "会员类型");
            Calendar c = Calendar.getInstance();
            String exp = Api.exp(s, u.s("id"));
            if (!exp.equals("0")) c.setTime(Store.parse(exp));
            c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(plan.s("Count")));
            u.put("EndDate", Store.format(c.getTime(), "yyyy-MM-dd"));
            return msg("购买成功");
        });
    }

    static Row login(Store s, Row u) {
        return row("id", u.s("id"), "nick_name", u.s("nick_name"), "mobile", u.s("mobile"), "avatar", u.s("avatar"),
                "dpavatar", Api.shopAvatar(s, u.s("id")), "openid", u.s("openid"));
    }

    /** adds (or with a negative amount takes) money to a wallet and logs it */
    static void credit(Store s, String userId, BigDecimal amount, String remark) {
        Row u = s.users.get(userId);
        if (u == null) return;
        u.put("Amount", Store.money(new BigDecimal(u.s("Amount")).add(amount)));
        String id = s.next("walletLog");
        s.walletLog.put(id, row("id", id, "user", userId, "add_time", Store.now(), "remark", remark, "value", Store.money(amount)));
    }

    // ---- payments: a pending record per paid call; the success call confirms the newest pending one ----

    /**
     * Records a pending payment and answers what the pay SDK is given: for 支付宝 the order string (data is a
     * String), for 微信 the PayReq fields.
     */
    static Object pay(Store s, String user, String kind, String ref, BigDecimal amount, String payType, String subject) {
        if (!payType.equals("支付宝") && !payType.equals("微信")) throw new Fail("支付方式有误");
        String id = s.next("payments");
        String tradeNo = Store.format(new Date(), "yyyyMMddHHmmss") + id;
        s.payments.put(id, row("id", id, "user", user, "kind", kind, "ref", ref, "amount", Store.money(amount),
                "payType", payType, "trade_no", tradeNo, "status", "0", "add_time", Store.now()));
        String nonce = hex(tradeNo + RANDOM.nextLong()).substring(0, 32);
        if (payType.equals("支付宝")) {
            String order = "out_trade_no=" + tradeNo + "&subject=" + subject + "&total_amount=" + Store.money(amount) + "&nonce=" + nonce;
            // This is not in Alipay's app-payment format: it has no app_id, method or biz_content.
            // Its sign is a plain SHA-256 hex of the string, not the RSA signature Alipay checks.
            return new Api.Out(order + "&sign=" + hex(order), "下单成功");
        }
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + hex(tradeNo).substring(0, 30);
        // WeChat's PayReq needs the app's appid and the merchant's partnerid, both empty here. Its
        // sign is made with the merchant key over the sorted fields, whereas here it is the first
        // 32 hex characters of a SHA-256 of three fields, uppercased.
        return new Api.Out(row("appid", "", "partnerid", "", "prepayid", prepay, "package", "Sign=WXPay", "noncestr", nonce,
                "timestamp", ts, "sign", hex(prepay + nonce + ts).substring(0, 32).toUpperCase()), "下单成功");
    }

    /** confirms the newest pending payment of this kind for ref, or refuses */
    static Row paid(Store s, String kind, String ref) {
        List<Row> pending = Store.where(s.payments, p -> p.is("kind", kind) && p.is("ref", ref) && p.is("status", "0"));
        if (pending.isEmpty()) throw new Fail("未找到待确认的支付");
        Row p = pending.get(pending.size() - 1);
        p.put("status", "1");
        p.put("paid_time", Store.now());
        return p;
    }

    static String hex(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
