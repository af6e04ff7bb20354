package H;

/** Stand-in for androidx.compose.runtime.SkippableUpdater (see {@link runtime.SkippableScope}). */
public final class C0_2 extends runtime.SkippableScope {
    public C0_2(p composer) {
        super(composer);
    }
}
