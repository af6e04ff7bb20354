package intrinsics;

/** Stand-in for kotlin.jvm.internal.Lambda (also lambdas.LambdaBase); extends it. */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
