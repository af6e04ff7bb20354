package composition;

import androidx.compose.runtime.ControlledComposition;

/** Stand-in for androidx.compose.runtime.ControlledComposition; extends it. */
public interface ReadTracker extends ControlledComposition {
    /** The recomposer's write observer: records a write of value (recordWriteOf). */
    default void recordRead(Object value) {
        recordWriteOf(value);
    }
}
