package w;

/** Stand-in for androidx.compose.foundation.layout.ColumnScope (and ColumnScopeInstance's weight). */
public interface s_2 extends androidx.compose.foundation.layout.ColumnScope {
    static T.l_2 a(float weight) {
        return new T.l_2(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE
                .weight(androidx.compose.ui.Modifier.Companion, weight, true));
    }
}
