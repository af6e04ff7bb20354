// Stand-in for sing-box libbox (no native core here): the tun settings the core hands to openTun.
package io.nekohasekai.libbox;

public interface TunOptions {
    int getMTU();

    String getDNSServerAddress() throws Exception;
}
