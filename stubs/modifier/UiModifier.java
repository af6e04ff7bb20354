package modifier;

/** Stand-in for androidx.compose.ui.Modifier: holds the real modifier chain. */
public class UiModifier {
    public final androidx.compose.ui.Modifier real;

    public UiModifier(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    /** Modifier.then: this chain followed by other. */
    public UiModifier then(UiModifier other) {
        return new UiModifier(real.then(other.real));
    }
}
