// Stand-in for sing-box libbox (no native core here): a type the service's interface methods name.
package io.nekohasekai.libbox;

public class WIFIState {
}
