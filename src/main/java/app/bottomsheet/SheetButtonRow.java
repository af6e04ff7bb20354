/*
 * Recomposition callback that renders either the mode sheet (kind 0) or the options sheet (any
 * other kind) with the stored view model and content callback. The integer argument it receives is
 * unboxed and discarded, and the stored flags are passed on with their lowest bit set.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.AppUtils;

import app.ads.VpnViewModel;

public final class SheetButtonRow extends Lambda implements Function2 {
    public final int kind;

    public final VpnViewModel handler;
    public final Function0 content;
    public final int flags;

    public SheetButtonRow(VpnViewModel handler, Function0 content, int flags, int kind) {

        super(2);
        this.kind = kind;
        this.handler = handler;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        H.p as1 = (H.p) p0;
        ((Number) p1).intValue();
        switch (kind) {
            default -> {
                // flags | 1 sets bit 0 before H.r_2.R receives it: flags 6 becomes 7, and flags 7
                // stays 7.
                AppUtils.OptionsSheet(handler, content, as1, H.r_2.R(flags | 1));
                return Unit.INSTANCE;
            }
            case 0 -> {
                AppUtils.ModeSheet(handler, content, as1, H.r_2.R(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
