package runtime;

/** Stand-in: the project's second name for the composer wrapper (see {@link Composer}). */
public class ComposeContext extends Composer {
    protected ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
