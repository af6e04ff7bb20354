package c2;

/** Stand-in for kotlin.Unit under the name c2.j (TEMP-DUP of L1's): a = the one instance. */
public final class j {
    public static final j a = new j();

    private j() {
    }
}
