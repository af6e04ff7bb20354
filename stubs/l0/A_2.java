package l0;

/** Stand-in for androidx.compose.ui.layout.MeasurePolicy: holds the real policy. */
public final class A_2 {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public A_2(androidx.compose.ui.layout.MeasurePolicy real) {
        this.real = real;
    }
}
