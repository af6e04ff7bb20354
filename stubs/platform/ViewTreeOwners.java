package platform;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.q_2;

/** Stand-in for Compose ui's AndroidComposeView.ViewTreeOwners: its lifecycle owner. */
public final class ViewTreeOwners {
    public Owner lifecycleOwner;

    /** A lifecycle owner whose lifecycle is seen as q_2. */
    public interface Owner extends LifecycleOwner {
        @Override
        q_2 getLifecycle();
    }
}
