// Stand-in for androidx.compose.animation.core.TwoWayConverter under the short name the code uses.
package C2;

public interface k_2 extends androidx.compose.animation.core.TwoWayConverter {
}
