package androidx.compose.ui.node;

import modifier.UiModifier;

/** Stand-in for Compose's LayoutNode (internal): T = setModifier. */
public abstract class a_2 {
    public abstract void T(UiModifier modifier);
}
