package runtime;

/**
 * Stand-in for Compose's composer under the name the project's code uses. The one composer
 * wrapper is an {@link H.p} (which is also a {@link ComposeContext} and a {@code Composer}); it
 * holds the real {@code androidx.compose.runtime.Composer} and hands every call on to it.
 */
public class Composer {
    public final androidx.compose.runtime.Composer real;

    protected Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
    }

    /** The wrapper for a real composer that Compose hands to a project lambda. */
    public static H.p wrap(androidx.compose.runtime.Composer composer) {
        return new H.p(composer);
    }
}
