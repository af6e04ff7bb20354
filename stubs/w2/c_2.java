// Stand-in for kotlin.reflect.KProperty under the short name the code uses.
package w2;

public interface c_2 extends kotlin.reflect.KProperty {
}
