// Stand-in for androidx.core NotificationCompatBuilder.Api17Impl: hands on to android.app.Notification.Builder.
package notification;

import android.app.Notification;

public final class ColorizedCompat {
    private ColorizedCompat() {}

    public static Notification.Builder setShowWhen(Notification.Builder builder, boolean show) {
        return builder.setShowWhen(show);
    }
}
