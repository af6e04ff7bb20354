package layout;

/** Stand-in for androidx.compose.ui.layout.ContentScale: the scale factor (packed) from a source to a destination size. */
public interface ScaleRule {
    long computeScale(long srcSize, long dstSize);
}
