/*
 * Recomposition callback for one list row, chosen by kind: kind 0 draws AppUtils.AppEntryRow for a
 * DnsProvider with a ContextLauncher click handler, and any other kind draws
 * AppUtils.SwitchEntryRow for a SwitchEntry with a RegionSelectAction handler. The enabled flag
 * and the flags word, with bit 0 set before H.r_2.R, go to either row alike.
 */
package app.bottomsheet;

import actions.RegionSelectAction;

import app.crash.DnsProvider;
import model.SwitchEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.AppUtils;

public final class SheetToggleContent extends Lambda implements Function2 {
    public final int kind;

    public final Object config;
    public final boolean enabled;
    public final Function0 block;
    public final int flags;

    /**
     * The block is stored as Function0, but each branch casts it again to the type its row expects.
     */
    public SheetToggleContent(Object config, boolean enabled, Lambda block, int flags, int kind) {

        super(2);
        this.kind = kind;
        this.config = config;
        this.enabled = enabled;
        // A Lambda that does not implement Function0 fails here with ClassCastException, before
        // any row is drawn.
        this.block = (Function0) block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        H.p composer = (H.p) p0;
        ((Number) p1).intValue();
        switch (kind) {
            default -> {
                int c = H.r_2.R(flags | 1);

                // config and block must match kind: a DnsProvider built with kind 1 would throw
                // ClassCastException on this cast.
                SwitchEntry entry = (SwitchEntry) config;
                RegionSelectAction onChange = (RegionSelectAction) block;
                AppUtils.SwitchEntryRow(entry, enabled, onChange, composer, c);
                return Unit.INSTANCE;
            }
            case 0 -> {
                int c = H.r_2.R(flags | 1);

                DnsProvider entry = (DnsProvider) config;
                ContextLauncher onClick = (ContextLauncher) block;
                AppUtils.AppEntryRow(entry, enabled, onClick, composer, c);
                return Unit.INSTANCE;
            }
        }
    }
}
