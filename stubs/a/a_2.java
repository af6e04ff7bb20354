package a;

import androidx.compose.material.icons.Icons;

/** Stand-in for merged statics: TextUnit sp, material icon caches and getters. */
public final class a_2 {
    /** Cache of Icons.Filled.Public. */
    public static d0.e_2 h;
    /** Cache of Icons.AutoMirrored.Filled.Send. */
    public static d0.e_2 a;

    private a_2() {
    }

    public static long A(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** The node card's trailing arrow. */
    public static d0.e_2 s() {
        return new d0.e_2(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt
                .getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** The mode sheet's hint icon. */
    public static d0.e_2 u() {
        return new d0.e_2(androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE));
    }
}
