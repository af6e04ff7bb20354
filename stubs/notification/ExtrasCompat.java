// Stand-in for androidx.core NotificationCompatBuilder's setExtras helper: hands on to android.app.Notification.Builder.
package notification;

import android.app.Notification;
import android.os.Bundle;

public final class ExtrasCompat {
    private ExtrasCompat() {}

    public static Notification.Builder setExtras(Notification.Builder builder, Bundle extras) {
        return builder.setExtras(extras);
    }
}
