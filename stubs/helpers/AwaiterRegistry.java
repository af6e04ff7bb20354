package helpers;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.compose.runtime's Latch: its lock and the continuations awaiting it. */
public final class AwaiterRegistry {
    public final Object lock = new Object();
    public final List<Object> awaiters = new ArrayList<>();
}
