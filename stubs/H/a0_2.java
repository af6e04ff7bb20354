package H;

/** Stand-in for androidx.compose.runtime.MutableState. */
public interface a0_2 extends V0_2, androidx.compose.runtime.MutableState {
}
