package functions;

/** Stand-in for kotlin.jvm.functions.Function1 (also functions.SingleArgFunction); extends it. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
