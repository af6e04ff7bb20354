package node;

/** Stand-in for androidx.compose.ui.node.DelegatableNode; extends it. */
public interface NodeMarker extends androidx.compose.ui.node.DelegatableNode {
}
