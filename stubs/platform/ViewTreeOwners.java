package platform;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

/** Stand-in for Compose ui's AndroidComposeView.ViewTreeOwners: its lifecycle owner. */
public final class ViewTreeOwners {
    public Owner lifecycleOwner;

    /** A lifecycle owner (its lifecycle a Lifecycle). */
    public interface Owner extends LifecycleOwner {
        @Override
        Lifecycle getLifecycle();
    }
}
