package runtime;

/** Stand-in for androidx.compose.runtime.Composer: the one composer wrapper (always an {@link H.p}). */
public class Composer {
    // It holds the real composer and hands every call on to it; after each call the subclasses'
    // fields are refreshed from the real composer (sync).
    public final androidx.compose.runtime.Composer real;

    protected Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The wrapper for a real composer that Compose hands to a project lambda. */
    public static H.p wrap(androidx.compose.runtime.Composer composer) {
        return new H.p(composer);
    }

    /** Refreshes the field copies of the real composer's state (see the subclasses). */
    protected void sync() {
    }

    public final boolean isSkipping() {
        boolean skipping = real.getSkipping();
        sync();
        return skipping;
    }

    public final void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public final void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    /** ComposerImpl's end(isNode): a node end or a replaceable group end. */
    public final void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceableGroup();
        }
        sync();
    }

    /** The local's current value; the colour scheme comes back as the project's ColorPalette. */
    public final Object consume(androidx.compose.runtime.CompositionLocal<?> local) {
        Object value = real.consume(local);
        sync();
        // Unlike Compose, which returns the ColorScheme itself, this stub wraps it in a
        // ColorPalette.
        if (value instanceof androidx.compose.material3.ColorScheme) {
            return new material.ColorPalette((androidx.compose.material3.ColorScheme) value);
        }
        return value;
    }
}
