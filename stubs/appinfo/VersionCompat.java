// Stand-in for androidx.core PackageInfoCompat (getLongVersionCode).
package appinfo;

import android.content.pm.PackageInfo;

import androidx.core.content.pm.PackageInfoCompat;

public final class VersionCompat {
    private VersionCompat() {}

    public static long getLongVersionCode(PackageInfo info) {
        return PackageInfoCompat.getLongVersionCode(info);
    }
}
