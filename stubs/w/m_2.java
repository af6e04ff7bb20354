package w;

/** Stand-in for androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy. */
public final class m_2 {
    private m_2() {
    }

    public static l0.A_2 c(T.d_2 alignment, boolean propagateMinConstraints, runtime.Composer composer) {
        return new l0.A_2(androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(
                alignment.real, propagateMinConstraints, composer.real, 0));
    }
}
