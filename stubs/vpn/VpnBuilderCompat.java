// Stand-in for the R8 outline of the service's API-29 VpnService.Builder call.
package vpn;

import android.net.VpnService;

public final class VpnBuilderCompat {
    private VpnBuilderCompat() {}

    public static void applyApi29Settings(VpnService.Builder builder) {
        builder.setMetered(false);
    }
}
