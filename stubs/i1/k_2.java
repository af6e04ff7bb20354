package i1;

/** Stand-in for merged statics: stringResource, Spacer, rememberScrollState, verticalScroll, closeFinally. */
public final class k_2 {
    private k_2() {
    }

    public static String H(int id, runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer.real, 0);
    }

    public static void e(runtime.Composer composer, modifier.UiModifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.real, composer.real, 0);
    }

    public static androidx.compose.foundation.ScrollState B(runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }

    public static T.l_2 K(modifier.UiModifier modifier, androidx.compose.foundation.ScrollState state) {
        return new T.l_2(androidx.compose.foundation.ScrollKt.verticalScroll(modifier.real, state, true, null, false));
    }

    public static void h(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
