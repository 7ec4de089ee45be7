// Stand-in for the RongCloud IM kit's entry point (io.rong.imkit.RongIM). The chat service can't be had, so
// this one lives in memory: it remembers the token the app connected with, the conversations the app started
// and the user and group infos the app refreshed, and answers only from those. It opens the app's own
// conversation screen through the implicit intent the manifest declares.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    /** Callbacks of the conversation list; returning true means the app handled the event. */
    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    private static final RongIM sInstance = new RongIM();
    private static ConversationListBehaviorListener sConversationListBehaviorListener;

    private String mToken;
    private final List<Conversation> mConversations = new ArrayList<>();
    private final Map<String, UserInfo> mUserInfos = new HashMap<>();
    private final Map<String, Group> mGroups = new HashMap<>();

    public static RongIM getInstance() {
        return sInstance;
    }

    public static void init(Context context, String appKey) {
        RongContext.init(context);
    }

    /**
     * Remembers the token as the session's user. There is no chat server to turn the token into a user id, so
     * onSuccess gets none.
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            if (callback != null) callback.onTokenIncorrect();
            return;
        }
        sInstance.mToken = token;
        if (callback != null) callback.onSuccess(null);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        sConversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return sConversationListBehaviorListener;
    }

    /** Forgets the session: its token and the conversations started in it. */
    public void logout() {
        mToken = null;
        mConversations.clear();
    }

    /** Records the conversation and opens it: VIEW rong://&lt;package&gt;/conversation/&lt;type&gt;?targetId=..&amp;title=.. */
    public void startConversation(Context context, Conversation.ConversationType conversationType, String targetId, String title) {
        RongContext.init(context);
        Conversation conversation = find(conversationType, targetId);
        if (conversation == null) {
            mConversations.add(0, new Conversation(conversationType, targetId, title));
        } else {
            if (title != null && !title.isEmpty()) conversation.setConversationTitle(title);
            mConversations.remove(conversation);
            mConversations.add(0, conversation);
        }
        Uri.Builder builder = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName());
        if (targetId != null) builder.appendQueryParameter("targetId", targetId);
        if (title != null) builder.appendQueryParameter("title", title);
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The conversations started in this session, latest first; all types when none are named. */
    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : mConversations) {
            if (wanted.isEmpty() || wanted.contains(c.getConversationType())) list.add(c);
        }
        return list;
    }

    public void getTotalUnreadCount(RongIMClient.ResultCallback<Integer> callback) {
        int count = 0;
        for (Conversation c : mConversations) count += c.getUnreadMessageCount();
        callback.onSuccess(count);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType conversationType, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        Conversation conversation = find(conversationType, targetId);
        if (conversation != null) conversation.setUnreadMessageCount(0);
        if (callback != null) callback.onSuccess(true);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        mUserInfos.put(userInfo.getUserId(), userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        mGroups.put(group.getId(), group);
    }

    public UserInfo getUserInfo(String userId) {
        return mUserInfos.get(userId);
    }

    public Group getGroupInfo(String groupId) {
        return mGroups.get(groupId);
    }

    private Conversation find(Conversation.ConversationType conversationType, String targetId) {
        for (Conversation c : mConversations) {
            if (c.getConversationType() == conversationType && c.getTargetId() != null && c.getTargetId().equals(targetId)) {
                return c;
            }
        }
        return null;
    }
}
