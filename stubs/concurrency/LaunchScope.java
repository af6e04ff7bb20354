package concurrency;

/** Stand-in for kotlinx.coroutines.CoroutineScope. */
public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
    /** A real scope under this name. */
    static LaunchScope wrap(kotlinx.coroutines.CoroutineScope real) {
        if (real instanceof LaunchScope) {
            return (LaunchScope) real;
        }
        return real::getCoroutineContext;
    }
}
