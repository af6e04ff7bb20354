package state;

/** Stand-in for androidx.savedstate.SavedStateRegistry: registry = its providers by key. */
public class KeyRegistryHolder {
    /**
     * A plain map, so putting a key twice replaces it, where SavedStateRegistry's
     * registerSavedStateProvider throws.
     */
    public final java.util.Map<String, Object> registry = new java.util.HashMap<>();
}
