package H;

/** Stand-in for the MutableState that mutableStateOf returns, over a real one (new h0_2(state) wraps any). */
public final class h0_2 implements runtime.MutableValue, composition.MutableValue {
    // Snapshot reads and writes go to the real state; this object carries every project name of
    // MutableState (a0_2, runtime/composition MutableValue, V0_2), so wrap a real state before handing it to project code.
    public final androidx.compose.runtime.MutableState real;

    public h0_2(androidx.compose.runtime.MutableState real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        return real.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1 component2() {
        return real.component2();
    }
}
