package graphics;

import composition.LayerBlock;

/** Stand-in for Compose's BlockGraphicsLayerModifier: its layer block. */
public final class LayerNode {
    public LayerBlock layerBlock;
}
