package w;

/** Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical/Horizontal: holds the real one. */
public final class f_2 {
    public final Object real;

    public f_2(Object real) {
        this.real = real;
    }
}
