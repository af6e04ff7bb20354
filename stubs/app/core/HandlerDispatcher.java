package app.core;

import android.os.Handler;

/** Stand-in for kotlinx-coroutines-android's HandlerContext (internal): the dispatcher that posts to a Handler. */
public final class HandlerDispatcher {
    public Handler handler;
}
