// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the short name the code uses.
package i2;

import kotlin.coroutines.Continuation;

public abstract class j extends kotlin.coroutines.jvm.internal.SuspendLambda implements g2.d_2 {
    public j(int arity, g2.d_2 completion) {
        super(arity, completion);
    }

    /** The subclasses' form of create. */
    public abstract g2.d_2 create(Object value, g2.d_2 completion);

    /** The form the coroutine machinery calls, handed on to the subclasses' form. */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, g2.d_2.of(completion));
    }
}
