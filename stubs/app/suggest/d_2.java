package app.suggest;

/** Stand-in for cursoradapter's CursorFilter.CursorFilterClient (only cast). */
public interface d_2 {
}
