package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Stand-in for androidx.core.view.ViewCompat (also view.ViewSupport); hands on to it. */
public final class ViewInsets {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewInsets() {
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
