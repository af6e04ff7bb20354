package H;

/** Stand-in: the project's short name for the composer wrapper (see {@link runtime.Composer}). */
public class p extends runtime.ComposeContext {
    public p(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
