package material;

/** Stand-in for material3 IconKt.Icon (the same function as {@link F.X_2#a}). */
public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(d0.e_2 icon, String contentDescription, modifier.UiModifier modifier, long tint,
            runtime.Composer composer, int changed, int defaults) {
        F.X_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
