/*
 * Holds a no-argument callback whose work depends on kind, with four untyped slots whose meaning
 * each branch sets by casting. With kind 0 it launches an AppLaunchCoroutine built from the
 * Context, DnsProvider and callback it holds, and SheetToggleContent passes such an instance as
 * the click handler of an app entry row. Any other kind records value and config as the current
 * keys on the s.F_2 held in owner and rebuilds its V_2 from them, but only when either key differs
 * from the stored one.
 */
package app.bottomsheet;

import android.content.Context;

import java.io.Serializable;

import app.crash.DnsProvider;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import s.V_2;

public final class ContextLauncher extends Lambda implements Function0 {
    /**
     * 0 selects the launch and every other value selects the key update, so the slots must be
     * filled with the types that branch casts to.
     */
    public final int kind;

    public final Object value;
    public final Object owner;
    public final Object config;
    public final Object block;

    public ContextLauncher(final Object value, final Object owner, final Serializable config, final Object block, final int kind) {

        super(0);
        this.kind = kind;
        this.value = value;
        this.owner = owner;
        this.config = config;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default -> {

                s.F_2 state = (s.F_2) owner;

                // Nothing to restart while both keys are unchanged.
                if (Intrinsics.areEqual(value, state.i)
                    && Intrinsics.areEqual(config, state.j)) {
                    return Unit.INSTANCE;
                }

                // Storing the new keys first is what makes a later call with equal value and
                // config stop at the check above instead of building another V_2.
                state.i = value;
                state.j = config;
                final s.E_2 block = (s.E_2) this.block;
                final C2.k_2 scope = state.k;

                state.m = new V_2(block, scope, value, config, null);
                state.q.b.setValue(Boolean.TRUE);
                state.n = false;
                state.o = true;
                return Unit.INSTANCE;
            }
            case 0 -> {

                final DnsProvider config = (DnsProvider) this.config;
                final Function0 block = (Function0) this.block;
                final Context owner = (Context) this.owner;

                // The coroutine is started in the scope given as value, with launch's default context
                // and start.
                BuildersKt.launch((CoroutineScope) value, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppLaunchCoroutine(owner, config, block, null));
                return Unit.INSTANCE;
            }
        }
    }
}
