// Stand-in for kotlin.jvm.internal.Reflection (its factory field).
package q2;

public final class u_2 {
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();

    private u_2() {
    }
}
