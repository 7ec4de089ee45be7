package com.zb.ztc.msg;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.zb.ztc.R;
import com.zb.ztc.bean.Friend;
import com.zb.ztc.ui.MainFragment;
import com.zb.ztc.ui.fragment.msg.ActivityShopAllProduct;
import com.zb.ztc.ui.fragment.msg.ConversationActivity;
import com.zb.ztc.ui.fragment.msg.FragmentCreateGroup;
import com.zb.ztc.ui.fragment.msg.FragmentFriend;
import com.zb.ztc.ui.fragment.msg.GroupDetailActivity;
import com.zb.ztc.ui.fragment.msg.SubConversationListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Chat screen friend requests, system messages, friend lists, group chats. */
public class FriendsGroupsTest extends MsgBase {
    private Application app;

    @Before
    public void freshChatSession() {
        app = RuntimeEnvironment.getApplication();
        RongIM.getInstance().logout();
    }

    /** opens a chat as the app's callers do (RongIM.startConversation) and answers its screen */
    private ConversationActivity chat(Conversation.ConversationType type, String targetId, String title) {
        RongIM.getInstance().startConversation(app, type, targetId, title);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    private static TextView title(android.app.Activity activity) {
        return activity.findViewById(R.id.toolbar).findViewById(R.id.tv_title);
    }

    /** the names in the signed-in user's friend list screen */
    private static String friendNames(String user, String mobile) {
        MainFragment main = mainAs(user, mobile);
        FragmentFriend screen = open(main, FragmentFriend.newInstance());
        RecyclerView list = screen.requireView().findViewById(R.id.rvContacts);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        StringBuilder names = new StringBuilder();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) names.append(((Friend.Data) o).getName()).append(';');
        return names.toString();
    }

