// Stand-in for kotlin.ranges.IntProgression (read through its `last` value).
package ranges;

public class IntProgression {
    public final int last;

    public IntProgression(int start, int endInclusive, int step) {
        last = kotlin.ranges.IntProgression.Companion.fromClosedRange(start, endInclusive, step).getLast();
    }
}
