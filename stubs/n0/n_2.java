package n0;

/** Stand-in for a node factory (ComposeUiNode.Constructor): holds the real function. */
public final class n_2 {
    public final kotlin.jvm.functions.Function0 real;

    public n_2(kotlin.jvm.functions.Function0 real) {
        this.real = real;
    }
}
