// Stand-in for the RongCloud push notification payload (io.rong.push.notification.PushNotificationMessage):
// the extras of the push broadcast the receiver got.
package io.rong.push.notification;

import android.os.Bundle;

public class PushNotificationMessage {
    private final Bundle extras;

    public PushNotificationMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}
