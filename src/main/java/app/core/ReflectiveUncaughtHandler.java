/*
 * Coroutine exception handler that, only on API 26 and 27, passes the exception to the pre-handler
 * that a static Thread method returns, found by reflection. The method lookup runs once and is
 * cached in _preHandler; on other API levels the call does nothing.
 */
package app.core;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import coroutine.ExceptionHandler;
import coroutine.HandlerKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectiveUncaughtHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    // Holds this until the lookup has run, then the method found or null.
    private volatile Object _preHandler = this;

    public ReflectiveUncaughtHandler() {
        super(HandlerKey.INSTANCE);
    }

    @Override
    public void uncaughtException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        int sdkInt = Build.VERSION.SDK_INT;
        // Only on API 26 and 27 the exception is passed to Thread's pre-handler.
        if (26 <= sdkInt && sdkInt < 28) {
            Object cached = this._preHandler;
            Method method;
            // A field no longer equal to this means the lookup already ran, whether or not it
            // found a method.
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // A method that is not public and static is treated as absent; that null, like
                    // any lookup failure, is cached so the lookup is not retried.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                this._preHandler = method;
            }
            Object invoke = method != null ? method.invoke(null, null) : null;
            // Only a result that is a Thread.UncaughtExceptionHandler is used; null or anything
            // else skips forwarding.
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            } else {
                uncaughtExceptionHandler = null;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
