package com.pridevik.app;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import java.lang.reflect.Field;
import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric plugin (listed in src/test/resources/META-INF/services/
 * org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin); Robolectric calls it before every test.
 *
 * <p>Compose's AndroidUiDispatcher.Main (process-wide; on the main thread it is also
 * .CurrentThread) posts its queued work to the main Handler/Choreographer once and remembers that in
 * two flags. Robolectric clears the main looper and the Choreographer queues between tests, so work
 * posted at the end of one test is dropped, the flags stay set or the queued work (e.g. the
 * GlobalSnapshotManager coroutine that applies snapshot changes) is stranded, and later Compose
 * tests hang with "AppNotIdleException: Compose did not get idle" (robolectric/robolectric#7055,
 * #9043). This clears the flags and runs the stranded work before the next test starts.
 */
public final class ResetComposeUiDispatcher implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            // Reading the lazy delegate instead of calling getMain() keeps the dispatcher from
            // being created in a JVM where no Compose UI has run.
            Lazy<?> main = (Lazy<?>) field("Main$delegate").get(null);
            if (!main.isInitialized()) {
                return;  // no Compose UI has run yet in this JVM
            }
            AndroidUiDispatcher dispatcher =
                    (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            // Cleared before the run so that work queued during the run is not taken as already
            // scheduled.
            clearFlags(dispatcher);
            try {
                ((Runnable) field("dispatchCallback").get(dispatcher)).run();  // run the stranded tasks now
            } catch (RuntimeException leftoverOfFinishedTest) {
                // work of a test that has already finished; nothing to report
            }
            // Cleared again because running the stranded work can set the flags anew.
            clearFlags(dispatcher);
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field stops every test at setup with this message instead of a
            // later idle hang.
            throw new IllegalStateException("AndroidUiDispatcher changed; update " + ResetComposeUiDispatcher.class, e);
        }
    }

    private static void clearFlags(AndroidUiDispatcher dispatcher) throws ReflectiveOperationException {
        synchronized (field("lock").get(dispatcher)) {
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false);
            field("scheduledFrameDispatch").setBoolean(dispatcher, false);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field f = AndroidUiDispatcher.class.getDeclaredField(name);
        // getDeclaredField also finds non-public fields, but reading or writing them still needs
        // setAccessible.
        f.setAccessible(true);
        return f;
    }
}
