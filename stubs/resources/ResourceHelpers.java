package resources;

/** Stand-in for stringResource and Spacer (the same functions as {@link i1.k_2}). */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    public static String stringResource(int id, runtime.Composer composer) {
        return i1.k_2.H(id, composer);
    }

    public static void spacer(runtime.Composer composer, modifier.UiModifier modifier) {
        i1.k_2.e(composer, modifier);
    }
}
