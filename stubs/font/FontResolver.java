package font;

import widget.FontLoaderHolder;

/** Stand-in for Compose text's FontFamilyResolverImpl: its font-list and platform typeface adapters. */
public final class FontResolver {
    public Object registry;
    public FontLoaderHolder platformLoader;
}
