// Stand-in for androidx.core NotificationCompatBuilder.Api24Impl: hands on to android.app.Notification.Builder.
package notification;

import android.app.Notification;

public final class ExtendedCompat {
    private ExtendedCompat() {}

    public static Notification.Builder setRemoteInputHistory(Notification.Builder builder, CharSequence[] text) {
        return builder.setRemoteInputHistory(text);
    }
}
