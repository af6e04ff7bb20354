package composition;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's graphics-layer block (GraphicsLayerScope.() -> Unit); extends Function1. */
public interface LayerBlock extends Function1<GraphicsLayerScope, Unit> {
}
