// Stand-in for the RongCloud IM kit's list of one aggregated type's conversations
// (io.rong.imkit.fragment.SubConversationListFragment): the conversations of the type named by its activity's
// uri (rong://pkg/subconversationlist?type=system) that the app started, through the adapter the app sets.
package io.rong.imkit.fragment;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.SubConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class SubConversationListFragment extends ConversationListFragment {

    public void setAdapter(SubConversationListAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    List<UIConversation> loadItems() {
        List<UIConversation> items = new ArrayList<>();
        Uri data = getActivity() == null ? null : getActivity().getIntent().getData();
        String typeName = data == null ? null : data.getQueryParameter("type");
        for (Conversation c : RongIM.getInstance().getConversationList()) {
            if (typeName == null || c.getConversationType().getName().equals(typeName)) {
                items.add(UIConversation.obtain(c));
            }
        }
        return items;
    }
}
