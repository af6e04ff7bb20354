package F;

/**
 * The language row's click type (the obfuscated name the rows use); its one kind is
 * {@link actions.RegionSelectAction}.
 */
public abstract class u0_2 extends q2.k_2 implements p2.a_2 {
    protected u0_2() {
        super(0);
    }
}
