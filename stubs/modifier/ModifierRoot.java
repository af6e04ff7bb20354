package modifier;

/** Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier). */
public final class ModifierRoot {
    public static final T.i_2 instance = T.i_2.b;

    private ModifierRoot() {
    }
}
