package model

/** A language entry as the language rows name it; its one kind is app.crash.RegionItem. */
interface SwitchEntry
