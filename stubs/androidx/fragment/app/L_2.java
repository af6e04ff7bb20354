package androidx.fragment.app;

import androidx.compose.ui.text.font.FontWeight;

import font.GenericFamily;

/** Stand-in for Compose text's PlatformTypefaces (internal): k = createNamed, j = createDefault. */
public interface L_2 {
    Object k(GenericFamily family, FontWeight fontWeight, int fontStyle);

    Object j(FontWeight fontWeight, int fontStyle);
}
