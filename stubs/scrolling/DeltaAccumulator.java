package scrolling;

/** Stand-in for a Compose foundation scroll helper that collects a delta until the next frame. */
public final class DeltaAccumulator {
    public float pendingDelta;
}
