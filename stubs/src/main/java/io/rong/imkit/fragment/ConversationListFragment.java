// Stand-in for the RongCloud IM kit's conversation list screen part (io.rong.imkit.fragment.ConversationListFragment).
// The chat service can't be had: it lists the conversations the app started in this session (RongIM stand-in),
// of the types its uri names (rong://pkg/conversationlist?private=false&group=false&system=true; "true" shows one
// row for the whole type), and passes clicks to the app's ConversationListBehaviorListener first.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
    private Uri mUri;
    ConversationListAdapter mAdapter;

    public void setUri(Uri uri) {
        mUri = uri;
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        ListView list = new ListView(context);
        TextView empty = new TextView(context);
        empty.setText("暂无会话");
        empty.setGravity(Gravity.CENTER);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setEmptyView(empty);
        if (mAdapter == null) mAdapter = new ConversationListAdapter(context);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            UIConversation item = mAdapter.getItem(position);
            RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
            if (l == null || !l.onConversationClick(view.getContext(), view, item)) open(view.getContext(), item);
        });
        list.setOnItemLongClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
            // If no listener takes the long click, nothing more happens. The RongCloud kit would
            // then show its own menu to pin or remove the conversation.
            return l != null && l.onConversationLongClick(view.getContext(), view, mAdapter.getItem(position));
        });
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    void refresh() {
        if (mAdapter != null) mAdapter.setItems(loadItems());
    }

    /** The rows, latest conversation first; an aggregated type takes the place of its latest conversation. */
    List<UIConversation> loadItems() {
        List<UIConversation> items = new ArrayList<>();
        if (mUri == null) return items;
        List<Conversation.ConversationType> aggregatedDone = new ArrayList<>();
        for (Conversation c : RongIM.getInstance().getConversationList()) {
            Conversation.ConversationType type = c.getConversationType();
            String mode = mUri.getQueryParameter(type.getName());
            if ("false".equals(mode)) {
                items.add(UIConversation.obtain(c));
            } else if ("true".equals(mode) && !aggregatedDone.contains(type)) {
                aggregatedDone.add(type);
                int unread = 0;
                for (Conversation same : RongIM.getInstance().getConversationList(type)) unread += same.getUnreadMessageCount();
                items.add(new UIConversation(type, null, typeTitle(type), unread, true));
            }
        }
        return items;
    }

    /** What the kit does when the app leaves the click to it: open the chat, or the list of an aggregated type. */
    static void open(Context context, UIConversation item) {
        if (item.isAggregated()) {
            Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                    .appendPath("subconversationlist")
                    .appendQueryParameter("type", item.getConversationType().getName())
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
        } else {
            RongIM.getInstance().startConversation(context, item.getConversationType(),
                    item.getConversationTargetId(), item.getUIConversationTitle());
        }
    }

    private static String typeTitle(Conversation.ConversationType type) {
        switch (type) {
            case PRIVATE:
                return "私聊";
            case GROUP:
                return "群组";
            case DISCUSSION:
                return "讨论组";
            default:
                return "系统消息";
        }
    }
}
