package app.crash

import com.pridevik.app.R

/**
 * DNS 选择。id 保存在 DataStore (selected_dns) 中；labelRes 是显示名。
 * The service picks the DoH address by ordinal (1 Google, 2 Cloudflare, 4 Quad9, else AliDNS), so
 * the declaration order must stay as it is.
 */
enum class DnsProvider(@JvmField val id: String, @JvmField val labelRes: Int) {
    /**
     * The id strings are persisted, so renaming one makes saved selections load as SYSTEM.
     */
    SYSTEM("system", R.string.dns_system),
    GOOGLE("google", R.string.dns_google),
    CLOUDFLARE("cloudflare", R.string.dns_cloudflare),
    ALIDNS("alidns", R.string.dns_alidns),
    /**
     * New entries go after QUAD9 so that the existing ordinals keep their meaning.
     */
    QUAD9("quad9", R.string.dns_quad9);

    companion object {
        /** The provider saved under [id]; SYSTEM when nothing (or an unknown id) was saved. */
        @JvmStatic
        fun fromId(id: String?): DnsProvider = entries.firstOrNull { it.id == id } ?: SYSTEM
    }
}
