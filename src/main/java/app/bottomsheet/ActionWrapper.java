/*
 * Adapts a click callback into a two-argument composable call. invoke casts its first argument to
 * H.p, reads but does not use the int value of the second, and forwards onClick, the composer and
 * a derived flags value to one of four composables. variant picks the composable: 0 and 1 to 3 map
 * to the four branches, and any value other than 0 to 2 reaches CardAction.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import screens.HomeScreen;

import util.AppUtils;

public final class ActionWrapper extends Lambda implements Function2 {
    // Selects which composable receives the click callback
    public final int variant;
    public final Function0 onClick;
    public final int changed;

    public ActionWrapper(Function0 function0, int i, int i2) {
        super(2);
        this.variant = i2;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        H.p pVar = (H.p) obj;
        ((Number) obj2).intValue();
        Object obj3 = this.onClick;
        switch (i) {
            case 0:
                // Each branch ORs 1 into changed before passing the result through H.r_2.R, so
                // with changed 4 the value given to R is 5.
                int iR = H.r_2.R(this.changed | 1);
                HomeScreen.TopBarAction((Function0) obj3, pVar, iR);
                break;
            case 1:
                int iR2 = H.r_2.R(this.changed | 1);
                AppUtils.IconAction((Function0) obj3, pVar, iR2);
                break;
            case 2:
                int iR3 = H.r_2.R(this.changed | 1);
                AppUtils.TextAction((Function0) obj3, pVar, iR3);
                break;
            default:
                int iR4 = H.r_2.R(this.changed | 1);
                AppUtils.CardAction((Function0) obj3, pVar, iR4);
                break;
        }
        return Unit.INSTANCE;
    }
}
