package interaction;

import androidx.compose.runtime.State;

/** Stand-in for androidx.compose.animation.core.AnimationScope: its current value and velocity vector. */
public final class ValueChange {
    public State<Object> current;
    public Object source;
}
