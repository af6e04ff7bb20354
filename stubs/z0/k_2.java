package z0;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in for androidx.compose.ui.text.font.FontWeight: holds the real weight. */
public final class k_2 {
    public static final k_2 n = new k_2(FontWeight.Companion.getBold());
    public static final k_2 m = new k_2(FontWeight.Companion.getSemiBold());

    public final FontWeight real;

    public k_2(FontWeight real) {
        this.real = real;
    }
}
