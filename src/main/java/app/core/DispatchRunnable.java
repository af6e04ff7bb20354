/*
 * Runs one of eight deferred actions chosen by kind, with target and arg as the captured receiver
 * and argument. Kind 1 drains a serial dispatcher's queue in one run, rewriting target to each
 * next task and handing itself back to the underlying dispatcher after a batch. The other kinds do
 * a single call: resuming a task, recording or unregistering lifecycle callbacks, stopping an
 * activity by reflection, delivering a font, passing a value to a Consumer, or starting a view
 * animation.
 */
package app.core;

import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

import coroutine.Dispatcher;
import coroutine.SuspendedTask;

import java.lang.reflect.Method;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import recreate.RecreationHelper;

import scheduling.SerialDispatcher;

import state.ValuePair;

import viewcompat.ViewAnimationSupport;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object arg;
    /**
     * Not final because kind 1 replaces it with each next task while draining.
     */
    public Object target;

    public DispatchRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SuspendedTask) this.target).resumeIn((HandlerDispatcher) this.arg);
                return;
            case 1:
                SerialDispatcher serialDispatcher = (SerialDispatcher) this.arg;
                int i = 0;
                // Runs queued tasks; after 16 in a row it hands itself back to the dispatcher if that one asks for it.
                while (true) {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable error) {
                        // An exception from one task goes to the coroutine exception handler, so
                        // the loop continues with the next task.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, error);
                    }
                    Runnable next = serialDispatcher.nextTask();
                    if (next != null) {
                        this.target = next;
                        i++;
                        // i is never reset, so from here each further task asks the dispatcher.
                        // Example: with 20 tasks queued and needsDispatch true, 16 run and the
                        // 17th stays in target when this runnable is re-dispatched.
                        if (i >= 16) {
                            Dispatcher dispatcher = serialDispatcher.dispatcher;
                            if (dispatcher.needsDispatch()) {
                                dispatcher.dispatch(serialDispatcher, this);
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                }
            case 2:
                ((recreate.LifecycleCheckCallbacks) this.target).currentActivity = this.arg;
                return;
            case 3:
                Application application = (Application) this.target;
                application.unregisterActivityLifecycleCallbacks((recreate.LifecycleCheckCallbacks) this.arg);
                return;
            case 4:
                try {
                    Object receiver = this.target;
                    Object argument = this.arg;
                    Method method = RecreationHelper.stopWithReason;
                    if (method != null) {
                        // Stops the activity in arg, preferring the overload that takes a reason
                        // string.
                        method.invoke(receiver, argument, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationHelper.stopWithoutReason.invoke(receiver, argument, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException starting with "Unable to stop" is passed on.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable th2) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th2);
                }
                return;
            case 5:
                ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) ((helpers.FontRequestHolder) this.target).callback;
                // Without a callback the typeface is dropped.
                if (callback != null) {
                    Typeface typeface = (Typeface) this.arg;
                    callback.onFontRetrieved(typeface);
                    return;
                }
                return;
            case 6:
                ((androidx.core.util.Consumer) this.target).accept(this.arg);
                return;
            default:
                // Kind 7 lands here: the view is prepared before the animator starts.
                ViewAnimationSupport.prepareForAnimation((View) this.target);
                ((ValueAnimator) this.arg).start();
                return;
        }
    }

    /**
     * Kind 1: the first task to run and the dispatcher whose queue is drained.
     */
    public DispatchRunnable(SerialDispatcher serialDispatcher, Runnable runnable) {
        this.kind = 1;
        this.arg = serialDispatcher;
        this.target = runnable;
    }

    /**
     * Builds kind 7, which runs the default branch; only the view and the animator are kept.
     */
    public DispatchRunnable(View view, WindowInsetsAnimationCompat insetsAnimation, ValuePair bounds, ValueAnimator valueAnimator) {
        this.kind = 7;
        this.target = view;
        this.arg = valueAnimator;
    }
}
