package n0;

/** Stand-in for a ComposeUiNode setter (ComposeUiNode.Companion.Set*): holds the real function. */
public class h_2 {
    public final kotlin.jvm.functions.Function2 real;

    public h_2(kotlin.jvm.functions.Function2 real) {
        this.real = real;
    }
}
