package unit;

/** Stand-in for androidx.compose.ui.unit.IntOffset's class-init field (read, never used). */
public final class IntOffsets {
    public static final int DEFAULT = 0;

    private IntOffsets() {
    }
}
