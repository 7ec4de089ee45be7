// Stands in for the app's backend: friends (request, accept, list, delete), chat groups (create, members,
// invite, remove, rename) and the system messages other calls leave for a user.
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.Row;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Api.me;
import static backend.Api.msg;
import static backend.Store.row;

final class ApiMsg {
    private ApiMsg() {
    }

    static void register(Map<String, Api.H> m) {
        // ---- the chat token (bean ImToken): one per user, kept with the user ----
        m.put("ImToken", (s, r) -> {
            Row me = Api.me(s, r);
            if (me.s("imToken").isEmpty()) me.put("imToken", "im-" + me.s("id") + "-" + java.util.UUID.randomUUID());
            return row("Code", "200", "Token", me.s("imToken"), "UserID", me.s("id"));
        });
        // ---- friends ----
        m.put("AddHaoYou", (s, r) -> {
            Row me = Api.user(s, r.s("TJUserID")), to = Api.user(s, r.s("BTJUserID"));
            if (me == to) throw new Fail("不能添加自己为好友");
            Row f = link(s, me.s("id"), to.s("id"));
            if (f != null && f.is("status", "2")) throw new Fail("已是好友");
            if (f != null && f.is("from", to.s("id"))) f.put("status", "2"); // both asked: friends
            else if (f == null) {
                String id = s.next("friends");
                s.friends.put(id, row("ID", id, "from", me.s("id"), "to", to.s("id"), "status", "1", "Add_Time", Store.now()));
                notify(s, to.s("id"), "好友申请", me.s("nick_name") + "请求添加您为好友");
            }
            return msg("发送成功");
        });
        m.put("IsHaoYou", (s, r) -> {
            Row me = Api.user(s, r.s("BTJUserID")), other = Api.user(s, r.s("TJUserID"));
            Row f = link(s, me.s("id"), other.s("id"));
            String status = f == null ? "0" : f.is("status", "2") ? "2" : f.is("from", other.s("id")) ? "1" : "0";
            return row("Status", status);
        });
        m.put("TYHaoYou", (s, r) -> {
            Row me = Api.user(s, r.s("TJUserID")), from = Api.user(s, r.s("BTJUserID"));
            Row f = link(s, me.s("id"), from.s("id"));
            if (f == null || !f.is("from", from.s("id")) || !f.is("status", "1")) throw new Fail("没有待处理的好友申请");
            f.put("status", "2");
            return msg("已添加好友");
        });
        m.put("HaoYouList", (s, r) -> {
            String me = me(s, r).s("id");
            return friendsOf(s, me).stream().map(id -> friend(s, id)).collect(Collectors.toList());
        });
        m.put("DeleteHaoYou", (s, r) -> {
            String me = me(s, r).s("id");
            Row f = link(s, me, r.s("ID"));
            if (f == null || !f.is("status", "2")) throw new Fail("不是好友");
            s.friends.remove(f.s("ID"));
            return msg("删除成功");
        });

        // ---- chat groups ----
        m.put("AddQunZu", (s, r) -> {
            String me = me(s, r).s("id");
            List<String> ids = ids(r.s("QUserID"));
            if (ids.isEmpty()) throw new Fail("请选择群组成员");
            List<String> friends = friendsOf(s, me);
            for (String id : ids) if (!friends.contains(id)) throw new Fail("只能邀请好友入群");
            List<String> members = new ArrayList<>();
            members.add(me);
            members.addAll(ids);
            String id = s.next("chatGroups");
            String name = members.stream().limit(3).map(x -> Api.user(s, x).s("nick_name")).collect(Collectors.joining("、"));
            s.chatGroups.put(id, row("ID", id, "Name", name, "QunZhu", me, "QunZuType", r.o("QunZuType"), "Type", r.o("QunZuType"),
                    "Url", "", "Add_Time", Store.now(), "members", members));
            return msg("创建成功");
        });
        m.put("QunZuList", (s, r) -> {
            String me = me(s, r).s("id");
            return Store.where(s.chatGroups, g -> members(g).contains(me)).stream()
                    .map(g -> g.pick("ID", "Name", "QunZhu", "Type", "Url")).collect(Collectors.toList());
        });
        m.put("QunZuXq", (s, r) -> {
            Row g = group(s, r.s("QunZhuID"), me(s, r).s("id"));
            List<Row> qcy = members(g).stream().map(id -> {
                Row u = Api.user(s, id);
                return row("id", id, "nick_name", u.s("nick_name"), "avatar", u.s("avatar"));
            }).collect(Collectors.toList());
            return g.pick("ID", "Name", "QunZhu", "QunZuType", "Url", "Add_Time").with("QUserID", String.join(",", members(g)))
                    .with("Count", String.valueOf(members(g).size())).with("isqz", g.is("QunZhu", r.s("UserID"))).with("qcy", qcy);
        });
        m.put("UpdateQunMing", (s, r) -> {
            group(s, r.s("ID"), me(s, r).s("id")).put("Name", r.s("Name"));
            return msg("修改成功");
        });
        m.put("keyaoqinghaoyou", (s, r) -> {
            String me = me(s, r).s("id");
            Row g = group(s, r.s("QunID"), me);
            return friendsOf(s, me).stream().filter(id -> !members(g).contains(id)).map(id -> friend(s, id)).collect(Collectors.toList());
        });
        m.put("qunchengyuan", (s, r) -> {
            Row g = s.get(s.chatGroups, r.s("QunID"), "群组");
            return members(g).stream().filter(id -> !g.is("QunZhu", id)).map(id -> friend(s, id)).collect(Collectors.toList());
        });
        m.put("YaoQingQunZhu", (s, r) -> {
            String me = me(s, r).s("id");
            Row g = group(s, r.s("QunID"), me);
            List<String> friends = friendsOf(s, me);
            List<String> ids = ids(r.s("YaoQingID"));
            for (String id : ids) if (!friends.contains(id)) throw new Fail("只能邀请好友入群");
            for (String id : ids) if (!members(g).contains(id)) members(g).add(id);
            return msg("邀请成功");
        });
        m.put("YiChuQunZhu", (s, r) -> {
            String me = me(s, r).s("id");
            Row g = group(s, r.s("QunID"), me);
            if (!g.is("QunZhu", me)) throw new Fail("只有群主可以移除成员");
            List<String> ids = ids(r.s("YiChuID"));
            if (ids.contains(me)) throw new Fail("不能移除群主");
            members(g).removeAll(ids);
            return msg("移除成功");
        });

        // ---- system messages ----
        m.put("MessageList", (s, r) -> {
            String me = me(s, r).s("id");
            return Store.page(Store.newestFirst(Store.where(s.messages, x -> x.is("user", me))), r.page()).stream()
                    .map(x -> x.pick("title", "post_time", "content")).collect(Collectors.toList());
        });
    }

