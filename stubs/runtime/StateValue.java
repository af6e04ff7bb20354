package runtime;

/** Stand-in for androidx.compose.runtime.State (the same thing as {@link H.V0_2}). */
public interface StateValue extends H.V0_2 {
}
