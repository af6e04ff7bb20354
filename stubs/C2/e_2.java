// Stand-in for kotlinx.coroutines.flow.Flow under the short name the code uses (h = collect).
package C2;

public interface e_2 {
    Object h(kotlinx.coroutines.flow.FlowCollector collector, g2.d_2 continuation);
}