    static void notify(Store s, String user, String title, String content) {
        String id = s.next("messages");
        s.messages.put(id, row("id", id, "user", user, "title", title, "content", content, "post_time", Store.now()));
    }

    /** the friend link (request or friendship) between two users, either direction */
    static Row link(Store s, String a, String b) {
        return Store.where(s.friends, f -> (f.is("from", a) && f.is("to", b)) || (f.is("from", b) && f.is("to", a))).stream().findFirst().orElse(null);
    }

    static List<String> friendsOf(Store s, String me) {
        return Store.where(s.friends, f -> f.is("status", "2") && (f.is("from", me) || f.is("to", me))).stream()
                .map(f -> f.is("from", me) ? f.s("to") : f.s("from")).collect(Collectors.toList());
    }

    static Row friend(Store s, String id) {
        Row u = Api.user(s, id);
        String name = u.s("nick_name");
        char c = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return row("ID", Integer.parseInt(id), "Name", name, "Img_Url", u.s("avatar"), "Zm", c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#",
                "Add_Time", u.s("add_time"), "correct", false);
    }

    @SuppressWarnings("unchecked")
    static List<String> members(Row g) {
        return (List<String>) g.get("members");
    }

    static Row group(Store s, String id, String member) {
        Row g = s.get(s.chatGroups, id, "群组");
        if (!members(g).contains(member)) throw new Fail("您不在该群组中");
        return g;
    }

    static List<String> ids(String json) {
        try {
            JsonArray a = Store.GSON.fromJson(json, JsonArray.class);
            List<String> l = new ArrayList<>();
            for (JsonElement e : a) l.add(e.getAsString().replaceAll("\\.0$", ""));
            return l;
        } catch (RuntimeException e) {
            throw new Fail("成员有误");
        }
    }
}
