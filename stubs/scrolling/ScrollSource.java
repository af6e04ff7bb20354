package scrolling;

/** Stand-in for androidx.compose.foundation.gestures.ScrollScope (only passed along). */
public interface ScrollSource {
}
