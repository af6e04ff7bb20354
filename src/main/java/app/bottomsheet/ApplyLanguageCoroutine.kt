/*
 * Switches the app language to a region code, but only when RegionList.regions lists that code.
 * The selection, the stored preference, the listeners and the AppCompat locale are updated in that
 * order.
 */
package app.bottomsheet

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.crash.RegionItem
import app.crash.RegionList
import java.util.Locale

internal fun applyLanguageCoroutine(
    context: Context,
    languageEntry: RegionItem,
) {
    val code = languageEntry.code
    // An unlisted code returns without changing anything.
    if (RegionList.regions.any { it.code == code }) {
        RegionList.selected.value = code
        val prefs = context.getSharedPreferences("pridevik_prefs", android.content.Context.MODE_PRIVATE)
        prefs.edit().putString("app_language", code).apply()
        for (l in RegionList.listeners) l()
        // Codes missing from this when fall back to English, even listed ones. For example, "pt"
        // gives Locale("pt").
        val androidLocale = when (code) {
            "zh-Hans" -> Locale.SIMPLIFIED_CHINESE
            "zh-Hant" -> Locale.TRADITIONAL_CHINESE
            "es" -> Locale("es")
            "ar" -> Locale("ar")
            "pt" -> Locale("pt")
            "hi" -> Locale("hi")
            "fr" -> Locale("fr")
            "ru" -> Locale("ru")
            else -> Locale.ENGLISH
        }
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(androidLocale))
    }
}
