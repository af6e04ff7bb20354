package H;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stand-in for merged Compose runtime statics (updateChangedFlags, Updater.set, invalidApplier, mutableStateOf). */
public final class r_2 {
    private r_2() {
    }

    public static int R(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: writes value to the current node through setter when it is new or changed. */
    public static void Q(runtime.Composer composer, Object value, n0.h_2 setter) {
        // Wrapper values are replaced by the Compose objects they hold before the comparison and
        // the apply, so a new wrapper around an equal value counts as unchanged; Compose's
        // Updater.set compares and applies the value exactly as it is given.
        if (value instanceof l0.A_2) {
            value = ((l0.A_2) value).real;
        } else if (value instanceof l0_2) {
            value = ((l0_2) value).real;
        } else if (value instanceof modifier.UiModifier) {
            value = ((modifier.UiModifier) value).real;
        }
        androidx.compose.runtime.Composer real = composer.real;
        if (real.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, setter.real);
        }
    }

    public static void F() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    public static h0_2 J(Object value) {
        return new h0_2(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }
}
