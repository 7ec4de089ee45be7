/*
 * Shared base for the order tests: static helpers seed the backend by posting multipart forms the
 * way the app's screens do, then drive Robolectric screens and read what they show. All seeding
 * goes through call. newUser feeds newSeller, and publish and order take the ids those return, so
 * a test builds a seller, then a product, then orders in that sequence. Screen helpers find the
 * visible fragment with top or page, lay a list out with row before reading it, and read the
 * newest dialog through dialog. The phone counter is the only shared state and gives each new user
 * its own mobile.
 */
package com.zb.ztc.order;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zb.ztc.BackendTest;
import com.zb.ztc.ui.MainActivity;
import com.zb.ztc.view.BottomBar;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendClient;
import me.yokeyword.fragmentation.SupportFragment;
import org.robolectric.Robolectric;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** Users, a shop and its product seeded over HTTP as the app's screens call the backend; view helpers. */
public abstract class OrderTestBase extends BackendTest {
    /**
     * Counts the users made in this JVM; newUser increments it before use, so the first mobile
     * ends in 0001.
     */
    private static int phone = 0;

    /** One call to the backend; the answer must not be an error. Pairs are name, value; a File value is uploaded. */
    protected static JsonObject call(Object... pairs) throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each pair becomes one form field, so pairs must have an even length; an odd count makes
        // pairs[i + 1] throw. Names are cast to String, and other values go through
        // String.valueOf, so numbers and booleans are sent as text.
        for (int i = 0; i < pairs.length; i += 2) {
            // A File value is sent as a file part named after the file and always typed image/png,
            // whatever it holds.
            if (pairs[i + 1] instanceof File) {
                File f = (File) pairs[i + 1];
                body.addFormDataPart((String) pairs[i], f.getName(), RequestBody.create(MediaType.parse("image/png"), f));
            } else {
                body.addFormDataPart((String) pairs[i], String.valueOf(pairs[i + 1]));
            }
        }
        // The URL stays fixed; the client is built by BackendClient from backend.address().
        Request request = new Request.Builder().url("http://api.shop.example/Api/Index?").post(body.build()).build();
        OkHttpClient client = BackendClient.client(backend.address());
        // try-with-resources closes the response once the body is read. The body must parse as a
        // JSON object. A missing iserror member makes get return null and the check throw. The
        // assertion message carries the whole answer.
        try (okhttp3.Response response = client.newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertFalse(answer.toString(), answer.get("iserror").getAsBoolean());
            return answer;
        }
    }

    /**
     * Returns the answer's data member, or null when the answer has none; callers unwrap it as an
     * object or an array.
     */
    protected static JsonElement data(Object... pairs) throws Exception {
        return call(pairs).get("data");
    }

    /** A new user signed up with an SMS code; returns the id. */
    protected static String newUser() throws Exception {
        // Mobiles come from the counter, so the third call gives 13600000003. The code from
        // smsCode is then sent to Login, whose data holds the new user's id.
        String mobile = "1360000" + String.format("%04d", ++phone);
        String code = smsCode(mobile);
        return data("method", "Login", "mobile", mobile, "Code", code).getAsJsonObject().get("id").getAsString();
    }

    /** Signs the user in on this device as login does. */
    protected static void signIn(String userId) {
        // Writes the keys straight into shared preferences and sends nothing to the backend, so
        // the user must already exist. The name is the fixed prefix plus the id.
        SPStaticUtils.put("USER_ID", userId);
        SPStaticUtils.put("USER_NAME", "用户" + userId);
    }

    protected static File image() throws Exception {
        // Each call makes a new temp file holding only eight fixed bytes, which is deleted when
        // the JVM exits.
        File f = File.createTempFile("img", ".png");
        f.deleteOnExit();
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        return f;
    }

    /** A user with an open shop. */
    protected static String newSeller() throws Exception {
        String id = newUser();
        // The shop form sends fixed region codes, identity fields and three uploads, each from its
        // own image() file; only the answer's error flag is checked.
        call("method", "qiyerenzheng", "UserID", id, "QyName", "店" + id, "JianJie", "简介", "Sheng", "110000", "Shi", "110100",
                "Qu", "110101", "Address", "路1号", "Name", "张三", "Sex", "男", "IdCode", "110101199001011234", "Phone", "13600000000",
                "tx", image(), "sfzq", image(), "sfzb", image());
        return id;
    }

    /** A product on sale, as the publish screen sends it; returns its id. */
    protected static String publish(String seller, String title, String price) throws Exception {
        // GuiGe is a JSON array with one spec, 标准, at the given price with stock 10000; the price
        // string is pasted into the JSON as is. The new product's id comes back as aid.
        return data("method", "AddShops", "UserID", seller, "Title", title, "LeiMu", "101",
                "GuiGe", "[{\"Amount\":\"" + price + "\",\"text\":\"标准\",\"kucun\":\"10000\"}]", "YunFei", "0",
                "FaHuoDi", "北京市 北京市 东城区", "banner", image(), "xqt", image()).getAsJsonObject().get("aid").getAsString();
    }

    /** The buyer orders one of the product (an address first) and, when paid, pays through Alipay; returns the order id. */
    protected static String order(String buyer, String goods, boolean paid) throws Exception {
        // The product's first spec is the one ordered; its id is read from the product detail as
        // the buyer would load it.
        String spec = data("method", "ShopsXq", "ID", goods, "UserID", buyer).getAsJsonObject()
                .getAsJsonArray("GuiGe").get(0).getAsJsonObject().get("id").getAsString();
        // The address is added as the default before the list is read, and its id is taken from
        // the first entry of the buyer's address list.
        call("method", "AddAddress", "UserID", buyer, "Name", "李四", "mobile", "13600000001", "Area", "北京市 北京市 东城区",
                "Address", "路2号", "is_default", "1");
        String address = data("method", "AddressList", "UserID", buyer).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        // AddOrder answers only with the order number, which payment needs; Blurb asks for one
        // unit of that spec.
        String no = data("method", "AddOrder", "UserID", buyer, "Type", "1", "LeiXing", "1", "DzID", address,
                "Blurb", "[{\"goods_id\":\"" + goods + "\",\"guigeid\":\"" + spec + "\",\"number\":\"1\"}]")
                .getAsJsonObject().get("OrderNoS").getAsString();
        if (paid) {
            // payOrder1 then successOrder1 run in this order with Alipay as the pay type; when
            // paid is false the order is left unpaid.
            call("method", "payOrder1", "UserID", buyer, "order_no", no, "PayType", "支付宝");
            call("method", "successOrder1", "order_no", no);
        }
        // The id is read from the first row of page 1 of the buyer's Type 0 order list, so a buyer
        // with one order gets that order's id.
        return data("method", "OrderList", "UserID", buyer, "Type", "0", "Page", "1").getAsJsonArray()
                .get(0).getAsJsonObject().get("id").getAsString();
    }

    // ---- screens ----

    /** The main screen with its 我的 tab shown. */
    protected static MainActivity mine() {
        // setup runs the activity up to resumed. The bar is awaited before its fifth item, index
        // 4, is clicked, and tvUsername marks that the tab's view is in place.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> a.findViewById(com.zb.ztc.R.id.bottomBar) != null);
        ((BottomBar) a.findViewById(com.zb.ztc.R.id.bottomBar)).getItem(4).performClick();
        waitFor(() -> a.findViewById(com.zb.ztc.R.id.tvUsername) != null);
        return a;
    }

    /** The view of the fragment shown on top of the activity's stack. */
    protected static View top(FragmentActivity activity) {
        // Scans back from the newest fragment. The first SupportFragment that reports itself
        // visible and has a view wins, and null comes back when none does.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && ((SupportFragment) f).isSupportVisible() && f.getView() != null) return f.getView();
        }
        return null;
    }

    /** The visible page fragment (a list tab) inside the top fragment. */
    protected static View page(FragmentActivity activity) {
        // Same backward scan, but a visible parent counts only when one of its child fragments is
        // visible too. Otherwise the scan moves on to older fragments, and with no match the test
        // fails.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && ((SupportFragment) f).isSupportVisible()) {
                for (Fragment child : f.getChildFragmentManager().getFragments())
                    if (child instanceof SupportFragment && ((SupportFragment) child).isSupportVisible()) return child.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The title in the toolbar of the fragment shown on top, or "". */
    protected static String title(FragmentActivity activity) {
        View top = top(activity);
        // top is null when nothing is shown, which yields an empty title.
        return top == null ? "" : toolbarTitle(top);
    }

    private static String toolbarTitle(View view) {
        // Searches depth first, and a view counts only when it is tv_title and its direct parent
        // is the toolbar, so other tv_title views are passed over. An empty title text also counts
        // as not found, and the search moves on to later children.
        if (view.getId() == com.zb.ztc.R.id.tv_title && view.getParent() instanceof View
                && ((View) view.getParent()).getId() == com.zb.ztc.R.id.toolbar) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = toolbarTitle(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) return t;
            }
        return "";
    }

    /** Lays the list out and gives the row at the position. */
    protected static View row(View list, int position) {
        ViewGroup rv = (ViewGroup) list;
        // Measuring and laying out at exactly 1080 by 20000 makes the list bind the rows that fit
        // that height, so a RecyclerView has holders to find. A row past that height has no
        // holder, and the assertion fails.
        int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY);
        rv.measure(w, h);
        rv.layout(0, 0, 1080, 20000);
        if (rv instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) rv).findViewHolderForAdapterPosition(position);
            assertNotNull("no row " + position, holder);
            return holder.itemView;
        }
        // For other view groups the position is a plain child index.
        return rv.getChildAt(position);
    }

    /** Number of rows the adapter of a RecyclerView holds. */
    protected static int rows(View list) {
        if (list == null) return 0;
        // Only a RecyclerView may be passed, because other views make the cast throw. A null list
        // or a missing adapter counts as zero rows.
        RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** All texts shown in the view, joined by "|". */
    protected static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join("|", out);
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE, whether invisible or gone, is skipped with its whole
        // subtree. Texts are taken depth first, so a row showing 名称 then ¥10 gives 名称|¥10.
        // EditText values count too, since EditText is a TextView.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Shows a list of the whole list's rows as texts. */
    protected static String listTexts(View list) {
        StringBuilder b = new StringBuilder();
        // Each row is laid out again through row and ends with a newline; rows is asked again on
        // every pass of the loop.
        for (int i = 0; i < rows(list); i++) b.append(texts(row(list, i))).append("\n");
        return b.toString();
    }

    protected static MaterialDialog dialog() {
        // Fails when no dialog was shown, and the cast throws when the newest dialog is not a
        // MaterialDialog.
        Dialog d = latestDialog();
        assertNotNull(d);
        return (MaterialDialog) d;
    }

    protected static void press(DialogAction action) {
        // Clicks the given action button of the newest dialog.
        dialog().getActionButton(action).performClick();
    }

    /** Picks the item with the text in the newest list dialog. */
    protected static void pickItem(String text) {
        MaterialDialog d = dialog();
        ViewGroup list = (ViewGroup) (View) d.getRecyclerView();
        // The list is laid out at 1000 by 4000 so its rows exist as children before they are
        // searched.
        int w = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        list.measure(w, View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching is by substring over all of a row's texts, so the first row that contains
            // the text is clicked. The failure message lists everything the list shows.
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no item " + text + " in " + texts(list));
    }
}
