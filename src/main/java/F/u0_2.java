package F;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The language row's click type (the obfuscated name the rows use); its one kind is
 * {@link actions.RegionSelectAction}.
 */
public abstract class u0_2 extends Lambda implements Function0 {
    protected u0_2() {
        super(0);
    }
}
