package popup;

import androidx.compose.runtime.DisposableEffectResult;

/** Stand-in for the popup's onDispose: takes the window added by the effect away again. */
public final class PopupDisposer implements DisposableEffectResult {
    public final PopupLayout layout;
    public final int kind;

    public PopupDisposer(PopupLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        layout.windowManager.removeViewImmediate(layout);
    }
}
