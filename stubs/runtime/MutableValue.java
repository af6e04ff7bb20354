package runtime;

/** Stand-in for androidx.compose.runtime.MutableState (the same thing as {@link H.a0_2}). */
public interface MutableValue extends H.a0_2 {
}
