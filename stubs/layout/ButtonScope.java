package layout;

/** Stand-in for androidx.compose.foundation.layout.RowScope (a Button's content receiver). */
public interface ButtonScope extends androidx.compose.foundation.layout.RowScope {
}
