package T;

/** Stand-in for androidx.compose.ui.Alignment.Vertical: holds the real alignment. */
public final class c_2 {
    public final androidx.compose.ui.Alignment.Vertical real;

    public c_2(androidx.compose.ui.Alignment.Vertical real) {
        this.real = real;
    }
}
