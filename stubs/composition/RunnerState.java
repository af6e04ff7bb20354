package composition;

/** Stand-in for androidx.compose.runtime.Recomposer.State. */
public enum RunnerState {
    /**
     * Only ShutDown; Compose's Recomposer.State also has five others.
     */
    ShutDown
}
