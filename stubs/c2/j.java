// Stand-in for kotlin.Unit under the short name the code uses (c2.j.a = Unit.INSTANCE).
package c2;

public final class j {
    public static final j a = new j();

    private j() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
