package w;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy. */
public final class r_2 {
    private r_2() {
    }

    public static l0.A_2 a(f_2 arrangement, T.b_2 alignment, runtime.Composer composer) {
        // Unlike Compose's typed parameter, a horizontal-only f_2 such as i_2.a compiles, then
        // throws ClassCastException.
        return new l0.A_2(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                (Arrangement.Vertical) arrangement.real, alignment.real, composer.real, 0));
    }
}
