package layout;

/** Stand-in for androidx.compose.ui.layout.Measurable: measures under constraints (a packed Constraints). */
public interface MeasurableItem {
    PlaceableItem measure(long constraints);
}
