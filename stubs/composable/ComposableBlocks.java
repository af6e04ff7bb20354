package composable;

/** Stand-in for ComposableLambdaKt.composableLambda (the same as {@link P.f_2#b}). */
public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    public static ComposableBlock remember(runtime.Composer composer, int key, Object block) {
        P.a_2 lambda = P.f_2.b(composer, key, block);
        return new ComposableBlock(lambda.real, lambda.getArity());
    }
}
