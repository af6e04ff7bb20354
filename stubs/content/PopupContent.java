package content;

/** Stand-in for the value a bottom-sheet popup window applies (its layout direction); only passed along. */
public final class PopupContent {
}
