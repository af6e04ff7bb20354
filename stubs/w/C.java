package w;

/** Stand-in for an R8 outline of four ComposerImpl.end(isNode) calls. */
public final class C {
    private C() {
    }

    public static void b(H.p composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.s(first);
        composer.s(second);
        composer.s(third);
        composer.s(fourth);
    }
}
