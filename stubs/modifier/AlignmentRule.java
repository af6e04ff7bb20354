package modifier;

import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for androidx.compose.ui.Alignment: the offset (a packed IntOffset) of size (packed IntSize) in space. */
public interface AlignmentRule {
    long align(long size, long space, LayoutDirection layoutDirection);
}
