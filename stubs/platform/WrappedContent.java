package platform;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composition;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;

/** Stand-in for Compose ui's WrappedComposition: disposed flag, last content, lifecycle and the original composition. */
public abstract class WrappedContent implements LifecycleEventObserver {
    public boolean disposed;
    public Function2 content;
    public Lifecycle lifecycle;
    public Composition original;
}
