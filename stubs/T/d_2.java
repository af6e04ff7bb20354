package T;

/** Stand-in for androidx.compose.ui.Alignment: holds the real alignment. */
public final class d_2 {
    public final androidx.compose.ui.Alignment real;

    public d_2(androidx.compose.ui.Alignment real) {
        this.real = real;
    }
}
