/*
 * Creates a service only to get a Context and the rule-set directory from prepareRuleSet, after
 * storing smart mode and Google DNS before each test. Each test then parses
 * PrideVikService.buildConfig output for one fixed node and checks the outbound, route and DNS
 * sections. Deleting geoip-cn.srs from that directory shows buildConfig then builds a route with
 * no rule set and no rule mentioning it.
 */
package com.pridevik.app.service

import app.bottomsheet.appLaunchCoroutine
import app.crash.DnsProvider
import app.crash.ProxyMode
import app.crash.ProxyModeManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildConfigTest {
    private lateinit var service: PrideVikService
    private var ruleSetDir: File? = null

    @Before
    fun smartModeAndGoogleDns() {
        // create() runs onCreate, giving a working Context for the mode and DNS stores.
        service = Robolectric.buildService(PrideVikService::class.java).create().get()
        runBlocking {
            ProxyModeManager.setProxyMode(service, ProxyMode.SMART)
            appLaunchCoroutine(service, DnsProvider.GOOGLE) {}
        }
        // Kept in a field so the fallback test can delete the file from it before building.
        ruleSetDir = service.prepareRuleSet()
    }

    private fun config(): JsonObject = JsonParser.parseString(
        PrideVikService.buildConfig("hk1.example.com", 8443, "/ws", UUID, true, false, ruleSetDir)
    ).asJsonObject

    @Test
    fun smartTlsNodeRoutesThroughRuleSetAndChosenDns() {
        val config = config()
        val proxy = config["outbounds"].asJsonArray[0].asJsonObject
        assertEquals("vless", proxy["type"].asString)
        assertEquals("hk1.example.com", proxy["server"].asString)
        assertEquals(8443, proxy["server_port"].asInt)
        assertEquals(UUID, proxy["uuid"].asString)
        assertEquals("/ws", proxy["transport"].asJsonObject["path"].asString)
        // TLS server_name is the node's own server host.
        assertEquals("hk1.example.com", proxy["tls"].asJsonObject["server_name"].asString)
        val route = config["route"].asJsonObject
        assertEquals("geoip-cn", route["rule_set"].asJsonArray[0].asJsonObject["tag"].asString)
        // Traffic no rule matches goes to the proxy outbound.
        assertEquals("proxy", route["final"].asString)
        assertEquals("https://8.8.8.8/dns-query",
            config["dns"].asJsonObject["servers"].asJsonArray[0].asJsonObject["address"].asString)
    }

    @Test
    fun missingRuleSetFileFallsBackToGlobal() {
        // Deleted after setup prepared it, so config() builds with the file gone.
        File(ruleSetDir, "geoip-cn.srs").delete()
        val route = config()["route"].asJsonObject
        assertFalse(route.has("rule_set"))
        assertFalse(route["rules"].toString().contains("geoip-cn"))
    }

    private companion object {
        const val UUID = "6f1c2b9e-3d4a-4c5b-9e8f-0a1b2c3d4e5f"
    }
}
