/*
 * Undoes one registration when a Compose disposable effect ends, choosing what to undo by the
 * integer kind given at construction. The owner and target fields are cast according to that kind,
 * so callers must pair them correctly or dispose throws ClassCastException. Kinds 0 to 2 each
 * remove a single listener or entry, and any other kind releases one use of a view holder shared
 * through a reference count.
 */
package app.bottomsheet;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.WeakHashMap;

import attach.AttachedViewHolder;
import platform.ContextCallbacks;
import registry.RegistryEntry;
import registry.RegistryOwner;
import view.ViewSupport;

public final class CleanupAction implements DisposableEffectResult {
    /**
     * Selects the branch in dispose: 0 is a lifecycle observer, 1 is component callbacks, 2 is a
     * registry entry, and anything else is a view holder release.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public CleanupAction(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleEventObserver) target);
                return;
            case 1:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ContextCallbacks) target);
                return;
            case 2:
                ((RegistryOwner) owner).registry.unregister((RegistryEntry) target);
                return;
            default:
                AttachedViewHolder holder = (AttachedViewHolder) owner;
                // Each dispose releases one use. With a count of 2, the first call leaves 1 and
                // does nothing else, and the second reaches 0 and detaches.
                int remaining = holder.accessCount - 1;
                holder.accessCount = remaining;
                // Last user released: detach everything from the view
                if (remaining == 0) {
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    View view = (View) target;
                    // Passing null clears the insets listener and the insets animation callback,
                    // then the holder's attach-state listener is removed from the same view.
                    ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    ViewCompat.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.attachListener);
                    return;
                }
                return;
        }
    }
}
