package runtime;

/** Stand-in for the androidx.compose.runtime.State that collectAsState returns; reads the real one. */
public final class CollectedState implements StateValue {
    public final androidx.compose.runtime.State real;

    public CollectedState(androidx.compose.runtime.State real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
