/*
 * Tests how CountryListViewModel picks servers and the config-service URL from the device's
 * timezone and network. onNetwork sets the default TimeZone, and through Robolectric shadows it
 * also sets the active network type, the transport capability and the carrier name. The server and
 * configs helpers build minimal API models. The tests store these in MMKV under "configs" or
 * "domains" and then read the model. The @After hook restores the zone, because
 * TimeZone.setDefault changes it for the whole JVM.
 */
package com.dalteza.vpn

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.telephony.TelephonyManager
import com.dalteza.vpn.data.MMKVManager
import com.dalteza.vpn.data.api.GithubApiModel
import com.dalteza.vpn.data.api.TonVpnApiModel
import com.dalteza.vpn.data.api.TonVpnApiServer
import com.dalteza.vpn.data.api.TonVpnApiSettings
import com.dalteza.vpn.ui.screens.countryList.CountryListViewModel
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** Puts the device in a timezone, on Wi-Fi or on mobile data with a carrier. */
fun onNetwork(zone: String, wifi: Boolean = false, carrier: String = "") {
    // The change is JVM-wide and outlives the test, so each caller has to restore the earlier zone
    // itself.
    TimeZone.setDefault(TimeZone.getTimeZone(zone))
    val application = RuntimeEnvironment.getApplication()
    val connectivity = application.getSystemService(ConnectivityManager::class.java)
    // The legacy NetworkInfo and the NetworkCapabilities transport get the same kind, so code
    // reading either API sees the same Wi-Fi or cellular network.
    val type = if (wifi) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE
    shadowOf(connectivity).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
    )
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(
        if (wifi) NetworkCapabilities.TRANSPORT_WIFI else NetworkCapabilities.TRANSPORT_CELLULAR
    )
    // The capabilities are attached to whatever network the connectivity shadow reports as active.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    // This is set on every call, including with the empty default, so a carrier from an earlier
    // case does not carry over.
    shadowOf(application.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName(carrier)
}

/**
 * Builds a server with id 1, display name equal to name, country "us" and an empty JSON
 * configuration. Only the variation tags and the comma-separated timezone list change between
 * servers.
 */
fun server(name: String, timezone: String?, vararg variations: String) =
    TonVpnApiServer(1, name, name, "us", "{}", variations = variations.toList(), timezone = timezone)

/**
 * Wraps the servers in a model whose settings are fixed values that these tests never vary.
 */
fun configs(vararg servers: TonVpnApiServer) = TonVpnApiModel(
    TonVpnApiSettings("", "", "", false, false, 0, false, false, false, false, "1.0", true, false), servers.toList()
)

@RunWith(RobolectricTestRunner::class)
class FilterRulesTest {

    private val zone = TimeZone.getDefault()
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun serversAreFilteredForTheZoneAndNetwork() {
        MMKVManager.getInstance().encode(
            "configs", configs(
                server("wifi", "Asia/Tehran", "WIFI"), server("mci", "Asia/Tehran", "IR-MCI"),
                server("gulf", "Asia/Dubai,Asia/Qatar"), server("world", null)
            )
        )
        // Builds a new model for each case so its servers are computed under that case's zone and
        // network. Idling the main looper lets posted work finish before servers.value is read.
        fun kept(zone: String, wifi: Boolean = false, carrier: String = ""): List<String> {
            onNetwork(zone, wifi, carrier)
            val model = CountryListViewModel(application)
            shadowOf(Looper.getMainLooper()).idle()
            return model.servers.value!!.map { it.name }
        }
        // In Asia/Tehran, Wi-Fi keeps only the WIFI-tagged server, a matching carrier keeps only
        // its tagged server, and any other carrier keeps nothing. Asia/Qatar matches the second
        // entry of "Asia/Dubai,Asia/Qatar". Asia/Kolkata keeps nothing, even on Wi-Fi.
        // Europe/Berlin keeps all four servers in stored order.
        assertEquals(listOf("wifi"), kept("Asia/Tehran", wifi = true))
        assertEquals(listOf("mci"), kept("Asia/Tehran", carrier = "MCI"))
        assertEquals(listOf<String>(), kept("Asia/Tehran", carrier = "Rightel"))
        assertEquals(listOf("gulf"), kept("Asia/Qatar"))
        assertEquals(listOf<String>(), kept("Asia/Kolkata", wifi = true))
        assertEquals(listOf("wifi", "mci", "gulf", "world"), kept("Europe/Berlin"))
    }

    @Test
    fun configServiceUrlFollowsTheZoneAndNetwork() {
        // Before this test stores "domains", the model yields this fixed URL.
        assertEquals("https://api.vpn-service.example", CountryListViewModel(application).tonAPIUrl)

        val domains = GithubApiModel(
            "https://other.example/", "https://iran-wifi.example/", "https://iran-irancell.example/",
            "https://iran-mci.example/", "https://arab.example/", "https://sri-lanka.example/"
        )
        MMKVManager.getInstance().encode("domains", domains)
        // One model serves every case below, because tonAPIUrl is read after each onNetwork call
        // and follows the zone and network at that moment.
        val model = CountryListViewModel(application)
        fun url(zone: String, wifi: Boolean = false, carrier: String = ""): String {
            onNetwork(zone, wifi, carrier)
            return model.tonAPIUrl
        }
        // Zones outside the listed ones get other. Asia/Colombo gets sriLanka, and Asia/Dubai gets
        // arab even on Wi-Fi. Asia/Tehran splits three ways: by Wi-Fi, and otherwise by carrier
        // name.
        assertEquals(domains.other, url("Europe/Berlin", wifi = true))
        assertEquals(domains.sriLanka, url("Asia/Colombo"))
        assertEquals(domains.arab, url("Asia/Dubai", wifi = true))
        assertEquals(domains.iranWifi, url("Asia/Tehran", wifi = true))
        assertEquals(domains.iranDataMci, url("Asia/Tehran", carrier = "MCI"))
        assertEquals(domains.iranDataIrancell, url("Asia/Tehran", carrier = "Irancell"))
    }
}