    private static void sendFriendRequest(ConversationActivity chat) {
        chat.findViewById(R.id.toolbar).findViewById(R.id.iv_right).performClick();
        pickFromPopup("加为好友");
        MaterialDialog confirm = (MaterialDialog) latestDialog();
        assertEquals("你需要发送验证申请，等对方通过", confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static void clickRow(SubConversationListActivity list, int position) {
        ListView rows = findList(list.findViewById(R.id.rong_content));
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** the friend status the system messages read (IsHaoYou) */
    private static String friendStatus(String me, String other) {
        try {
            return ok("method", "IsHaoYou", "BTJUserID", me, "TJUserID", other).getAsJsonObject("data").get("Status").getAsString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void friendRequestFromChatIsAcceptedInSystemMessagesAndBothListsShowIt() throws Exception {
        String aMobile = "13810000001", bMobile = "13810000002";
        String a = user(aMobile), b = user(bMobile);
        signIn(a, aMobile);
        ConversationActivity chat = chat(Conversation.ConversationType.PRIVATE, b, nameOf(bMobile));
        assertEquals(nameOf(bMobile), title(chat).getText().toString());
        sendFriendRequest(chat);
        waitFor(() -> "发送成功，等待验证".equals(latestToast()));

        // B: the chat service (which can't be had) delivers the request as a system message from A
        signIn(b, bMobile);
        RongIM.getInstance().startConversation(app, Conversation.ConversationType.SYSTEM, a, nameOf(aMobile));
        shadowOf(app).getNextStartedActivity();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + app.getPackageName() + "/subconversationlist?type=system"));
        SubConversationListActivity system = Robolectric.buildActivity(SubConversationListActivity.class, intent).setup().get();
        settle();
        assertEquals("系统消息", title(system).getText().toString());
        clickRow(system, 0);
        String ask = nameOf(aMobile) + "请求添加您为好友";
        waitFor(() -> latestDialog() instanceof MaterialDialog && latestDialog().isShowing()
                && ask.equals(((MaterialDialog) latestDialog()).getContentView().getText().toString()));
        ((MaterialDialog) latestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> friendStatus(b, a).equals("2"));

        // now a friend: the same row opens the chat with A
        clickRow(system, 0);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Uri opened = shadowOf(app).getNextStartedActivity().getData();
        assertEquals("private", opened.getLastPathSegment());
        assertEquals(a, opened.getQueryParameter("targetId"));

        assertEquals(nameOf(aMobile) + ";", friendNames(b, bMobile));
        assertEquals(nameOf(bMobile) + ";", friendNames(a, aMobile));
    }

    @Test
    public void chatMenuOpensTheShopAndRefusesARepeatedFriendship() throws Exception {
        String aMobile = "13810000011", bMobile = "13810000012";
        String a = user(aMobile), b = user(bMobile);
        friends(a, b);
        signIn(a, aMobile);
        ConversationActivity chat = chat(Conversation.ConversationType.PRIVATE, b, nameOf(bMobile));
        sendFriendRequest(chat);
        waitFor(() -> "已是好友".equals(latestToast()));

        chat.findViewById(R.id.toolbar).findViewById(R.id.iv_right).performClick();
        pickFromPopup("进入店铺");
        Intent shop = nextStarted(chat);
        assertEquals(ActivityShopAllProduct.class.getName(), shop.getComponent().getClassName());
        assertEquals(b, shop.getStringExtra("ARG_SHOPID"));

        // a system conversation has no menu
        ConversationActivity notice = chat(Conversation.ConversationType.SYSTEM, b, "系统");
        assertEquals(View.INVISIBLE, notice.findViewById(R.id.toolbar).findViewById(R.id.iv_right).getVisibility());
    }

    @Test
    public void longPressDeletesAFriendAndTheListReloads() throws Exception {
        String aMobile = "13810000031", bMobile = "13810000032";
        String a = user(aMobile), b = user(bMobile);
        friends(a, b);
        FragmentFriend screen = open(mainAs(a, aMobile), FragmentFriend.newInstance());
        RecyclerView list = screen.requireView().findViewById(R.id.rvContacts);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        settle();
        list.getChildAt(0).performLongClick();
        MaterialDialog ask = (MaterialDialog) latestDialog();
        assertEquals("删除好友" + nameOf(bMobile), ask.getContentView().getText().toString());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("0", friendStatus(b, a));
    }

    @Test
    public void createGroupFromFriendsThenRenameIt() throws Exception {
        String aMobile = "13810000021", bMobile = "13810000022";
        String a = user(aMobile), b = user(bMobile);
        friends(a, b);
        MainFragment main = mainAs(a, aMobile);
        FragmentCreateGroup create = open(main, FragmentCreateGroup.newInstance());
        RecyclerView rows = create.requireView().findViewById(R.id.rvContacts);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        settle();
        ((CheckBox) rows.getChildAt(0).findViewById(R.id.checkbox)).performClick();
        create.requireView().findViewById(R.id.tvQueding).performClick();
        waitFor(() -> !create.isResumed());
        JsonArray groups = ok("method", "QunZuList", "UserID", a).getAsJsonArray("data");
        assertEquals(1, groups.size());
        String groupId = groups.get(0).getAsJsonObject().get("ID").getAsString();
        String name = groups.get(0).getAsJsonObject().get("Name").getAsString();

        ConversationActivity chat = chat(Conversation.ConversationType.GROUP, groupId, name);
        chat.findViewById(R.id.toolbar).findViewById(R.id.iv_right).performClick();
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, nextStarted(chat)).setup().get();
        SuperTextView groupName = detail.findViewById(R.id.superGroupname);
        RecyclerView members = detail.findViewById(R.id.recycler);
        waitFor(() -> name.equals(groupName.getRightString()));
        assertEquals(4, members.getAdapter().getItemCount()); // A, B, Add, Delete (A owns it)

        groupName.performClick();
        MaterialDialog rename = (MaterialDialog) latestDialog();
        rename.getInputEditText().setText("  ");
        rename.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        assertEquals(name, ok("method", "QunZuList", "UserID", a).getAsJsonArray("data").get(0).getAsJsonObject().get("Name").getAsString());

        groupName.performClick();
        rename = (MaterialDialog) latestDialog();
        assertEquals(name, rename.getInputEditText().getText().toString());
        rename.getInputEditText().setText("后厨群");
        rename.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "后厨群".equals(groupName.getRightString()));
        assertEquals("后厨群", ok("method", "QunZuList", "UserID", b).getAsJsonArray("data").get(0).getAsJsonObject().get("Name").getAsString());
        waitFor(() -> "后厨群".equals(title(chat).getText().toString()));

        // a member who does not own the group gets no Delete tile
        signIn(b, bMobile);
        GroupDetailActivity other = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent(app, GroupDetailActivity.class).putExtra(GroupDetailActivity.PARAM_GROUP, groupId)).setup().get();
        RecyclerView otherMembers = other.findViewById(R.id.recycler);
        waitFor(() -> otherMembers.getAdapter().getItemCount() > 0);
        assertEquals(3, otherMembers.getAdapter().getItemCount());
    }
}
