package state;

/** Stand-in for kotlinx.coroutines.flow.MutableStateFlow's StateFlowImpl as the Recomposer writes its state. */
public interface StateHolder {
    /** StateFlowImpl.updateState(expected, value); with a null expected value it is an unconditional set. */
    boolean compareAndSet(Object expected, Object value);
}
