/*
 * Opens settings sheets from the launched MainActivity by their labels and checks each change
 * three ways: the value read back from the app's store, the text under the row's title, and the
 * JSON that PrideVikService.buildConfig produces afterwards. Before launch, the proxy mode and DNS
 * provider are stored through ProxyModeManager and appLaunchCoroutine so each test starts from a
 * known value. Shared state a test changes, namely the config center, the force-global switch and
 * RegionList.selected, is set back at the end.
 */
package com.pridevik.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.bottomsheet.appLaunchCoroutine
import app.crash.DnsProvider
import app.crash.GlobalModeReader
import app.crash.ProxyMode
import app.crash.ProxyModeManager
import app.crash.ProxyModeReader
import app.crash.RegionList
import app.crash.StoreDataReader
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pridevik.app.AppLauncher.launch
import com.pridevik.app.AppLauncher.tap
import com.pridevik.app.AppLauncher.windows
import com.pridevik.app.service.PrideVikService
import configcenter.ConfigCenter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 7-10: the settings sheets, from the launched MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SettingsSheetsTest {
    /**
     * The application context used for store reads, preference reads and the activity shadow.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun modeSheetSavesTheModeAndTheNextConfigFollowsIt() {
        // Smart is stored first so that choosing global is a real change.
        runBlocking { ProxyModeManager.setProxyMode(app, ProxyMode.SMART) }
        launch()
        tap("[Settings]"); tap("代理模式"); tap("全局模式")
        assertEquals("global", runBlocking { ProxyModeReader(app).read() })
        assertEquals("全局模式", rowValue("代理模式"))
        // Global mode builds a route with no rule set.
        assertFalse(config()["route"].asJsonObject.has("rule_set"))
        tap("代理模式"); tap("智能模式")
        assertEquals("smart", runBlocking { ProxyModeReader(app).read() })
        assertEquals("智能模式", rowValue("代理模式"))
        // Smart mode puts geoip-cn first among the route's rule sets.
        assertEquals("geoip-cn", config()["route"].asJsonObject["rule_set"].asJsonArray[0].asJsonObject["tag"].asString)
    }

    @Test
    fun storedModeAndSwitchAreRestoredSoLaterChangesAreSaved() {
        // Stored values smart and force-global on, while the in-memory states below get the
        // opposite values.
        runBlocking { ProxyModeManager.setProxyMode(app, ProxyMode.SMART); ProxyModeManager.setSmartModeForceGlobal(app, true) }
        // A new process: the in-memory states start at their defaults, then the application starts.
        ProxyModeManager.proxyModeState.value = ProxyMode.GLOBAL
        ProxyModeManager.globalSwitchState.value = false
        // onCreate must load the stored values into the states; otherwise they keep GLOBAL and
        // false.
        app.onCreate()
        launch()  // its start-up tasks sync the center's switch, which is off
        // After the sync the stored switch follows the center's, which is off.
        assertEquals(false, runBlocking { GlobalModeReader(app).read() })
        tap("[Settings]"); tap("代理模式"); tap("全局模式")
        // The stored mode was smart, so reading global proves the later choice was saved.
        assertEquals("global", runBlocking { ProxyModeReader(app).read() })
    }

    @Test
    fun serverForcedGlobalShowsGlobalAndDisablesBothModes() {
        val appConfig = center.data.getAsJsonObject("app_config")
        // Forced through the center's app_config; the finally block sets it back both there and in
        // the app's store, since the sync persisted it.
        appConfig.addProperty("smart_mode_force_global", true)
        try {
            runBlocking { ProxyModeManager.setProxyMode(app, ProxyMode.SMART) }
            launch()  // its start-up tasks run SyncRemoteSwitchAction
            tap("[Settings]"); tap("代理模式")
            assertEquals(listOf(false, false), option("智能模式"))  // [selected, enabled]
            // Global shows as selected even though the stored mode is smart, and it is disabled
            // too.
            assertEquals(listOf(true, false), option("全局模式"))
        } finally {
            appConfig.addProperty("smart_mode_force_global", false)
            runBlocking { ProxyModeManager.setSmartModeForceGlobal(app, false) }
        }
    }

    @Test
    fun dnsSheetSavesTheProviderAndTheNextConfigUsesIt() {
        // Stores the system provider first, with an empty block, so picking Google is a change.
        runBlocking { appLaunchCoroutine(app, DnsProvider.SYSTEM) {} }
        launch()
        tap("[Settings]"); tap("DNS"); tap("Google DNS")
        assertEquals("google", runBlocking { StoreDataReader(app).read() })
        assertEquals("Google DNS", rowValue("DNS"))
        assertEquals("https://8.8.8.8/dns-query", config()["dns"].asJsonObject["servers"].asJsonArray[0].asJsonObject["address"].asString)
    }

    @Test
    fun languageSheetSetsTheAppLocaleAndReloadsTheNodesInIt() {
        // Starts from English so the switch below changes the region names.
        RegionList.selected.value = "en"
        launch()
        tap("[Settings]"); tap("语言"); tap("繁體中文")
        // The stored tag is zh-Hant while AppCompatDelegate reports the locale as zh-TW.
        assertEquals("zh-Hant", app.getSharedPreferences("pridevik_prefs", Context.MODE_PRIVATE).getString("app_language", null))
        assertEquals("zh-TW", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        tap("当前节点")
        // Region names in Traditional Chinese show the nodes were reloaded in the new locale.
        assertTrue(windows().toString(), windows().containsAll(listOf("日本 · 東京", "美國 · 洛杉磯")))
        // Put back so later tests start in English; it is skipped if an assertion above fails.
        RegionList.selected.value = "en"
    }

    @Test
    fun aboutSheetOpensTheWebsite() {
        launch()
        tap("[Settings]"); tap("关于我们"); tap("官方网站")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The center's base URL plus "/site".
        assertEquals(center.baseUrl + "/site", intent.dataString)
    }

    @Test
    fun linkNoAppCanOpenShowsAToast() {
        launch()
        // Makes startActivity throw when no activity resolves the intent, so the app's toast path
        // runs.
        shadowOf(app).checkActivities(true)
        tap("[Settings]"); tap("关于我们"); tap("官方网站")
        assertEquals("无法打开链接", ShadowToast.getTextOfLatestToast())
    }

    /** The value a settings row shows under its title. */
    private fun rowValue(title: String): String = windows().let { it[it.indexOf(title) + 1] }

    /** The config the service builds for a connect now (the rule-set file ready). */
    private fun config(): JsonObject = JsonParser.parseString(PrideVikService.buildConfig("hk1.example.com", 443, "/ws",
        "6f1c2b9e-3d4a-4c5b-9e8f-0a1b2c3d4e5f", true, false, Robolectric.buildService(PrideVikService::class.java).create().get().prepareRuleSet())).asJsonObject

    /** [selected, enabled] of the option row showing [label] in the top sheet. */
    private fun option(label: String): List<Boolean> {
        // The last window view is the topmost sheet; first() throws if no unmerged semantics node
        // has this text.
        val node = composeRoot(WindowManagerGlobal.getInstance().windowViews.last())!!.semanticsOwner
            .getAllSemanticsNodes(true).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        // Selected counts only when set to true; enabled means the Disabled property is absent.
        return listOf(node.config.getOrNull(SemanticsProperties.Selected) == true, !node.config.contains(SemanticsProperties.Disabled))
    }

    /**
     * Depth-first over the view tree: the first ViewRootForTest found, or null when there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    companion object {
        private lateinit var center: ConfigCenter

        @BeforeClass @JvmStatic
        fun startConfigCenter() {
            center = ConfigCenter.shared()
        }
    }
}
