package helpers;

/** Stand-in for androidx.core's TypefaceCompat.ResourcesCallbackAdapter: its font callback, or null. */
public final class FontRequestHolder {
    public Object callback;
}
