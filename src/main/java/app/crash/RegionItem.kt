package app.crash

/**
 * One supported UI language: its code (as stored under app_language and sent as Accept-Language)
 * and its display name.
 */
data class RegionItem(
    @JvmField val code: String,
    @JvmField val name: String?,
) : model.SwitchEntry
