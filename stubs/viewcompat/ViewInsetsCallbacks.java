package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

/** Stand-in for androidx.core.view.ViewCompat's insets-animation setter (also view.ViewSupportImpl); hands on to it. */
public final class ViewInsetsCallbacks {
    private ViewInsetsCallbacks() {
    }

    public static void setAnimationCallback(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
