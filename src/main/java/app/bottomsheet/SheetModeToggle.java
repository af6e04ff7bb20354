/*
 * Click callback for the proxy mode options shown in ModalSheetContent. It reads the shared
 * Boolean state and, while that is false, launches a mode-switch coroutine in the given scope:
 * kind 0 starts SmartModeCoroutine, any other kind GlobalModeCoroutine, and both receive the
 * Context, VpnViewModel and onClick callback. It only reads the state and never changes it.
 */
package app.bottomsheet;

import H.a0_2;

import android.content.Context;

import app.ads.VpnViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SheetModeToggle extends Lambda implements Function0 {
    public final int kind;

    public final CoroutineScope scope;
    public final a0_2 state;
    public final Context context;
    public final VpnViewModel handler;

    /**
     * Not called here; it is only handed to the launched coroutine.
     */
    public final Function0 onClick;

    public SheetModeToggle(CoroutineScope scope, a0_2 state, Context context, VpnViewModel handler, Function0 onClick, int kind) {

        super(0);
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.context = context;
        this.handler = handler;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default -> {
                // Launches only while the flag is not set.
                if (!(Boolean) state.getValue()) {
                    VpnViewModel handler = this.handler;
                    Function0 click = onClick;
                    Context context = this.context;

                    // The empty context and the default start are launch's defaults.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GlobalModeCoroutine(context, handler, click, null));
                }
                return Unit.INSTANCE;
            }
            case 0 -> {
                // Same guard as the default branch: when the state is true the click does nothing
                // and Unit is returned without launching.
                if (!(Boolean) state.getValue()) {
                    VpnViewModel handler = this.handler;
                    Function0 click = onClick;
                    Context context = this.context;

                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SmartModeCoroutine(context, handler, click, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
