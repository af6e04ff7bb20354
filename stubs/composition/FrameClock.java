package composition;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.compose.runtime.BroadcastFrameClock: its lock and the awaiters waiting for a frame. */
public final class FrameClock {
    public final Object lock = new Object();
    public final List<FrameAwaiter> awaiters = new ArrayList<>();
}
