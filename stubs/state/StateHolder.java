package state;

/** Stand-in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl; also C2.P_2, which implements it). */
public interface StateHolder {
    void setValue(Object value);

    /** StateFlowImpl.updateState(expected, value); with a null expected value it is an unconditional set. */
    boolean compareAndSet(Object expected, Object value);
}
