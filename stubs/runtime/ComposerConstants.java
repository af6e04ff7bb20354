package runtime;

/** Stand-in for Composer.Companion.getEmpty(): the wrapper's rememberedValue() returns it for the real sentinel. */
public final class ComposerConstants {
    /**
     * This is its own object, not Compose's Composer.Empty, so comparing it with the real sentinel
     * is false.
     */
    public static final EmptyMarker empty = new EmptyMarker();

    private ComposerConstants() {
    }
}
