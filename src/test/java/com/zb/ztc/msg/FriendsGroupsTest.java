/*
 * Robolectric tests of the message tab, run against the backend and a RongIM chat session.
 * Conversations are put in place with deliver and opened from the tab's rows with openRow; an
 * activity the app starts is built by Robolectric from the intent that nextStarted answers.
 * Helpers that read lists (friendList, detail, chooseByTile) wait for the adapter to hold rows and
 * then settle, so that getChildAt finds laid-out rows before any tap. The server's own answers
 * (IsHaoYou, QunZuList, QunZuXq) confirm what each UI action stored. Switching to another user
 * mid-test is done by logging out of RongIM and opening that user's tab.
 */
package com.zb.ztc.msg;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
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
import com.zb.ztc.ui.fragment.msg.ActivityShopAllProduct;
import com.zb.ztc.ui.fragment.msg.AddGroupActivity;
import com.zb.ztc.ui.fragment.msg.ConversationActivity;
import com.zb.ztc.ui.fragment.msg.FragmentCreateGroup;
import com.zb.ztc.ui.fragment.msg.FragmentFriend;
import com.zb.ztc.ui.fragment.msg.FragmentTabMsg;
import com.zb.ztc.ui.fragment.msg.GroupDetailActivity;
import com.zb.ztc.ui.fragment.msg.SubConversationListActivity;
import com.zb.ztc.view.BottomBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;

/** The 消息 tab: chats, friend requests and system messages, friend lists, group chats, the unread badge. */
public class FriendsGroupsTest extends MsgBase {

    @Before
    public void freshChatSession() {
        // Ends any chat session left by an earlier test, so each test starts signed out of the
        // chat service.
        RongIM.getInstance().logout();
    }

    private static TextView title(android.app.Activity activity) {
        // The screen title sits inside the toolbar, so the lookup goes through the toolbar first.
        return activity.findViewById(R.id.toolbar).findViewById(R.id.tv_title);
    }

    /** 我的好友 of the signed-in user, once its list has answered */
    private static RecyclerView friendList(String user, String mobile) {
        // Opens 我的好友 through the tab's superFriend row and takes its contacts list.
        RecyclerView list = tap(msgTab(user, mobile), R.id.superFriend, FragmentFriend.class).requireView().findViewById(R.id.rvContacts);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Once the adapter has data, the settle lets the RecyclerView bind its rows, so callers
        // can click them by child index.
        settle();
        return list;
    }

    private static String friendNames(String user, String mobile) {
        StringBuilder names = new StringBuilder();
        for (Object o : ((BaseQuickAdapter<?, ?>) friendList(user, mobile).getAdapter()).getData())
            names.append(((Friend.Data) o).getName()).append(';');
        return names.toString();
    }

