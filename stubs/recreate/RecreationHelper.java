package recreate;

import java.lang.reflect.Method;

/** Stand-in for androidx.core's ActivityRecreator: its performStopActivity methods, null where not found. */
public final class RecreationHelper {
    public static Method stopWithReason;
    public static Method stopWithoutReason;

    private RecreationHelper() {
    }
}
