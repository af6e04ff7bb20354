package platform;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose ui's AndroidUiDispatcher: its lock and the frame callbacks to run on the next frame. */
public final class FrameCallbackList {
    public final Object lock = new Object();
    public final List<Choreographer.FrameCallback> callbacks = new ArrayList<>();
}
