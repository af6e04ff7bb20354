package functions;

/** Stand-in for kotlin.jvm.functions.Function2; extends it. */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
