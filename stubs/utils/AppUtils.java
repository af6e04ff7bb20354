package utils;

/** Stand-in for kotlin's addSuppressed under the name the merged code calls. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
