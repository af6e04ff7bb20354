/*
 * Defers a call to either LatencyIndicator or ConditionalContent.Content, storing payload and
 * enabled until it is invoked with a composer. The constructor used decides both the branch and
 * the type held in payload.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import screens.HomeScreen;

import widgets.ConditionalContent;

public final class IconWrapper extends Lambda implements Function2 {
    // Selects the composable: 0 = latency indicator, otherwise conditional content
    public final int variant;
    public final Object payload;
    public final boolean enabled;
    public final int changed;

    /**
     * Sets variant 0, so payload holds an Integer, possibly null, that is passed unchanged to
     * LatencyIndicator.
     */
    public IconWrapper(Integer integer, boolean z, int i) {
        super(2);
        this.variant = 0;
        this.payload = integer;
        this.enabled = z;
        this.changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // changed is ORed with 1 and passed through H.r_2.R once before the branch, so both
        // targets receive the same derived value.
        int i2 = H.r_2.R(this.changed | 1);
        H.p pVar = (H.p) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                HomeScreen.LatencyIndicator((Integer) this.payload, this.enabled, pVar, i2);
                break;
            default:
                ConditionalContent.Content(this.enabled, (P.a_2) this.payload, pVar, i2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 1, so payload holds a P.a_2 and invoke forwards it with enabled to
     * ConditionalContent.Content.
     */
    public IconWrapper(boolean z, P.a_2 content, int i) {
        super(2);
        this.variant = 1;
        this.enabled = z;
        this.payload = content;
        this.changed = i;
    }
}
