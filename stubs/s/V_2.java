package s;

/** Stand-in for androidx.compose.animation.core.TargetBasedAnimation: the spec, converter and the two values. */
public final class V_2 {
    public final E_2 spec;
    public final C2.k_2 converter;
    public final Object initialValue;
    public final Object targetValue;

    /**
     * This stub drops initialVelocity, unlike TargetBasedAnimation, which keeps it as the start
     * velocity.
     */
    public V_2(E_2 spec, C2.k_2 converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
    }
}
