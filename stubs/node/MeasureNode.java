package node;

import layout.MeasurableItem;
import layout.MeasureContext;
import layout.MeasureOutcome;

/** Stand-in for androidx.compose.ui.node.LayoutModifierNode: measures its child under constraints (a packed Constraints). */
public interface MeasureNode {
    MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints);
}
