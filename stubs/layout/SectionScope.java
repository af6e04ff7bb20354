package layout;

/** Stand-in for androidx.compose.foundation.layout.ColumnScope (the same thing as {@link w.s_2}). */
public interface SectionScope extends w.s_2 {
}
