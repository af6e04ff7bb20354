// Stand-in for sing-box libbox's BoxService (no native core here): start() opens the tun through the
// platform with the tun inbound's settings, close() releases it; no traffic is forwarded.
package io.nekohasekai.libbox;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.InetAddress;
import java.nio.ByteBuffer;

public final class BoxService {
    private final JsonObject tun;
    private final PlatformInterface platform;
    private int tunFd = -1;

    BoxService(JsonObject tun, PlatformInterface platform) {
        this.tun = tun;
        this.platform = platform;
    }

    public void start() throws Exception {
        platform.writeLog("inbound/tun[" + tag() + "]: opening tun");
        int fd = platform.openTun(new TunOptions() {
            @Override
            public int getMTU() {
                return tun.has("mtu") ? tun.get("mtu").getAsInt() : 9000;
            }

            @Override
            public String getDNSServerAddress() throws Exception {
                return dnsHijackAddress();
            }
        });
        if (fd < 0) {
            throw new Exception("start inbound/tun[" + tag() + "]: configure tun interface: invalid file descriptor");
        }
        tunFd = fd;
        platform.writeLog("inbound/tun[" + tag() + "]: started at fd " + fd);
        platform.writeLog("sing-box started (stand-in core: no traffic is forwarded)");
    }

    /**
     * Only the stored descriptor is forgotten and logged here, and the descriptor itself is not
     * closed, while the real service shuts down the running core and all its inbounds.
     */
    public void close() {
        if (tunFd >= 0) {
            platform.writeLog("inbound/tun[" + tag() + "]: closed fd " + tunFd);
            tunFd = -1;
        }
    }

    private String tag() {
        return tun.has("tag") ? tun.get("tag").getAsString() : "tun";
    }

    // As the core does: the DNS server is the address after the tun's own IPv4 address.
    private String dnsHijackAddress() throws Exception {
        JsonElement address = tun.get("inet4_address");
        if (address != null && address.isJsonArray()) {
            address = address.getAsJsonArray().isEmpty() ? null : address.getAsJsonArray().get(0);
        }
        String[] prefix = address == null ? null : address.getAsString().split("/");
        if (prefix == null || (prefix.length > 1 && Integer.parseInt(prefix[1]) == 32)) {
            throw new Exception("need one more IPv4 address for DNS hijacking");
        }
        int next = ByteBuffer.wrap(InetAddress.getByName(prefix[0]).getAddress()).getInt() + 1;
        return InetAddress.getByAddress(ByteBuffer.allocate(4).putInt(next).array()).getHostAddress();
    }
}
