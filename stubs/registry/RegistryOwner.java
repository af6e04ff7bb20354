package registry;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.compose.animation.core.InfiniteTransition (also interaction.InteractionTracker): registry = its animations. */
public class RegistryOwner {
    public final Registry registry;

    protected RegistryOwner(Registry registry) {
        this.registry = registry;
    }

    /** The animations list. */
    public static class Registry {
        protected final List<RegistryEntry> items = new ArrayList<>();

        public void unregister(RegistryEntry entry) {
            items.remove(entry);
        }
    }
}
