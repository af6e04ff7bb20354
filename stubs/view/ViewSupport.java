package view;

import android.view.View;

import java.util.WeakHashMap;

/** Left of the androidx.core.view.ViewCompat stand-in: the static view map the callers read (and never use), which ViewCompat does not expose; its insets setters are called on ViewCompat directly. */
public final class ViewSupport {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
