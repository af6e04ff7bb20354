package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;

import attach.AttachedViewHolder;

/** Stand-in for Compose foundation's WindowInsetsHolder (also attach.AttachedViewHolder); its insets listener is the attach listener. */
public class WindowInsetsHolder extends AttachedViewHolder {
    public final InsetsListener insetsListener;

    public WindowInsetsHolder(InsetsListener insetsListener) {
        this.insetsListener = insetsListener;
        this.attachListener = insetsListener;
    }

    /** Compose foundation's InsetsListener: insets, insets-animation and attach listener in one. */
    public abstract static class InsetsListener extends WindowInsetsAnimationCompat.Callback
            implements OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        protected InsetsListener(int dispatchMode) {
            super(dispatchMode);
        }
    }
}
