package w;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy. */
public final class N_2 {
    private N_2() {
    }

    public static l0.A_2 a(f_2 arrangement, T.c_2 alignment, runtime.Composer composer) {
        // Unlike Compose's typed parameter, a vertical-only f_2 such as i_2.b compiles, then
        // throws ClassCastException.
        return new l0.A_2(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                (Arrangement.Horizontal) arrangement.real, alignment.real, composer.real, 0));
    }
}
