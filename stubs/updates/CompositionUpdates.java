package updates;

/** Stand-in for an R8 outline: Updater.set(compositeKeyHash, SetCompositeKeyHash) (see {@link A.f_2#u}). */
public final class CompositionUpdates {
    private CompositionUpdates() {
    }

    public static void applyKeyHash(int hash, runtime.Composer composer, int value, n0.h_2 setter) {
        A.f_2.u(hash, composer, value, setter);
    }
}
