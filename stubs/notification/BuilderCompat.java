// Stand-in for androidx.core NotificationCompatBuilder.Api16Impl: hands on to android.app.Notification.Builder.
package notification;

import android.app.Notification;

public final class BuilderCompat {
    private BuilderCompat() {}

    public static Notification.Builder setSubText(Notification.Builder builder, CharSequence text) {
        return builder.setSubText(text);
    }

    public static Notification.Builder setUsesChronometer(Notification.Builder builder, boolean b) {
        return builder.setUsesChronometer(b);
    }

    public static Notification.Builder setPriority(Notification.Builder builder, int priority) {
        return builder.setPriority(priority);
    }

    public static Notification build(Notification.Builder builder) {
        return builder.build();
    }
}
