package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;

/** Stand-in for Compose's LayoutNode (internal): T = setModifier. */
public abstract class a_2 {
    public abstract void T(Modifier modifier);
}
