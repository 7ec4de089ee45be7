// Stands in for the app's backend: the table of /Api/Index methods (filled by the Api* area classes) and the
// helpers they share (the calling user, the answer with a message, user and shop views).
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.Row;

import java.util.HashMap;
import java.util.Map;

final class Api {
    interface H {
        Object run(Store s, Req r);
    }

    /** An answer whose message the screen shows. */
    static final class Out {
        final Object data;
        final String message;

        Out(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    static final Map<String, H> HANDLERS = new HashMap<>();

    static {
        ApiUser.register(HANDLERS);
        ApiGoods.register(HANDLERS);
        ApiOrder.register(HANDLERS);
        ApiQuan.register(HANDLERS);
        ApiMsg.register(HANDLERS);
    }

    private Api() {
    }

    static Out msg(String message) {
        return new Out(null, message);
    }

    static Row user(Store s, String id) {
        Row u = s.users.get(id);
        if (u == null) throw new Fail(id.isEmpty() ? "请先登录" : "用户不存在");
        return u;
    }

    /** the user named by the call's UserID */
    static Row me(Store s, Req r) {
        return user(s, r.s("UserID"));
    }

    static Row shopOf(Row user) {
        Object shop = user.get("shop");
        return shop instanceof Row ? (Row) shop : null;
    }

    /** the caller's shop, which must be open (approved) */
    static Row myShop(Store s, Req r) {
        Row shop = shopOf(me(s, r));
        if (shop == null || !shop.is("Type", "2")) throw new Fail("请先开店");
        return shop;
    }

    static String shopName(Store s, String userId) {
        Row u = s.users.get(userId);
        if (u == null) return "";
        Row shop = shopOf(u);
        return shop != null ? shop.s("user_name") : u.s("nick_name");
    }

    static String shopAvatar(Store s, String userId) {
        Row u = s.users.get(userId);
        if (u == null) return "";
        Row shop = shopOf(u);
        return shop != null ? shop.s("dpavatar") : u.s("avatar");
    }

    /** "0" when not a member, else the end date */
    static String exp(Store s, String userId) {
        Row u = s.users.get(userId);
        if (u == null || u.s("EndDate").isEmpty() || u.s("EndDate").compareTo(Store.format(new java.util.Date(), "yyyy-MM-dd")) < 0) return "0";
        return u.s("EndDate");
    }

    static String dangQi(Store s, String userId) {
        Row u = s.users.get(userId);
        Row shop = u == null ? null : shopOf(u);
        return shop == null ? "0" : shop.s("DangQi");
    }

    /** the user fields the list and detail beans carry about a poster or buyer */
    static Row people(Store s, String userId, Row into) {
        Row u = s.users.get(userId);
        return into.with("user_name", shopName(s, userId)).with("nick_name", u == null ? "" : u.s("nick_name"))
                .with("mobile", u == null ? "" : u.s("mobile")).with("avatar", u == null ? "" : u.s("avatar"))
                .with("dpavatar", shopAvatar(s, userId));
    }
}
