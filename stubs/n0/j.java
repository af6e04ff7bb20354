package n0;

/** Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion). */
public final class j {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion f = androidx.compose.ui.node.ComposeUiNode.Companion;

    private j() {
    }
}
