package layout;

/** Stand-in for androidx.compose.ui.layout.MeasureResult (only returned). */
public interface MeasureOutcome {
}
