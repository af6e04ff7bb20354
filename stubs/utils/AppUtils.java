package utils;

import android.content.Context;

import com.pridevik.app.PRIDEVIKApplication;

/** Stand-in for the app's context accessor (as util.AppUtils) merged with kotlin's addSuppressed. */
public final class AppUtils {
    private AppUtils() {
    }

    public static Context appContext() {
        return PRIDEVIKApplication.getContext();
    }

    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
