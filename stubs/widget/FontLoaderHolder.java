package widget;

/** Stand-in for Compose text's PlatformFontFamilyTypefaceAdapter (internal): holds the platform typeface loader. */
public final class FontLoaderHolder {
    public Object loader;
}
