package m;

import android.widget.PopupWindow;

/** Stand-in for androidx.appcompat.widget.ListPopupWindow: G = its popup, e = show. */
public abstract class J0_2 {
    public PopupWindow G;

    public abstract void e();

    public abstract void dismiss();
}
