/*
 * Wraps a boolean state holder in a no-argument callback whose variant fixes which value is
 * written through state.setValue each time it is invoked.
 */
package app.bottomsheet;

import H.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanSetter extends Lambda implements Function0 {
    public final a0_2 state;
    // Selects whether the state is set to true or false
    public final int variant;

    /**
     * variant is not range-checked here, so out-of-range values are accepted and resolve to FALSE
     * in invoke.
     */
    public BooleanSetter(a0_2 a0_2Var, int i) {
        super(0);
        this.variant = i;
        this.state = a0_2Var;
    }

    @Override // Function0
    public final Object invoke() {
        // Variants 0, 3, 4, 5 and 6 write TRUE. Variants 1, 2, 7, 8, 9 and every other value,
        // including negatives, fall to FALSE, so different variants can have the same effect, for
        // example 1 and 9.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
