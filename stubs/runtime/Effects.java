package runtime;

/** Stand-in for collectAsState and LaunchedEffect. */
public final class Effects {
    private Effects() {
    }

    public static CollectedState collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return new CollectedState(androidx.compose.runtime.SnapshotStateKt.collectAsState(flow,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real, 0, 1));
    }

    /** LaunchedEffect(key) running [block]. */
    public static void launchedEffect(Composer composer, Object key, kotlin.jvm.functions.Function2 block) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }
}
