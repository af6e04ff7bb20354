package app.crash

/**
 * 代理模式。label 是保存在 DataStore (selected_proxy_mode) 中的值，也用于日志。
 */
enum class ProxyMode(@JvmField val label: String) {
    /**
     * label is persisted, so renaming it makes saved SMART selections load as GLOBAL.
     */
    SMART("smart"),
    GLOBAL("global");

    companion object {
        /** The mode saved under [label]; GLOBAL when nothing (or an unknown label) was saved. */
        @JvmStatic
        fun fromLabel(label: String?): ProxyMode = entries.firstOrNull { it.label == label } ?: GLOBAL
    }
}
