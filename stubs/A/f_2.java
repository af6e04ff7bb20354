package A;

/** Stand-in for R8 outline helpers (inlined Compose node set-up, data-class hashCode steps). */
public final class f_2 {
    private f_2() {
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) after the caller's own check. */
    public static void u(int hash, runtime.Composer composer, int value, n0.h_2 setter) {
        composer.real.updateRememberedValue(Integer.valueOf(hash));
        composer.real.apply(Integer.valueOf(value), setter.real);
    }

    /** Runs a layout's materializer, then opens the layout's content group. */
    public static void v(int changed, P.a_2 content, H.C0_2 updater, H.p composer, int key) {
        content.g(updater, composer, changed);
        composer.X(key);
    }

    public static int i(String value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }

    public static int h(long value, int result, int multiplier) {
        return (Long.hashCode(value) + result) * multiplier;
    }
}
