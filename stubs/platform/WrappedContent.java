package platform;

import androidx.compose.runtime.Composition;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;

import functions.TwoArgFunction;

/** Stand-in for Compose ui's WrappedComposition: disposed flag, last content, lifecycle and the original composition. */
public abstract class WrappedContent implements LifecycleEventObserver {
    public boolean disposed;
    public TwoArgFunction content;
    public Lifecycle lifecycle;
    public Composition original;
}
