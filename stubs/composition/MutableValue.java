package composition;

/** Stand-in for androidx.compose.runtime.MutableState (also runtime.MutableValue, H.a0_2); extends it. */
public interface MutableValue extends androidx.compose.runtime.MutableState<Object> {
}
