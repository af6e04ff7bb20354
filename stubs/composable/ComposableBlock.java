package composable;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (the same thing as {@link P.a_2}). */
public final class ComposableBlock extends P.a_2 {
    public ComposableBlock(Object real, int arity) {
        super(real, arity);
    }
}
