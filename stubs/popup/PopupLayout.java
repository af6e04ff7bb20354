package popup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import content.PopupContent;

/** Stand-in for material3's ModalBottomSheetWindow: a view added to the window manager. */
public abstract class PopupLayout extends View {
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    protected PopupLayout(Context context) {
        super(context);
    }

    public abstract void applyContent(PopupContent content);
}
