package modifier;

/** Stand-in for androidx.compose.ui.Modifier.Element; extends it. */
public interface ModifierElement extends androidx.compose.ui.Modifier.Element {
}
