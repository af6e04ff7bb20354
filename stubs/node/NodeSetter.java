package node;

/** Stand-in for a ComposeUiNode setter (the same thing as {@link n0.h_2}). */
public final class NodeSetter extends n0.h_2 {
    public NodeSetter(kotlin.jvm.functions.Function2 real) {
        super(real);
    }
}
