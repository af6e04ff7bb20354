package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.Lifecycle; extends it: a = addObserver, b = getCurrentState. */
public abstract class q_2 extends Lifecycle {
    public void a(Object observer) {
        addObserver((LifecycleObserver) observer);
    }

    public p b() {
        return p.values()[getCurrentState().ordinal()];
    }
}
