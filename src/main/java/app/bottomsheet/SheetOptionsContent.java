/*
 * Recomposition callback that redraws one ModeOption row from stored arguments: the ProxyMode, two
 * booleans, the click callback, and flags with bit 0 set before H.r_2.R. The Integer argument is
 * unboxed and ignored.
 */
package app.bottomsheet;

import app.crash.ProxyMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.AppUtils;

public final class SheetOptionsContent extends Lambda implements Function2 {

    public final ProxyMode sheetType;

    /**
     * ModalSheetContent passes the selected state and the busy flag in these same two ModeOption
     * positions.
     */
    public final boolean visible;
    public final boolean expanded;

    public final Function0 onDismiss;

    public final int flags;

    public SheetOptionsContent(ProxyMode p, boolean visible, boolean expanded, Function0 onDismiss, int flags) {

        super(2);

        sheetType = p;
        this.visible = visible;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        H.p as1 = (H.p) p0;

        ((Number) p1).intValue();

        int c = H.r_2.R(flags | 1);

        AppUtils.ModeOption(sheetType, visible, expanded, onDismiss, as1, c);
        return Unit.INSTANCE;
    }
}
