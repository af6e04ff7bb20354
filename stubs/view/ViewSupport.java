package view;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.WeakHashMap;

/** Stand-in for androidx.core.view.ViewCompat (its insets-animation setter); hands on to it. */
public final class ViewSupport {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }

    public static void setCallback(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
