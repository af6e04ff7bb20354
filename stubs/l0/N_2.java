package l0;

/** Stand-in for androidx.compose.ui.layout.LayoutKt.materializerOf. */
public final class N_2 {
    private N_2() {
    }

    public static P.a_2 g(modifier.UiModifier modifier) {
        return new P.a_2(androidx.compose.ui.layout.LayoutKt.materializerOf(modifier.real), 3);
    }
}
