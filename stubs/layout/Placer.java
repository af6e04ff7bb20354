package layout;

import composition.LayerBlock;

/** Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope as a layer block places with it. */
public abstract class Placer {
    public abstract void placeWithLayer(PlaceableItem placeable, int x, int y, float zIndex, LayerBlock layerBlock);

    /** placeWithLayer$default: the call leaves zIndex (mask 4) at its default, 0. */
    public static void placeWithLayer(Placer placer, PlaceableItem placeable, int x, int y, LayerBlock layerBlock, int mask) {
        placer.placeWithLayer(placeable, x, y, 0f, layerBlock);
    }
}
