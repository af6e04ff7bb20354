package placement;

import layout.PlaceableItem;

/** Stand-in for a Compose placement block; kind 2 places the placeable at (0, 0). */
public final class PlacementBlock {
    public final PlaceableItem placeable;
    public final int kind;

    public PlacementBlock(PlaceableItem placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }
}
