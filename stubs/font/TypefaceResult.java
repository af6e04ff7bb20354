package font;

/** Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable: a typeface and whether it may be cached. */
public final class TypefaceResult {
    public final Object value;
    public final boolean cacheable;

    public TypefaceResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    public boolean isCacheable() {
        return cacheable;
    }
}
