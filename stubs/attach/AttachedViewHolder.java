package attach;

import android.view.View;

/** Stand-in for Compose foundation's WindowInsetsHolder (also insets.WindowInsetsHolder): users count and attach listener. */
public class AttachedViewHolder {
    public int accessCount;
    public View.OnAttachStateChangeListener attachListener;
}
