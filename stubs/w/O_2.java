package w;

/** Stand-in for androidx.compose.foundation.layout.RowScopeInstance's Modifier.weight(1f). */
public final class O_2 {
    private O_2() {
    }

    public static T.l_2 a() {
        return new T.l_2(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE
                .weight(androidx.compose.ui.Modifier.Companion, 1.0f, true));
    }
}
