package node;

/** Stand-in for androidx.compose.ui.node.DrawModifierNode: draws in a content draw scope. */
public interface DrawNode {
    void draw(DrawContentScope scope);
}
