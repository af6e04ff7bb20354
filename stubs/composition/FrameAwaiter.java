package composition;

/** Stand-in for Compose's BroadcastFrameClock.FrameAwaiter (only cast). */
public final class FrameAwaiter {
}
