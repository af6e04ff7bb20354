/*
 * Builds a table once, at class load, indexed by Lifecycle.Event ordinal, that gives 1 for
 * ON_PAUSE, 2 for ON_RESUME and 0 for every other event.
 */
package app.bottomsheet;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle event ordinals to switch labels.
public abstract class LifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // NoSuchFieldError is swallowed, so a runtime lifecycle library lacking that constant just
        // leaves its slot at 0.
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
