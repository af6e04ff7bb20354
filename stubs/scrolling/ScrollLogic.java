package scrolling;

/** Stand-in for Compose foundation's ScrollingLogic as its fling step calls it. */
public abstract class ScrollLogic {
    public boolean reverseDirection;

    /** Dispatches offset (a packed Offset) from source (a NestedScrollSource) and returns the consumed part. */
    public abstract long dispatchScroll(ScrollSource scope, long offset, int source);
}