    private static void sendFriendRequest(ConversationActivity chat) {
        // The chat's right toolbar button opens a popup menu; 加为好友 then asks for confirmation
        // before anything is sent.
        chat.findViewById(R.id.toolbar).findViewById(R.id.iv_right).performClick();
        pickFromPopup("加为好友");
        MaterialDialog confirm = (MaterialDialog) latestDialog();
        assertEquals("你需要发送验证申请，等对方通过", confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** the friend status the system messages read (IsHaoYou) */
    private static String friendStatus(String me, String other) {
        // The checked exception is wrapped so that this method can be called inside waitFor
        // lambdas. In these tests, "2" is read once a request is accepted and "0" after a
        // deletion.
        try {
            return ok("method", "IsHaoYou", "BTJUserID", me, "TJUserID", other).getAsJsonObject("data").get("Status").getAsString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static JsonArray groups(String user) throws Exception {
        return ok("method", "QunZuList", "UserID", user).getAsJsonArray("data");
    }

    /** the group's chat, delivered by the chat service and opened from the user's 消息 tab */
    private static ConversationActivity groupChat(String user, String mobile, String groupId) throws Exception {
        // The group conversation is delivered under the name of the user's first group, and then
        // row 0 of that user's tab opens it.
        deliver(Conversation.ConversationType.GROUP, groupId, groups(user).get(0).getAsJsonObject().get("Name").getAsString());
        return openRow(msgTab(user, mobile).requireView(), 0, ConversationActivity.class);
    }

    /** 群组信息 from the chat's menu, once its tiles have answered */
    private static GroupDetailActivity detail(ConversationActivity chat) {
        chat.findViewById(R.id.toolbar).findViewById(R.id.iv_right).performClick();
        // The chat's menu button starts the group-detail activity, which is then built from the
        // intent it started.
        GroupDetailActivity detail = Robolectric.buildActivity(GroupDetailActivity.class, nextStarted(chat)).setup().get();
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount() > 0);
        settle();
        return detail;
    }

    /** taps a tile of 群组信息, ticks the rows of the chooser it opens, and confirms */
    private static void chooseByTile(GroupDetailActivity detail, int tile, int... rows) {
        RecyclerView tiles = detail.findViewById(R.id.recycler);
        // The tile count before the change is kept; the changed count afterwards shows the
        // chooser's result has reached 群组信息.
        int before = tiles.getAdapter().getItemCount();
        // Tiles are addressed by child index, so the caller passes the position of the Add or
        // Delete tile.
        tiles.getChildAt(tile).performClick();
        AddGroupActivity choose = Robolectric.buildActivity(AddGroupActivity.class, nextStarted(detail)).setup().get();
        RecyclerView list = choose.findViewById(R.id.rvContacts);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        settle();
        for (int row : rows) ((CheckBox) list.getChildAt(row).findViewById(R.id.checkbox)).performClick();
        choose.findViewById(R.id.tvQueding).performClick();
        // The chooser finishing means the confirm was accepted; the tile count is checked only
        // after that.
        waitFor(choose::isFinishing);
        waitFor(() -> tiles.getAdapter().getItemCount() != before);
        settle();
    }

    @Test
    public void friendRequestFromAChatIsAcceptedInTheSystemConversationAndBothListEachOther() throws Exception {
        String aMobile = "13810000001", bMobile = "13810000002";
        // B is delivered to A as a private chat, so A's tab has B's conversation at row 0.
        String a = user(aMobile), b = user(bMobile);
        deliver(Conversation.ConversationType.PRIVATE, b, nameOf(bMobile));
        ConversationActivity chat = openRow(msgTab(a, aMobile).requireView(), 0, ConversationActivity.class);
        assertEquals(nameOf(bMobile), title(chat).getText().toString());
        sendFriendRequest(chat);
        // The toast comes after the server answers the request.
        waitFor(() -> "发送成功，等待验证".equals(latestToast()));

        // B: the chat service delivers the request as a system message from A; the tab shows the system row
        RongIM.getInstance().logout();
        // The request reaches B as a system conversation from A.
        deliver(Conversation.ConversationType.SYSTEM, a, nameOf(aMobile));
        SubConversationListActivity system = openRow(msgTab(b, bMobile).requireView(), 0, SubConversationListActivity.class);
        settle();
        assertEquals("系统消息", title(system).getText().toString());
        ListView rows = findList(system.findViewById(R.id.rong_content));
        // The row's view is built by the list's own adapter so that performItemClick passes the
        // listener a real row.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        String ask = nameOf(aMobile) + "请求添加您为好友";
        waitFor(() -> latestDialog() instanceof MaterialDialog && latestDialog().isShowing()
                && ask.equals(((MaterialDialog) latestDialog()).getContentView().getText().toString()));
        ((MaterialDialog) latestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Waits until the server reports the pair as friends ("2").
        waitFor(() -> friendStatus(b, a).equals("2"));

        // now a friend: the same row opens the chat with A
        ConversationActivity withA = openRow(system.findViewById(R.id.rong_content), 0, ConversationActivity.class);
        // After acceptance, tapping the same system row opens a private chat with A.
        assertEquals(a, withA.getTargetId());
        // Now that they are friends, the chat shows its menu button.
        assertEquals(View.VISIBLE, withA.findViewById(R.id.toolbar).findViewById(R.id.iv_right).getVisibility());

        // Friendship is two-way: each user's list holds exactly the other.
        assertEquals(nameOf(aMobile) + ";", friendNames(b, bMobile));
        assertEquals(nameOf(bMobile) + ";", friendNames(a, aMobile));
    }

    @Test
    public void chatMenuOpensTheShopAndRefusesARepeatedFriendship() throws Exception {
        String aMobile = "13810000011", bMobile = "13810000012";
        String a = user(aMobile), b = user(bMobile);
        // They are made friends beforehand, so the request from the menu is refused with 已是好友.
        friends(a, b);
        deliver(Conversation.ConversationType.PRIVATE, b, nameOf(bMobile));
        ConversationActivity chat = openRow(msgTab(a, aMobile).requireView(), 0, ConversationActivity.class);
        sendFriendRequest(chat);
        waitFor(() -> "已是好友".equals(latestToast()));

        chat.findViewById(R.id.toolbar).findViewById(R.id.iv_right).performClick();
        pickFromPopup("进入店铺");
        Intent shop = nextStarted(chat);
        assertEquals(ActivityShopAllProduct.class.getName(), shop.getComponent().getClassName());
        // 进入店铺 opens the chat partner's shop: its shop id is B's user id.
        assertEquals(b, shop.getStringExtra("ARG_SHOPID"));

        // a system conversation, opened from the chat service's notice, has no menu
        Intent notice = deliver(Conversation.ConversationType.SYSTEM, b, "系统");
        // The chat is built directly from the intent that deliver answers, as when it is opened
        // from the notice.
        ConversationActivity system = Robolectric.buildActivity(ConversationActivity.class, notice).setup().get();
        assertEquals(View.INVISIBLE, system.findViewById(R.id.toolbar).findViewById(R.id.iv_right).getVisibility());
    }

    @Test
    public void myFriendsOpensAChatAndLongPressDeletesAFriend() throws Exception {
        String aMobile = "13810000031", bMobile = "13810000032";
        String a = user(aMobile), b = user(bMobile);
        friends(a, b);
        RecyclerView list = friendList(a, aMobile);
        list.getChildAt(0).performClick();
        Uri chat = started().getData();
        // A friend row starts a chat whose URI ends in "private" and names the friend as targetId.
        assertEquals("private", chat.getLastPathSegment());
        assertEquals(b, chat.getQueryParameter("targetId"));

        // A long press asks to delete that friend by name; confirming empties the list and resets
        // the server status to "0".
        list.getChildAt(0).performLongClick();
        MaterialDialog ask = (MaterialDialog) latestDialog();
        assertEquals("删除好友" + nameOf(bMobile), ask.getContentView().getText().toString());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("0", friendStatus(b, a));
    }

    @Test
    public void startGroupChatRefusesNobodyAndMakesAGroupOfTheTicked() throws Exception {
        String aMobile = "13810000021", bMobile = "13810000022", cMobile = "13810000023";
        String a = user(aMobile), b = user(bMobile), c = user(cMobile);
        friends(a, b);
        friends(a, c);
        FragmentTabMsg tab = msgTab(a, aMobile);
        tab.requireView().findViewById(R.id.btnMore).performClick();
        pickFromPopup("发起群聊");
        // 发起群聊 opens the create screen inside the activity's fragment manager, listing A's two
        // friends.
        FragmentCreateGroup create = shown(tab.requireActivity().getSupportFragmentManager(), FragmentCreateGroup.class);
        RecyclerView rows = create.requireView().findViewById(R.id.rvContacts);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        settle();
        create.requireView().findViewById(R.id.tvQueding).performClick();
        waitFor(() -> "请选择群组成员".equals(latestToast()));
        // Confirming with nobody ticked makes no group.
        assertEquals(0, groups(a).size());

        ((CheckBox) rows.getChildAt(0).findViewById(R.id.checkbox)).performClick();
        ((CheckBox) rows.getChildAt(1).findViewById(R.id.checkbox)).performClick();
        create.requireView().findViewById(R.id.tvQueding).performClick();
        waitFor(() -> !create.isResumed());
        assertEquals(1, groups(a).size());
        // The group's name joins the members' names with 、, owner first: A、B、C. Reading it from
        // C's list shows that C has joined.
        assertEquals(nameOf(aMobile) + "、" + nameOf(bMobile) + "、" + nameOf(cMobile),
                groups(c).get(0).getAsJsonObject().get("Name").getAsString());
    }

    @Test
    public void groupTilesInviteAndRemoveMembers() throws Exception {
        String aMobile = "13810000041", bMobile = "13810000042", cMobile = "13810000043";
        String a = user(aMobile), b = user(bMobile), c = user(cMobile);
        friends(a, b);
        friends(a, c);
        // The group is made through the server with A as owner and B as the only invited member.
        ok("method", "AddQunZu", "UserID", a, "QUserID", "[\"" + b + "\"]", "QunZuType", "");
        String groupId = groups(a).get(0).getAsJsonObject().get("ID").getAsString();
        GroupDetailActivity detail = detail(groupChat(a, aMobile, groupId));
        RecyclerView tiles = detail.findViewById(R.id.recycler);
        assertEquals(4, tiles.getAdapter().getItemCount()); // A, B, Add, Delete (A owns it)

        // Tiles before: A, B, Add, Delete. In Add the chooser lists only C, so row 0 is C, and
        // afterwards the tiles read A, B, C, Add, Delete.
        chooseByTile(detail, 2, 0); // Add: C, the one friend not in the group
        assertEquals(5, tiles.getAdapter().getItemCount());
        // Index 4 is now Delete, and its chooser's row 0 is B, so B is removed and 4 tiles remain.
        chooseByTile(detail, 4, 0); // Delete: B, the first member besides the owner
        assertEquals(4, tiles.getAdapter().getItemCount());
        // The server's member list is kept in order as the owner then C.
        assertEquals(a + "," + c, ok("method", "QunZuXq", "QunZhuID", groupId, "UserID", a).getAsJsonObject("data").get("QUserID").getAsString());

        // a member who does not own the group gets no Delete tile
        assertEquals(3, ((RecyclerView) detail(groupChat(c, cMobile, groupId)).findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void groupDetailRenamesTheGroup() throws Exception {
        String aMobile = "13810000061", bMobile = "13810000062";
        String a = user(aMobile), b = user(bMobile);
        friends(a, b);
        ok("method", "AddQunZu", "UserID", a, "QUserID", "[\"" + b + "\"]", "QunZuType", "");
        String groupId = groups(a).get(0).getAsJsonObject().get("ID").getAsString();
        String name = groups(a).get(0).getAsJsonObject().get("Name").getAsString();
        ConversationActivity chat = groupChat(a, aMobile, groupId);
        // The group-name row shows the current name on its right.
        SuperTextView groupName = detail(chat).findViewById(R.id.superGroupname);
        assertEquals(name, groupName.getRightString());

        groupName.performClick();
        MaterialDialog rename = (MaterialDialog) latestDialog();
        rename.getInputEditText().setText("  ");
        // A blank name is refused, and the server keeps the old name.
        rename.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        assertEquals(name, groups(a).get(0).getAsJsonObject().get("Name").getAsString());

        groupName.performClick();
        rename = (MaterialDialog) latestDialog();
        // The rename dialog opens pre-filled with the current name.
        assertEquals(name, rename.getInputEditText().getText().toString());
        rename.getInputEditText().setText("后厨群");
        rename.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "后厨群".equals(groupName.getRightString()));
        // The new name reaches the other member's group list and also the open chat's title.
        assertEquals("后厨群", groups(b).get(0).getAsJsonObject().get("Name").getAsString());
        waitFor(() -> "后厨群".equals(title(chat).getText().toString()));
    }

    @Test
    public void badgeMarksTheMessageTabWhileUnreadMessagesAreHeld() throws Exception {
        String aMobile = "13810000051";
        FragmentTabMsg tab = msgTab(user(aMobile), aMobile);
        BottomBar bar = tab.requireActivity().findViewById(R.id.bottomBar);
        // Bottom bar item 3 is the message tab; its unread badge starts hidden.
        TextView badge = bar.getItem(3).findViewById(R.id.tv_tab_unread);
        assertEquals(View.GONE, badge.getVisibility());

        // the chat service delivers a conversation holding two unread messages
        deliver(Conversation.ConversationType.PRIVATE, "1", "客服");
        // The unread count is set on the delivered conversation itself.
        RongIM.getInstance().getConversationList().get(0).setUnreadMessageCount(2);
        // Switching away to tab 4 and back to tab 3 makes the badge read the unread state again.
        bar.getItem(4).performClick();
        bar.getItem(3).performClick();
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // One conversation holding two unread messages gives a badge of 1.
        assertEquals("1", badge.getText().toString());
    }
}
