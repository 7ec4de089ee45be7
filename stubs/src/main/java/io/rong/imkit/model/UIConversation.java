// Stand-in for the RongCloud IM kit's list item model (io.rong.imkit.model.UIConversation): one row of the
// conversation lists, made from a conversation the app started (or one row for a whole aggregated type).
package io.rong.imkit.model;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class UIConversation {

    public enum UnreadRemindType {
        /** A dot only, no count. */
        REMIND_ONLY,
        REMIND_WITH_COUNTING
    }

    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String title;
    private final int unreadCount;
    private final boolean aggregated;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNTING;

    public UIConversation(Conversation.ConversationType conversationType, String targetId, String title, int unreadCount, boolean aggregated) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.title = title;
        this.unreadCount = unreadCount;
        this.aggregated = aggregated;
    }

    /** A row for one conversation, titled with the user or group name the app refreshed, else its own title. */
    public static UIConversation obtain(Conversation conversation) {
        String title = conversation.getConversationTitle();
        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
            UserInfo user = RongIM.getInstance().getUserInfo(conversation.getTargetId());
            if (user != null && user.getName() != null) title = user.getName();
        } else if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongIM.getInstance().getGroupInfo(conversation.getTargetId());
            if (group != null && group.getName() != null) title = group.getName();
        }
        return new UIConversation(conversation.getConversationType(), conversation.getTargetId(), title,
                conversation.getUnreadMessageCount(), false);
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public int getUnReadMessageCount() {
        return unreadCount;
    }

    /** True for the single row that stands for all conversations of its type. */
    public boolean isAggregated() {
        return aggregated;
    }

    public UnreadRemindType getUnreadType() {
        return unreadType;
    }

    public void setUnreadType(UnreadRemindType unreadType) {
        this.unreadType = unreadType;
    }
}
