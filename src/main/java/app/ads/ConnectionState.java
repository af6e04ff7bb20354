/*
 * Four phases of the VPN link; VpnViewModel keeps the current one in its connectionState holder.
 */
package app.ads;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
