package node;

/** Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion). */
public final class UiNodeFactory {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = n0.j.f;

    private UiNodeFactory() {
    }
}
