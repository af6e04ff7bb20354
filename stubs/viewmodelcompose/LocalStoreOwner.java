package viewmodelcompose;

/** Stand-in for lifecycle-viewmodel-compose LocalViewModelStoreOwner.current. */
public final class LocalStoreOwner {
    private LocalStoreOwner() {
    }

    public static androidx.lifecycle.c0_2 current(runtime.Composer composer) {
        return androidx.lifecycle.c0_2.of(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE
                .getCurrent(composer.real, 0));
    }
}
