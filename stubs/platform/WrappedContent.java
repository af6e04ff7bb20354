package platform;

import androidx.compose.runtime.Composition;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.q_2;

import functions.TwoArgFunction;

/** Stand-in for Compose ui's WrappedComposition: disposed flag, last content, lifecycle and the original composition. */
public abstract class WrappedContent implements LifecycleEventObserver {
    public boolean disposed;
    public TwoArgFunction content;
    public q_2 lifecycle;
    public Composition original;
}
