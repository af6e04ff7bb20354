package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.Lifecycle.State, in its order. */
public enum p {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
