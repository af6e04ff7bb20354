/*
 * Recomposition callback that redraws one AppUtils.IconTextRow from the values captured at
 * construction. The first flags word gets bit 0 set and goes through H.r_2.R, while defaultFlags
 * is passed on unchanged; the Integer argument is ignored.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.AppUtils;

public final class SheetTitleText extends Lambda implements Function2 {
    /**
     * Of type d0.e_2, the same type ModalSheetContent passes as the icon of its tip row.
     */
    public final d0.e_2 alignment;
    public final long color;
    public final String text;
    public final String subtitle;
    public final Function0 content;
    public final int flags;
    public final int defaultFlags;

    public SheetTitleText(d0.e_2 alignment, long color, String text, String subtitle, Function0 content, int flags, int defaultFlags) {

        super(2);
        this.alignment = alignment;
        this.color = color;
        this.text = text;
        this.subtitle = subtitle;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        H.p composer = (H.p) p0;
        ((Number) p1).intValue();
        int c = H.r_2.R(flags | 1);
        String subtitle = this.subtitle;
        Function0 content = this.content;
        AppUtils.IconTextRow(this.alignment, color, text, subtitle, content, composer, c, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
