package layout;

/** Stand-in for androidx.compose.foundation.layout.WindowInsets. */
public class LayoutState {
}
