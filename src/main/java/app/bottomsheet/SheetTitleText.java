package app.bottomsheet;

import ui.AppUtils;

/**
 * Recompose callback for an icon-and-text row. It replays the captured arguments along with both
 * flag words.
 */
public final class SheetTitleText extends q2.k_2 implements p2.e_2 {
    public final d0.e_2 alignment;
    public final long color;
    public final String text;
    public final String subtitle;
    public final p2.a_2 content;
    public final int flags;
    public final int defaultFlags;

    public SheetTitleText(d0.e_2 alignment, long color, String text, String subtitle, p2.a_2 content, int flags, int defaultFlags) {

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
        // Only the first flag word gets the forced bit. The default mask is passed through
        // unchanged so that omitted parameters keep their defaults.
        int c = H.r_2.R(flags | 1);
        String subtitle = this.subtitle;
        p2.a_2 content = this.content;
        AppUtils.IconTextRow(this.alignment, color, text, subtitle, content, composer, c, this.defaultFlags);
        return c2.j.a;
    }
}
