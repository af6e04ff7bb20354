package composition;

import android.view.Choreographer;

/** Stand-in for Compose's AndroidUiFrameClock: the frame clock over a Choreographer. */
public final class ChoreographerClock {
    public Choreographer choreographer;
}
