// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the short name the code uses.
package i2;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements g2.d_2 {
    public c_2(g2.d_2 completion) {
        super(completion);
    }
}
