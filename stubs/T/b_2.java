package T;

/** Stand-in for androidx.compose.ui.Alignment.Horizontal: holds the real alignment. */
public final class b_2 {
    public final androidx.compose.ui.Alignment.Horizontal real;

    public b_2(androidx.compose.ui.Alignment.Horizontal real) {
        this.real = real;
    }
}
