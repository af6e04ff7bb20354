package modifier;

/** Stand-in for androidx.compose.ui.Modifier; extends it. */
public interface UiModifier extends androidx.compose.ui.Modifier {
}
