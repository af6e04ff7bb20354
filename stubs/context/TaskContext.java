package context;

/** Stand-in for kotlin.coroutines.CoroutineContext; extends it. */
public interface TaskContext extends kotlin.coroutines.CoroutineContext {
}
