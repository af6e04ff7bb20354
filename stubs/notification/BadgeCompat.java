// Stand-in for androidx.core NotificationCompatBuilder.Api23Impl: hands on to android.app.Notification.Builder.
package notification;

import android.app.Notification;
import android.graphics.drawable.Icon;

public final class BadgeCompat {
    private BadgeCompat() {}

    public static Notification.Builder setLargeIcon(Notification.Builder builder, Icon icon) {
        return builder.setLargeIcon(icon);
    }
}
