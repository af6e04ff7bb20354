/*
 * Bundles many one-argument callbacks into one class: kind picks the branch run by invoke, and
 * owner and data carry the two captured values that the branch casts to its own types. Several
 * branches are cancellation handlers that take a Throwable and remove data from an owner's list,
 * handler or choreographer, often under the owner's lock. Others set up an effect and return a
 * cleanup object, and the rest adapt touch, scroll, selection and font events. The fields are
 * final, so an instance always runs the same branch, and a kind paired with the wrong owner or
 * data fails with ClassCastException only when invoke runs.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.L_2;
import androidx.lifecycle.Lifecycle;

import cache.TypefaceCache;

import collections.IntHolder;
import collections.ObjectSet;

import com.pridevik.app.PRIDEVIKApplication;
import com.pridevik.app.api.Node;

import composition.ChoreographerClock;
import composition.EffectScope;
import composition.FrameAwaiter;
import composition.FrameClock;
import composition.LayerBlock;
import composition.MutableValue;
import composition.ReadTracker;
import composition.RecomposeRunner;
import composition.RunnerState;

import content.PopupContent;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import coroutine.SuspendedTask;

import app.bottomsheet.CleanupAction;

import font.DefaultFamily;
import font.FamilySpec;
import font.FontResolver;
import font.GenericFamily;
import font.TypefaceRequest;
import font.TypefaceResult;

import geometry.Offset;

import graphics.LayerNode;

import app.crash.IntensityLevel;

import input.RequestOwner;
import input.TouchInterop;

import insets.WindowInsetsHolder;

import interaction.Converters;
import interaction.InteractionEntry;
import interaction.InteractionTracker;
import interaction.ValueChange;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.MutableStateFlow;

import lambdas.KeyedLambda;

import layout.PlaceableItem;
import layout.Placer;

import modifier.UiModifier;

import platform.ConfigurationCallbacks;
import platform.ContentLambda;
import platform.FrameCallbackList;
import platform.ViewTreeOwners;
import platform.WrappedContent;

import popup.PopupDisposer;
import popup.PopupLayout;

import scrolling.DeltaAccumulator;
import scrolling.ScrollLogic;
import scrolling.ScrollRequest;
import scrolling.ScrollSource;

import state.ValuePair;

import sync.SyncLock;

import viewcompat.ViewInsets;

import app.ads.ConnectionState;
import app.ads.VpnViewModel;

import widget.FontLoaderHolder;

/**
 * Single-argument lambda whose behaviour depends on kind; owner and data must match the types that
 * kind casts them to. Most kinds return Unit.
 */
