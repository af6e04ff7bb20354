package T;

/** Stand-in for androidx.compose.ui.Modifier (see {@link modifier.UiModifier}). */
public class l_2 extends modifier.UiModifier {
    public l_2(androidx.compose.ui.Modifier real) {
        super(real);
    }

    /** Modifier.then. */
    public final l_2 e(l_2 other) {
        return new l_2(real.then(other.real));
    }
}
