// Stands in for the app's backend: its state in memory (what one call stores, the next reads) and the small
// reference data the app only reads (regions, categories, couriers, durations, group sizes, plans), from reference.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final Gson GSON = new Gson();
    static final int PAGE_SIZE = 10;

    final JsonObject ref;
    /** where uploaded and made files are kept (served under /files/) */
    final java.nio.file.Path files;
    final Map<String, Row> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Row> goods = new LinkedHashMap<>();      // products (Type 1) and activities (Type 2..5)
    final Map<String, Row> cart = new LinkedHashMap<>();
    final Map<String, Row> addresses = new LinkedHashMap<>();
    final Map<String, Row> orders = new LinkedHashMap<>();
    final Map<String, Row> groups = new LinkedHashMap<>();     // group-buy groups
    final Map<String, Row> reviews = new LinkedHashMap<>();
    final Map<String, Row> payments = new LinkedHashMap<>();
    final Map<String, Row> posts = new LinkedHashMap<>();      // quan posts, kind 1..4
    final Map<String, Row> comments = new LinkedHashMap<>();
    final Map<String, Row> friends = new LinkedHashMap<>();    // friend requests and friendships
    final Map<String, Row> chatGroups = new LinkedHashMap<>();
    final Map<String, Row> messages = new LinkedHashMap<>();
    final Map<String, Row> walletLog = new LinkedHashMap<>();
    final Map<String, Row> coupons = new LinkedHashMap<>();    // coupons users received on the H5 pages
    /** favourites and likes: key "what:userId:id" */
    final Map<String, String> marks = new LinkedHashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();

    Store(java.nio.file.Path files) {
        this.files = files;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend/reference.json"), StandardCharsets.UTF_8)) {
            ref = GSON.fromJson(in, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/reference.json missing", e);
        }
    }

    String next(String table) {
        return String.valueOf(seq.merge(table, 1, Integer::sum) + (table.equals("users") ? 10000 : 0));
    }

    // ---- rows ----

    /** One stored or answered object; its keys are the JSON keys the beans read. */
    static final class Row extends LinkedHashMap<String, Object> {
        Row with(String k, Object v) {
            put(k, v);
            return this;
        }

        String s(String k) {
            Object v = get(k);
            return v == null ? "" : v.toString();
        }

        boolean is(String k, String v) {
            return s(k).equals(v);
        }

        @SuppressWarnings("unchecked")
        List<Row> rows(String k) {
            return (List<Row>) computeIfAbsent(k, x -> new ArrayList<Row>());
        }

        Row pick(String... keys) {
            Row r = new Row();
            for (String k : keys) r.put(k, get(k) == null ? "" : get(k));
            return r;
        }
    }

    static Row row(Object... kv) {
        Row r = new Row();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static <T> List<T> where(Map<String, T> table, Predicate<T> p) {
        return table.values().stream().filter(p).collect(Collectors.toList());
    }

    static <T> List<T> page(List<T> list, int page) {
        int from = (page - 1) * PAGE_SIZE;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    static <T> List<T> newestFirst(List<T> list) {
        List<T> l = new ArrayList<>(list);
        java.util.Collections.reverse(l);
        return l;
    }

    Row get(Map<String, Row> table, String id, String what) {
        Row r = table.get(id);
        if (r == null) throw new Backend.Fail(what + "不存在");
        return r;
    }

    // ---- marks (favourites, likes) ----

    boolean marked(String what, String user, String id) {
        return marks.containsKey(what + ":" + user + ":" + id);
    }

    void mark(String what, String user, String id, boolean on) {
        if (on) marks.put(what + ":" + user + ":" + id, Store.now());
        else marks.remove(what + ":" + user + ":" + id);
    }

    /** ids marked by a user, newest first */
    List<String> markedIds(String what, String user) {
        String prefix = what + ":" + user + ":";
        List<String> ids = marks.keySet().stream().filter(k -> k.startsWith(prefix)).map(k -> k.substring(prefix.length())).collect(Collectors.toList());
        return newestFirst(ids);
    }

    long countMarks(String what, String id) {
        return marks.keySet().stream().filter(k -> k.startsWith(what + ":") && k.endsWith(":" + id)).count();
    }

    // ---- time and money ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String format(Date d, String pattern) {
        return new SimpleDateFormat(pattern).format(d);
    }

    static Date parse(String s) {
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(p).parse(s);
            } catch (Exception ignored) {
            }
        }
        throw new Backend.Fail("时间格式有误");
    }

    static BigDecimal money(String s, String what) {
        try {
            BigDecimal v = new BigDecimal(s.trim());
            if (v.signum() < 0) throw new Backend.Fail(what + "有误");
            return v.setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Backend.Fail(what + "有误");
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static int count(String s, String what) {
        try {
            int n = new BigDecimal(s.trim()).intValueExact();
            if (n <= 0) throw new Backend.Fail(what + "有误");
            return n;
        } catch (NumberFormatException | ArithmeticException e) {
            throw new Backend.Fail(what + "有误");
        }
    }

    static List<Row> rowsOf(String json, String what) {
        try {
            Object l = plain(GSON.fromJson(json, JsonElement.class));
            if (!(l instanceof List)) throw new Backend.Fail(what + "有误");
            List<Row> rows = new ArrayList<>();
            for (Object o : (List<?>) l) {
                if (!(o instanceof Row)) throw new Backend.Fail(what + "有误");
                rows.add((Row) o);
            }
            return rows;
        } catch (com.google.gson.JsonParseException e) {
            throw new Backend.Fail(what + "有误");
        }
    }

    /** JSON as rows, lists, booleans and strings (numbers kept as written) */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Row r = new Row();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) r.put(x.getKey(), plain(x.getValue()));
            return r;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        return e.getAsJsonPrimitive().isBoolean() ? (Object) e.getAsBoolean() : e.getAsString();
    }

    // ---- reference data ----

    List<Row> refList(String key) {
        JsonArray a = ref.getAsJsonArray(key);
        List<Row> l = new ArrayList<>();
        for (JsonElement e : a) l.add((Row) plain(e));
        return l;
    }

    Row refItem(String key, String idKey, String id, String what) {
        return refList(key).stream().filter(r -> r.is(idKey, id)).findFirst().orElseThrow(() -> new Backend.Fail(what + "不存在"));
    }

    /** region node by code at any level, or null */
    JsonObject region(String code) {
        for (JsonElement p : ref.getAsJsonArray("regions")) {
            JsonObject po = p.getAsJsonObject();
            if (po.get("code").getAsString().equals(code)) return po;
            for (JsonElement c : po.getAsJsonArray("list")) {
                JsonObject co = c.getAsJsonObject();
                if (co.get("code").getAsString().equals(code)) return co;
                for (JsonElement d : co.getAsJsonArray("list"))
                    if (d.getAsJsonObject().get("code").getAsString().equals(code)) return d.getAsJsonObject();
            }
        }
        return null;
    }

    String regionName(String code) {
        JsonObject r = region(code);
        return r == null ? code : r.get("title").getAsString();
    }

    /** district (or deepest matching) code for province / city / district names, "" if unknown */
    String regionCode(String sheng, String shi, String qu) {
        for (JsonElement p : ref.getAsJsonArray("regions")) {
            JsonObject po = p.getAsJsonObject();
            if (!po.get("title").getAsString().equals(sheng)) continue;
            for (JsonElement c : po.getAsJsonArray("list")) {
                JsonObject co = c.getAsJsonObject();
                if (!co.get("title").getAsString().equals(shi)) continue;
                for (JsonElement d : co.getAsJsonArray("list"))
                    if (d.getAsJsonObject().get("title").getAsString().equals(qu)) return d.getAsJsonObject().get("code").getAsString();
                return co.get("code").getAsString();
            }
            return po.get("code").getAsString();
        }
        return "";
    }

    /** Whether a place (district code) lies in the region a DiQu filter names; "", "0" and "00" mean everywhere. */
    static boolean inRegion(String filter, String place) {
        if (filter.isEmpty() || filter.matches("0+")) return true;
        String f = filter;
        while (f.endsWith("00") && f.length() > 2) f = f.substring(0, f.length() - 2);
        return place.startsWith(f);
    }
}
