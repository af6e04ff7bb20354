// Stand-in for androidx.core NotificationCompatBuilder.Api29Impl: hands on to android.app.Notification.Builder.
package notification;

import android.app.Notification;

public final class BubbleCompat {
    private BubbleCompat() {}

    public static Notification.Builder setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        return builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static Notification.Builder setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata data) {
        return builder.setBubbleMetadata(data);
    }
}
