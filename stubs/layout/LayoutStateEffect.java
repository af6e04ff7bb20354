package layout;

/** Stand-in for foundation-layout's InsetsPaddingModifier: the insets it pads by. */
public final class LayoutStateEffect {
    public final LayoutState insets;

    public LayoutStateEffect(LayoutState insets) {
        this.insets = insets;
    }
}
