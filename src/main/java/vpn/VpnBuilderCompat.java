package vpn;

import android.net.VpnService;

/** The service's API-29 VpnService.Builder settings, kept out of line as the service calls them. */
public final class VpnBuilderCompat {
    /**
     * The class has no instances; it only holds a static helper.
     */
    private VpnBuilderCompat() {}

    public static void applyApi29Settings(VpnService.Builder builder) {
        // setMetered exists only from API 29, so this must be called only on API 29 or later.
        builder.setMetered(false);
    }
}
