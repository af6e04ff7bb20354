package H;

/** Stand-in for androidx.compose.runtime.ComposerImpl under its short names (see {@link runtime.Composer}). */
public class p extends runtime.ComposeContext {
    // O, P_3 and a_3 are copies of inserting, compoundKeyHash and the applier, refreshed after every call.
    public boolean O;
    public int P_3;
    public Object a_3;

    public p(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        super.sync();
        O = inserting;
        P_3 = compoundKeyHash;
        if (a_3 == null) {
            a_3 = new d_2(real.getApplier());
        }
    }

    public final boolean E() {
        return isSkipping();
    }

    public final void S() {
        skipToGroupEnd();
    }

    public final void X(int key) {
        startReplaceableGroup(key);
    }

    public final void s(boolean isNode) {
        end(isNode);
    }

    public final void Z() {
        real.startReusableNode();
        sync();
    }

    public final void o(n0.n_2 factory) {
        real.createNode(factory.real);
        sync();
    }

    public final void l0() {
        real.useNode();
        sync();
    }

    public final Object N() {
        return rememberedValue();
    }

    public final l0_2 p() {
        l0_2 locals = new l0_2(real.getCurrentCompositionLocalMap());
        sync();
        return locals;
    }
}
