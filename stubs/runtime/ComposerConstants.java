package runtime;

/**
 * Stand-in for Composer.Companion.getEmpty(): the wrapper's rememberedValue() returns this object
 * where the real composer returns its empty sentinel.
 */
public final class ComposerConstants {
    public static final EmptyMarker empty = new EmptyMarker();

    private ComposerConstants() {
    }
}
