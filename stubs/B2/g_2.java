package B2;

/** Stand-in for kotlinx.coroutines.channels.SendChannel: g = trySend. */
public interface g_2 {
    Object g(Object element);
}
