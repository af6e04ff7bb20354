// Stand-in for sing-box libbox (no native core here): what the core asks of the app.
package io.nekohasekai.libbox;

public interface PlatformInterface {
    void autoDetectInterfaceControl(int fd) throws Exception;

    int openTun(TunOptions options) throws Exception;

    boolean useProcFS();

    int findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort,
            String destinationAddress, int destinationPort) throws Exception;

    String packageNameByUid(int uid) throws Exception;

    int uidByPackageName(String packageName) throws Exception;

    void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws Exception;

    NetworkInterfaceIterator getInterfaces() throws Exception;

    boolean underNetworkExtension();

    void clearDNSCache();

    WIFIState readWIFIState();

    void writeLog(String message);

    boolean usePlatformDefaultInterfaceMonitor();

    boolean usePlatformInterfaceGetter();

    boolean usePlatformAutoDetectInterfaceControl();
}
