package interaction;

import androidx.compose.runtime.MutableState;

import registry.RegistryOwner;

/** Stand-in for InfiniteTransition (also registry.RegistryOwner): entries = its animations, the same list as registry; active = refreshChildNeeded. */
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
