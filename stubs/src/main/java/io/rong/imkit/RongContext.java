// Stand-in for the RongCloud IM kit's context (io.rong.imkit.RongContext): the application context the chat
// kit was started with, which the app hands to its conversation list adapter.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

public class RongContext extends ContextWrapper {
    private static RongContext sContext;

    private RongContext(Context base) {
        super(base);
    }

    static void init(Context context) {
        if (sContext == null) {
            Context app = context.getApplicationContext();
            sContext = new RongContext(app != null ? app : context);
        }
    }

    /** Null until RongIM.init (or the first conversation started) has given the kit a context. */
    public static RongContext getInstance() {
        return sContext;
    }
}
