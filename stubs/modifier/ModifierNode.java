package modifier;

/** Stand-in for androidx.compose.ui.Modifier.Node; extends it. */
public abstract class ModifierNode extends androidx.compose.ui.Modifier.Node {
}
