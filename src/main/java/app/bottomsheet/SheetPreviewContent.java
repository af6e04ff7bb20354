package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Previews the sheets: variant 0, 1 and other values call Q.b_2.j, m and o respectively.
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
                // OR with 1 sets the force bit on the stored change flags before passing them on,
                // so the called composable is recomposed rather than skipped.
                Q.b_2.j(H.r_2.R(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            case 1:
                Q.b_2.m(H.r_2.R(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
            default:
                Q.b_2.o(H.r_2.R(this.changedFlags | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
