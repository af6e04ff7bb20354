package layout;

import java.util.Map;

import placement.PlacementBlock;

/** Stand-in for androidx.compose.ui.layout.MeasureScope's layout(width, height, alignmentLines, placementBlock). */
public interface MeasureContext {
    MeasureOutcome layout(int width, int height, Map<?, ?> alignmentLines, PlacementBlock placementBlock);
}
