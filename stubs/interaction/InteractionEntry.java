package interaction;

/** Stand-in for InfiniteTransition.TransitionAnimationState (also registry.RegistryEntry). */
public class InteractionEntry extends registry.RegistryEntry {
}
