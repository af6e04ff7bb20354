package interaction;

import androidx.compose.runtime.MutableState;

import registry.RegistryOwner;

/**
 * Stand-in for androidx.compose.animation.core.InfiniteTransition (also registry.RegistryOwner):
 * entries is its animations list, the same list as registry; active is refreshChildNeeded.
 */
public class InteractionTracker extends RegistryOwner {
    public final Entries entries;
    public MutableState<Boolean> active;

    public InteractionTracker() {
        this(new Entries());
    }

    private InteractionTracker(Entries entries) {
        super(entries);
        this.entries = entries;
    }

    /** The animations list, under the name this class adds to it. */
    public static final class Entries extends RegistryOwner.Registry {
        public void addItem(InteractionEntry entry) {
            items.add(entry);
        }
    }
}
