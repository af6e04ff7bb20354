package registry;

/** Stand-in for InfiniteTransition.TransitionAnimationState (also interaction.InteractionEntry). */
public class RegistryEntry {
}
