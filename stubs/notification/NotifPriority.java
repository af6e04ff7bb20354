// Stand-in for androidx.core NotificationCompatBuilder.Api21Impl: hands on to android.app.Notification.Builder.
package notification;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;

public final class NotifPriority {
    private NotifPriority() {}

    public static Notification.Builder setCategory(Notification.Builder builder, String category) {
        return builder.setCategory(category);
    }

    public static Notification.Builder setColor(Notification.Builder builder, int argb) {
        return builder.setColor(argb);
    }

    public static Notification.Builder setVisibility(Notification.Builder builder, int visibility) {
        return builder.setVisibility(visibility);
    }

    public static Notification.Builder setPublicVersion(Notification.Builder builder, Notification n) {
        return builder.setPublicVersion(n);
    }

    public static Notification.Builder setSound(Notification.Builder builder, Uri sound, AudioAttributes attrs) {
        return builder.setSound(sound, attrs);
    }

    public static Notification.Builder addPerson(Notification.Builder builder, String uri) {
        return builder.addPerson(uri);
    }
}
