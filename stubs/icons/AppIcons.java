package icons;

import androidx.compose.material.icons.Icons;

/** Stand-in for material icon caches (Settings, Route) and getters (DNS row, about row). */
public final class AppIcons {
    public static vector.VectorImage settings;
    public static vector.VectorImage route;

    private AppIcons() {
    }

    public static vector.VectorImage dnsIcon() {
        return new vector.VectorImage(androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE));
    }

    public static vector.VectorImage footerIcon() {
        return new vector.VectorImage(androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE));
    }
}
