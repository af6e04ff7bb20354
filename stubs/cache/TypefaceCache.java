package cache;

import android.util.LruCache;

import font.TypefaceRequest;
import font.TypefaceResult;

/** Stand-in for Compose text's typeface result LruCache (internal); extends android.util.LruCache. */
public class TypefaceCache extends LruCache<TypefaceRequest, TypefaceResult> {
    public TypefaceCache(int maxSize) {
        super(maxSize);
    }
}
