// Stand-in for androidx.core.content.pm.PackageInfoCompat (getLongVersionCode).
package O0;

import android.content.pm.PackageInfo;

import androidx.core.content.pm.PackageInfoCompat;

public final class a_2 {
    private a_2() {
    }

    public static long b(PackageInfo packageInfo) {
        return PackageInfoCompat.getLongVersionCode(packageInfo);
    }
}
