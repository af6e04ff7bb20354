package composition;

/** Stand-in for androidx.compose.runtime.MutableState (the same thing as H.a0_2 and runtime.MutableValue). */
public interface MutableValue extends H.a0_2 {
}
