package viewcompat;

import android.view.View;

/** Stand-in for WindowInsetsAnimationCompat.Impl21.dispatchOnStart, reached without its animation and bounds. */
public final class ViewAnimationSupport {
    private ViewAnimationSupport() {
    }

    /** Without the animation and bounds (the caller drops them) there is no start to dispatch. */
    public static void prepareForAnimation(View view) {
    }
}
