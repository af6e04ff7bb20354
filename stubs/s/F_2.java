package s;

/** Stand-in for InfiniteTransition.TransitionAnimationState: values, converter, animation, flags, owning transition. */
public class F_2 {
    public Object i;
    public Object j;
    public C2.k_2 k;
    public V_2 m;
    public boolean n;
    public boolean o;
    public Transition q;

    /** The owning InfiniteTransition: b is its refreshChildNeeded state. */
    public static class Transition {
        public androidx.compose.runtime.MutableState b;
    }
}
