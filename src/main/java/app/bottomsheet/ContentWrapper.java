/*
 * Packages the arguments of one of two composables so they can be called later as a two-argument
 * function of a composer and an ignored int. The constructor used fixes which composable runs and
 * what type content holds. changed is ORed with 1 and passed through H.r_2.R before each call.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import screens.HomeScreen;

import app.ads.ConnectionState;

public final class ContentWrapper extends Lambda implements Function2 {
    // Selects which composable is invoked: 0 = connection indicator, otherwise coloured label
    public final int variant;
    public final long color;
    public final Object content;
    public final int changed;

    /**
     * This constructor always sets variant 1, so invoke treats content as a String and passes it
     * with color to ColoredLabel.
     */
    public ContentWrapper(int i, String str, long j) {
        super(2);
        this.variant = 1;
        this.color = j;
        this.content = str;
        this.changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        H.p pVar = (H.p) obj;
        ((Number) obj2).intValue();
        long j = this.color;
        switch (i) {
            case 0:
                ConnectionState connectionState = (ConnectionState) this.content;
                int iR = H.r_2.R(this.changed | 1);
                HomeScreen.ConnectionIndicator(connectionState, j, pVar, iR);
                break;
            default:
                String str = (String) this.content;
                int iR2 = H.r_2.R(this.changed | 1);
                HomeScreen.ColoredLabel(j, str, pVar, iR2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor always sets variant 0, so content holds a ConnectionState and the cast in
     * invoke's first branch matches.
     */
    public ContentWrapper(ConnectionState connectionState, long j, int i) {
        super(2);
        this.variant = 0;
        this.content = connectionState;
        this.color = j;
        this.changed = i;
    }
}
