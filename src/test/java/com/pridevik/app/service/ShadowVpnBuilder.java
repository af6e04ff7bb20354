package com.pridevik.app.service;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import com.android.internal.net.VpnConfig;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The system's part of VpnService.Builder, which Robolectric lacks: records what the service asks
 * for, parses the numeric addresses on the JVM (it has no InetAddress.parseNumericAddress), and
 * establishes the tun as a descriptor of a temporary file.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    /** The builder that last established a tun. */
    public static ShadowVpnBuilder last;

    public int mtu;
    public final List<String> addresses = new ArrayList<>();
    public final List<String> routes = new ArrayList<>();
    public final List<String> dnsServers = new ArrayList<>();
    @RealObject private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) throws IOException {
        addresses.add(address + "/" + prefixLength);
        // A numeric string is parsed by getByName without a lookup; a host name would be resolved.
        return builder.addAddress(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) throws IOException {
        routes.add(address + "/" + prefixLength);
        return builder.addRoute(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) throws IOException {
        dnsServers.add(address);
        return builder.addDnsServer(InetAddress.getByName(address));
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        // The MTU is taken from the builder's config at establish time, so it is whatever setMtu
        // left there by then.
        mtu = ((VpnConfig) ReflectionHelpers.getField(builder, "mConfig")).mtu;
        // Only builders that establish a tun are kept here. The field is static, so it holds the
        // previous test's builder until the next establish.
        last = this;
        File tun = File.createTempFile("tun", null);
        // The file is removed only when the JVM exits, not when the descriptor is closed, so each
        // establish adds one.
        tun.deleteOnExit();
        // Reads and writes on this descriptor go to the temporary file, not to a network
        // interface.
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
