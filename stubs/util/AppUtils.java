// TEMP-DUP (owner: O): util.AppUtils' library and application-context members only.
package util;

import android.content.Context;

import com.pridevik.app.PRIDEVIKApplication;

import java.util.List;

public final class AppUtils {
    private AppUtils() {
    }

    public static Context appContext() {
        return PRIDEVIKApplication.getContext();
    }

    public static PRIDEVIKApplication getApplication() {
        return PRIDEVIKApplication.getInstance();
    }

    public static <T> List<T> listOf(T element) {
        return java.util.Collections.singletonList(element);
    }
}
