package ui

/** The settings section's rows (the same composables as [AppUtils.IconTextRow] and [SheetRows]'s). */
object SettingsRows {
    /** A settings row: coloured icon, title, optional subtitle; a tap runs [onClick]. */
    @JvmStatic
    fun item(icon: vector.VectorImage, color: Long, title: String, subtitle: String?, onClick: Function0<*>, composer: runtime.ComposeContext, changed: Int, defaults: Int) =
        AppUtils.IconTextRow(icon, color, title, subtitle, onClick, composer as H.p, changed, defaults)

    /** The divider between settings rows. */
    @JvmStatic
    fun divider(changed: Int, composer: runtime.ComposeContext) = SheetRows.Divider(changed, composer as H.p)

    /** An empty icon-sized slot. */
    @JvmStatic
    fun placeholder(changed: Int, composer: runtime.ComposeContext) = SheetRows.IconSlot(changed, composer as H.p)
}
