package app.events;

/** Stand-in for androidx.compose.ui.focus.FocusState; extends it. */
public interface Event extends androidx.compose.ui.focus.FocusState {
}
