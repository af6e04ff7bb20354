// Stand-in for kotlin.NoWhenBranchMatchedException (the int is R8's merged-class id).
package E2;

public final class A_2 extends kotlin.NoWhenBranchMatchedException {
    public A_2(int id) {
        super();
    }
}
