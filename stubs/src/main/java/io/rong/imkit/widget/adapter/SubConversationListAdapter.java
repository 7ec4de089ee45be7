// Stand-in for the RongCloud IM kit's adapter of an aggregated type's conversations
// (io.rong.imkit.widget.adapter.SubConversationListAdapter), which the app extends.
package io.rong.imkit.widget.adapter;

import android.content.Context;

public class SubConversationListAdapter extends ConversationListAdapter {
    public SubConversationListAdapter(Context context) {
        super(context);
    }
}
