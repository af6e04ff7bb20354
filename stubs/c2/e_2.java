// Stand-in for kotlin.Pair under the short name the code uses.
package c2;

public final class e_2 {
    public final kotlin.Pair pair;

    public e_2(Object first, Object second) {
        this.pair = new kotlin.Pair(first, second);
    }
}
