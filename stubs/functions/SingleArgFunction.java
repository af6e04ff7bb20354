package functions;

/** Stand-in for kotlin.jvm.functions.Function1; extends it. */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
