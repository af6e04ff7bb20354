// Stand-in for com.google.gson.internal.Excluder (final, so held rather than extended).
package options;

import com.google.gson.internal.Excluder;

public final class DefaultOptions {
    public static final DefaultOptions DEFAULT = new DefaultOptions(Excluder.DEFAULT);

    public final Excluder excluder;

    private DefaultOptions(Excluder excluder) {
        this.excluder = excluder;
    }
}
