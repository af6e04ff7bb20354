package runtime;

/** Stand-in for androidx.compose.runtime.SkippableUpdater: the composer of the node being set up. */
public class SkippableScope {
    public final ComposeContext composer;

    public SkippableScope(ComposeContext composer) {
        this.composer = composer;
    }
}
