/*
 * Runs as a coroutine body that reads a message state once and, when it holds a non-null string,
 * shows it as a toast in the captured context. invoke builds a fresh instance through create and
 * runs it immediately, so each run starts from the stored state and context.
 */
package app.bottomsheet;

import H.V0_2;
import H.a0_2;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final V0_2 message;
    public final Context context;

    public ToastEffect(a0_2 a0_2Var, Context context, Continuation continuation) {
        super(2, continuation);
        this.message = a0_2Var;
        this.context = context;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        return new ToastEffect((a0_2) this.message, context, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ToastEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the value resumed into this block is a failure, before any
        // toast is attempted.
        ResultKt.throwOnFailure(obj);
        String str = (String) this.message.getValue();
        if (str != null) {
            // Duration 1 is Toast.LENGTH_LONG. A null message skips the toast and still returns
            // Unit.
            Toast.makeText(this.context, str, 1).show();
        }
        return Unit.INSTANCE;
    }
}
