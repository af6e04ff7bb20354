package H;

/** Stand-in for androidx.compose.runtime.State. */
public interface V0_2 extends androidx.compose.runtime.State {
}
