package app.crash

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.pridevik.app.PRIDEVIKApplication
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The supported UI languages (not node regions), the selected language code, and the callbacks run
 * after the language changes.
 */
object RegionList {
    @JvmField
    val items: List<RegionItem> = listOf(
        RegionItem("zh-Hans", "简体中文"),
        RegionItem("zh-Hant", "繁體中文"),
        RegionItem("en", "English"),
        RegionItem("es", "Español"),
        RegionItem("ar", "العربية"),
        RegionItem("pt", "Português"),
        RegionItem("hi", "हिन्दी"),
        RegionItem("fr", "Français"),
        RegionItem("ru", "Русский"),
    )

    /** The same list as [items]. */
    @JvmField
    val regions: List<RegionItem> = items

    /** The selected code: the saved app_language, else the one the device locale maps to. */
    @JvmField
    val selected: MutableState<String> = mutableStateOf(savedCode())

    /**
     * Copy-on-write lets listeners be added or removed, even from another thread, while the list
     * is being iterated.
     */
    @JvmField
    val listeners: MutableList<() -> Unit> = CopyOnWriteArrayList()

    private fun savedCode(): String {
        // When instance is null, nothing saved is read and the device locale decides.
        val saved = PRIDEVIKApplication.instance
            ?.getSharedPreferences("pridevik_prefs", Context.MODE_PRIVATE)
            ?.getString("app_language", null)
        if (saved != null) return saved
        val locale = Locale.getDefault()
        return when {
            // Taiwan and Hong Kong map to traditional Chinese; any other zh locale, including one
            // with no country, maps to simplified.
            locale.language == "zh" && (locale.country == "TW" || locale.country == "HK") -> "zh-Hant"
            locale.language == "zh" -> "zh-Hans"
            else -> locale.language
        }
    }
}
