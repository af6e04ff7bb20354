package H;

/**
 * Stand-in for the MutableState that mutableStateOf returns: wraps a real
 * androidx.compose.runtime.MutableState (so snapshot reads and writes go to it) and carries every
 * project name of MutableState. Wrap a real state with {@code new h0_2(state)} before handing it
 * to project code.
 */
public final class h0_2 implements runtime.MutableValue, composition.MutableValue {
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
