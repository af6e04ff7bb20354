/*
 * Wraps one of three ui.SheetRows composables in a two-argument lambda so it can be invoked with a
 * composer. The variant fixed at construction selects the call, and the stored flags are forwarded
 * with their lowest bit set through H.r_2.R.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Previews the sheets: variant 0, 1 and other values call ui.SheetRows.Footer, Divider and IconSlot respectively.
 */
public final class SheetPreviewContent extends Lambda implements Function2 {
    public final int variant;
    public final int changedFlags;

    public SheetPreviewContent(int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        H.p composer = (H.p) composerArg;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0:
                ui.SheetRows.Footer(H.r_2.R(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            case 1:
                ui.SheetRows.Divider(H.r_2.R(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            default:
                ui.SheetRows.IconSlot(H.r_2.R(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