public final class ActionLambda extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke; values 0 to 20 have their own case and any other value runs
     * the typeface cache branch.
     */
    public final int kind;
    /**
     * Captured when the lambda is built and never reassigned; each branch casts them, so they must
     * match what that kind expects.
     */
    public final Object owner, data;

    /**
     * Branch for kind 11; the Throwable is ignored, and the removal holds the list's lock so it is
     * serialized with any other code synchronized on that lock.
     */
    private Object removeFrameCallback2(Object args) {
        Throwable it = (Throwable) args;
        FrameCallbackList this_runnable = (FrameCallbackList) owner;
        Choreographer.FrameCallback callback = (Choreographer.FrameCallback) data;
        synchronized (this_runnable.lock) {
            this_runnable.callbacks.remove(callback);
        }
        return Unit.INSTANCE;
    }

    public ActionLambda(Object owner, int kind, Object data) {
        // Declares an arity of one to the Lambda base class.
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke(Object args) {
        // Declared before the switch because only case 20 fills it, and switch cases share one
        // scope.
        Object fontResult = null;
        switch (kind) {
            case 0:
                Throwable cause = (Throwable) args;
                ((HandlerDispatcher) owner).handler.removeCallbacks((Runnable) data);
                return Unit.INSTANCE;
            case 1:
                EffectScope scope = (EffectScope) args;
                PopupLayout popupLayout = (PopupLayout) owner;
                // The popup view is added to the window manager with its layout params, then given
                // its content; the returned PopupDisposer is the effect's cleanup.
                popupLayout.windowManager.addView(popupLayout, popupLayout.layoutParams);
                popupLayout.applyContent((PopupContent) data);
                return new PopupDisposer(popupLayout, 0);
            case 2:
                Throwable cause2 = (Throwable) args;
                FrameClock frameClock = (FrameClock) owner;
                Object lock = frameClock.lock;
                Ref.ObjectRef awaiterRef = (Ref.ObjectRef) data;
                synchronized (lock) {
                    List awaiters = frameClock.awaiters;
                    Object awaiter = awaiterRef.element;
                    // awaiterRef is filled after this lambda is built; if it is still empty, a
                    // Kotlin UninitializedPropertyAccessException naming awaiter is thrown instead
                    // of removing null.
                    if (awaiter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("awaiter");
                        throw null;
                    }
                    awaiters.remove((FrameAwaiter) awaiter);
                }
                return Unit.INSTANCE;
            case 3:
                Throwable cause3 = (Throwable) args;
                helpers.AwaiterRegistry registry = (helpers.AwaiterRegistry) owner;
                Object lock2 = registry.lock;
                SuspendedTask task = (SuspendedTask) data;
                synchronized (lock2) {
                    ((List) registry.awaiters).remove(task);
                }
                return Unit.INSTANCE;
            case 4:
                Throwable cause4 = (Throwable) args;
                RecomposeRunner runner = (RecomposeRunner) owner;
                Object stateLock = runner.stateLock;
                Throwable closeCause = (Throwable) data;
                synchronized (stateLock) {
                    // Merges the incoming cause into the stored close cause. Example: closeCause
                    // is an IllegalStateException and cause4 an IOException, so the IOException is
                    // added as suppressed; if cause4 is a CancellationException nothing is added.
                    // Either way closeCause (possibly null) is stored and the state becomes
                    // ShutDown.
                    if (closeCause != null && cause4 != null) {
                        if (cause4 instanceof CancellationException) {
                            cause4 = null;
                        }
                        if (cause4 != null) {
                            ExceptionsKt.addSuppressed(closeCause, cause4);
                        }
                    }
                    runner.closeCause = closeCause;
                    MutableStateFlow stateHolder = runner.state;
                    RunnerState shutDown = RunnerState.ShutDown;
                    stateHolder.getClass();
                    stateHolder.setValue(shutDown);
                }
                return Unit.INSTANCE;
            case 5:
                ((ReadTracker) owner).recordRead(args);
                ObjectSet readSet = (ObjectSet) data;
                if (readSet != null) {
                    readSet.add(args);
                }
                return Unit.INSTANCE;
            case 6:
                UiModifier modifier = (UiModifier) args;
                ((androidx.compose.ui.node.a_2) owner).T(modifier.then((UiModifier) data));
                return Unit.INSTANCE;
            case 7:
                Node node = (Node) args;
                Intrinsics.checkNotNullParameter(node, "node");
                VpnViewModel vpnViewModel = (VpnViewModel) owner;
                vpnViewModel.getClass();
                // Selecting a node vibrates lightly, keeps the previous node for comparison, then
                // replaces the selection before saving it.
                VpnViewModel.vibrate(IntensityLevel.LIGHT);
                Node previousNode = (Node) vpnViewModel.selectedNode.getValue();
                C2.P_2 selectedNode = vpnViewModel.selectedNode;
                selectedNode.setValue(node);
                // 保存节点ID到SharedPreferences
                long nodeId = node.getId();
                // A failed save is only logged, so the selection change and any reconnect still go
                // ahead; selectedNodeId is updated only when the save succeeds.
                try {
                    PRIDEVIKApplication application = PRIDEVIKApplication.instance;
                    SharedPreferences prefs = util.AppUtils.appContext().getSharedPreferences("pridevik_prefs", Context.MODE_PRIVATE);
                    prefs.edit().putLong("selected_node_id", nodeId).apply();
                    vpnViewModel.selectedNodeId = nodeId;
                    Log.d("VpnViewModel", "保存节点ID: " + nodeId);
                } catch (Exception e) {
                    Log.e("VpnViewModel", "保存节点ID失败: " + e.getMessage());
                }
                // Reconnects only while CONNECTED and only to a different node. Example: previous
                // id 3, new id 5, so reconnect(node) runs; picking id 3 again saves it but does
                // not reconnect. With no previous node it always reconnects.
                if (vpnViewModel.connectionState.getValue() == ConnectionState.CONNECTED) {
                    Node oldNode = previousNode;
                    if (oldNode == null || oldNode.getId() != node.getId()) {
                        String str = (oldNode == null || (str = oldNode.getName()) == null) ? null : str;
                        Log.d("VpnViewModel", "切换节点: " + str + " -> " + node.getName());
                        vpnViewModel.reconnect(node);
                    }
                }
                ((MutableValue) data).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                Placer placer = (Placer) args;
                LayerBlock layerBlock = ((LayerNode) data).layerBlock;
                // Places the owner at the origin, drawn with the layer block of the data node.
                Placer.placeWithLayer(placer, (PlaceableItem) owner, 0, 0, layerBlock, 4);
                return Unit.INSTANCE;
            case 9:
                MotionEvent motionEvent = (MotionEvent) args;
                // 0 is MotionEvent.ACTION_DOWN; only a down event records in the owner whether the
                // handler consumed it (2) or not (3), while other events are only forwarded.
                if (motionEvent.getActionMasked() == 0) {
                    Function1 onTouchEvent = ((TouchInterop) data).onTouchEvent;
                    if (onTouchEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    ((IntHolder) owner).value = ((Boolean) onTouchEvent.invoke(motionEvent)).booleanValue() ? 2 : 3;
                } else {
                    Function1 onTouchEvent = ((TouchInterop) data).onTouchEvent;
                    if (onTouchEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    onTouchEvent.invoke(motionEvent);
                }
                return Unit.INSTANCE;
            case 10:
                EffectScope scope2 = (EffectScope) args;
                ((Context) owner).getApplicationContext().registerComponentCallbacks((ConfigurationCallbacks) data);
                return new CleanupAction((Context) owner, 1, (ConfigurationCallbacks) data);
            case 11:
                return removeFrameCallback2(args);
            case 12:
                Throwable cause5 = (Throwable) args;
                ((Choreographer) ((ChoreographerClock) owner).choreographer).removeFrameCallback((Choreographer.FrameCallback) data);
                return Unit.INSTANCE;
            case 13:
                ViewTreeOwners owners = (ViewTreeOwners) args;
                WrappedContent wrappedContent = (WrappedContent) owner;
                // A disposed wrapper ignores new owners; otherwise the content is stored first, so
                // both branches below keep it.
                if (!wrappedContent.disposed) {
                    Lifecycle lifecycle = owners.lifecycleOwner.getLifecycle();
                    Function2 contentFunction = (Function2) data;
                    wrappedContent.content = contentFunction;
                    // The first call only registers with the lifecycle; later calls set the
                    // content directly once the state is at least Lifecycle.State.CREATED.
                    if (wrappedContent.lifecycle == null) {
                        wrappedContent.lifecycle = lifecycle;
                        lifecycle.addObserver(wrappedContent);
                    } else if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        ContentLambda contentLambda = new ContentLambda(wrappedContent, contentFunction, 1);
                        wrappedContent.original.setContent(new KeyedLambda(-2000640158, contentLambda, true));
                    }
                }
                return Unit.INSTANCE;
            case 14:
                EffectScope scope3 = (EffectScope) args;
                InteractionTracker tracker = (InteractionTracker) owner;
                // Adds the entry and marks the tracker active; the returned CleanupAction keeps
                // the same tracker and entry.
                tracker.entries.addItem((InteractionEntry) data);
                tracker.active.setValue(Boolean.TRUE);
                return new CleanupAction((InteractionTracker) owner, 2, (InteractionEntry) data);
            case 15:
                ValueChange change = (ValueChange) args;
                // The owner receives the current value and the source converted by the function
                // stored in the pair's second slot.
                Object value = change.current.getValue();
                ((Function2) owner).invoke(value, ((Function1) ((ValuePair) data).second).invoke(change.source));
                return Unit.INSTANCE;
            case 16:
                Throwable cause6 = (Throwable) args;
                ((RequestOwner) owner).requests.remove((ScrollRequest) data);
                return Unit.INSTANCE;
            case 17:
                long position = ((Offset) args).packedValue;
                ScrollLogic scrollLogic = (ScrollLogic) owner;
                // With reverseDirection the delta is negated before dispatch and the consumed
                // amount negated back, so the caller sees it in its own direction. Example: a
                // delta of (0, 10) dispatches (0, -10); if (0, -4) is consumed, (0, 4) is
                // returned.
                long consumed = scrollLogic.dispatchScroll((ScrollSource) data, scrollLogic.reverseDirection ? Offset.times(position, -1.0f) : position, 2);
                return new Offset(scrollLogic.reverseDirection ? Offset.times(consumed, -1.0f) : consumed);
            case 18:
                ((Number) args).longValue();
                DeltaAccumulator accumulator = (DeltaAccumulator) owner;
                Float pending = Float.valueOf(accumulator.pendingDelta);
                // Reset before the callback runs, so delta added while data runs starts a new
                // batch. Example: pending 12.5 is passed on and pendingDelta becomes 0.
                accumulator.pendingDelta = 0.0f;
                ((Function1) data).invoke(pending);
                return Unit.INSTANCE;
            case 19:
                EffectScope scope4 = (EffectScope) args;
                WindowInsetsHolder holder = (WindowInsetsHolder) owner;
                // accessCount counts users of the holder: the first one (count 0) installs the
                // listener on the view as animation, attach-state and apply-insets listener, and
                // asks for insets at once if the view is already attached; later users only
                // increment.
                int count = holder.accessCount;
                View view = (View) data;
                if (count == 0) {
                    WeakHashMap viewMap = ViewInsets.viewMap;
                    ViewCompat.setWindowInsetsAnimationCallback(view, holder.insetsListener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(holder.insetsListener);
                    ViewCompat.setOnApplyWindowInsetsListener(view, holder.insetsListener);
                }
                holder.accessCount++;
                return new CleanupAction((WindowInsetsHolder) owner, 3, (View) data);
            case 20:
                // The result callback is not used; the typeface is built synchronously.
                Function1 onResult = (Function1) args;
                FontResolver resolver = (FontResolver) owner;
                resolver.registry.getClass();
                TypefaceRequest request = (TypefaceRequest) data;
                FamilySpec family = request.fontFamily;
                FontLoaderHolder loaderHolder = resolver.platformLoader;
                loaderHolder.getClass();
                FamilySpec requestedFamily = request.fontFamily;
                // Null or DefaultFamily goes to the loader's j with weight and style,
                // GenericFamily to its k with the family too; any other family type leaves
                // fontResult null and throws IllegalStateException.
                if (!(requestedFamily == null || (requestedFamily instanceof DefaultFamily))) {
                    if (requestedFamily instanceof GenericFamily) {
                        fontResult = new TypefaceResult(((L_2) loaderHolder.loader).k((GenericFamily) requestedFamily, request.fontWeight, request.fontStyle), true);
                    }
                    if (fontResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    return fontResult;
                }
                fontResult = new TypefaceResult(((L_2) loaderHolder.loader).j(request.fontWeight, request.fontStyle), true);
                if (fontResult == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return fontResult;
            default:
                TypefaceResult typefaceResult = (TypefaceResult) args;
                ValuePair pair = (ValuePair) owner;
                SyncLock syncLock = (SyncLock) pair.first;
                TypefaceRequest request2 = (TypefaceRequest) data;
                // Under the shared lock, a cacheable result is stored for the request and any
                // other result removes the request's entry, so no earlier result stays cached for
                // it.
                synchronized (syncLock) {
                    if (typefaceResult.isCacheable()) {
                        ((TypefaceCache) pair.second).put(request2, typefaceResult);
                    } else {
                        ((TypefaceCache) pair.second).remove(request2);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 15 with Converters.DEFAULT as data, which case 15 casts to a ValuePair whose
     * second slot must be a Function1.
     */
    public ActionLambda(Function2 function) {
        this(function, 15, Converters.DEFAULT);
    }
}
