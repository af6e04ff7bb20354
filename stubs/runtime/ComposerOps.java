package runtime;

/** Stand-in for Compose runtime statics (the same as {@link H.r_2}'s R and Q). */
public final class ComposerOps {
    private ComposerOps() {
    }

    public static int updateChangedFlags(int flags) {
        return H.r_2.R(flags);
    }

    public static void set(Composer composer, Object value, n0.h_2 setter) {
        H.r_2.Q(composer, value, setter);
    }
}
