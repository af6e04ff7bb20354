// TEMP-DUP (owner: U): A.f_2's data-class hashCode outlines only.
package A;

public final class f_2 {
    private f_2() {
    }

    public static int i(String value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    public static int h(long value, int result, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }
}
