package composition;

/** Stand-in for androidx.compose.runtime.Recomposer: its state lock, close cause and state flow. */
public final class RecomposeRunner {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public kotlinx.coroutines.flow.MutableStateFlow state;
}
