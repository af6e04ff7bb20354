package scrolling;

/** Stand-in for Compose foundation's ContentInViewNode.Request (only cast). */
public final class ScrollRequest {
}
