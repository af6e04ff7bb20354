package model

/** A language entry: its code and display name (app.crash.RegionItem is this entry's list kind). */
open class SwitchEntry(@JvmField val code: String, @JvmField val name: String?)
