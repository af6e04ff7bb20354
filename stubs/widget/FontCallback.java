package widget;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Stand-in for androidx.core's ResourcesCompat.FontCallback; extends it, onFontLoaded hands on to onFontRetrieved. */
public abstract class FontCallback extends ResourcesCompat.FontCallback {
    public void onFontLoaded(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
