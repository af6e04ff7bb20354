package runtime;

/** Stand-in for collectAsState and LaunchedEffect. */
public final class Effects {
    private Effects() {
    }

    public static CollectedState collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return new CollectedState(androidx.compose.runtime.SnapshotStateKt.collectAsState(flow,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real, 0, 1));
    }

    /** LaunchedEffect(key) running [block] with the scope and continuation under the project's names. */
    public static void launchedEffect(Composer composer, Object key, kotlin.jvm.functions.Function2 block) {
        kotlin.jvm.functions.Function2 task = (scope, continuation) -> block.invoke(
                concurrency.LaunchScope.wrap((kotlinx.coroutines.CoroutineScope) scope),
                coroutines.SuspendContinuation.wrap((kotlin.coroutines.Continuation) continuation));
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, task, composer.real, 0);
    }
}
