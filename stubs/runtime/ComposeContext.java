package runtime;

/** Stand-in: the project's second name for the composer wrapper (see {@link Composer}). */
public class ComposeContext extends Composer {
    /**
     * A field copy refreshed only after calls through this wrapper, unlike Compose's live
     * property.
     */
    public int compoundKeyHash;
    public boolean inserting;

    protected ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        compoundKeyHash = real.getCompoundKeyHash();
        inserting = real.getInserting();
    }

    public final boolean skipping() {
        return isSkipping();
    }

    public final void startGroup(int key) {
        startReplaceableGroup(key);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    /** The remembered slot; the real empty sentinel comes back as {@link ComposerConstants#empty}. */
    public final Object rememberedValue() {
        Object value = real.rememberedValue();
        sync();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerConstants.empty : value;
    }

    public final void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    public final boolean changed(Object value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }
}
