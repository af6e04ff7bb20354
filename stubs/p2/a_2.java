// Stand-in for kotlin.jvm.functions.Function0 under the short name the code uses.
package p2;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
