/*
 * Runs the server list against a real local config service, started once per class by the
 * ConfigService rule, and checks cached, fetched, filtered and picked servers. Gate is a loopback
 * proxy that the tests point every domain URL at. It accepts the app's connections but forwards
 * them to port 443 only after open(), so a test can see the fetch still running. Tests set zone
 * and network with onNetwork before Home starts and restore the zone afterwards. openServerList is
 * the shared way in, through Home's button.
 */
package com.dalteza.vpn

import android.app.Activity
import android.provider.Settings
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.dalteza.vpn.data.MMKVManager
import com.dalteza.vpn.data.api.GithubApiModel
import com.dalteza.vpn.data.api.TonVpnApiServer
import com.dalteza.vpn.service.V2RayVpnService
import com.dalteza.vpn.ui.MainActivity
import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ServerListTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val configService = ConfigService()
    }

    private val zone = TimeZone.getDefault()
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun startOnHome(): Pair<MainActivity, Screen> {
        // Fixes ANDROID_ID before Home starts, then hands over to the top-level startOnHome, which
        // this private one hides by name.
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        return com.dalteza.vpn.startOnHome()
    }

    @Test
    fun showsCachedThenFetchedServersForTehranOnWifiAndPicksOne() {
        onNetwork("Asia/Tehran", wifi = true)
        val (activity, screen) = startOnHome()
        val kv = MMKVManager.getInstance()
        // The cached configs are written after Home starts but before the list opens.
        kv.encode("configs", configs(server("Cached Server", "Asia/Tehran", "WIFI")))
        Gate().use { gate ->
            kv.encode("domains", gate.domains)
            openServerList(activity, screen)
            // The loading row stands in for the cached servers while the fetch runs.
            screen.waitUntil { screen.shows("Fetching Servers") }
            assertFalse(screen.shows("Cached Server"))
            // After 5 s the dialog offers to stop waiting for the fetch: its first button cancels.
            val firstRunMessage = ShadowDialog.getLatestDialog()
            screen.waitUntil { ShadowDialog.getLatestDialog() != firstRunMessage }
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            // The dialog hosts a single Compose root. Its merged semantics give one node per
            // button, filtered to those with a click action.
            val buttons = screen.views(dialog).filterIsInstance<ViewRootForTest>().single().semanticsOwner
                .getAllSemanticsNodes(mergingEnabled = true).filter { SemanticsActions.OnClick in it.config }
            buttons.first().config[SemanticsActions.OnClick].action!!.invoke()
            // Cancelling the wait brings back the cached servers, while the fetch stays held at
            // the gate.
            screen.waitUntil { screen.shows("Cached Server") }
            assertFalse(screen.shows("Fetching Servers"))
            gate.open()
            // Once the gate opens, the held requests reach the service and the fetched list
            // replaces the cached one.
            screen.waitUntil { screen.shows("Netherlands (Wi-Fi)") }
        }
        // This is an exact match, unlike shows, which accepts any text containing the string.
        assertTrue(screen.texts().contains("Iran"))
        listOf("Cached Server", "United States", "France", "Canada").forEach { assertFalse(it, screen.shows(it)) }

        screen.click("Netherlands (Wi-Fi)")
        screen.waitUntil { screen.shows("Not Secured") }
        assertEquals("nl-iran-wifi", kv.decodeParcelable("selectedCountry", TonVpnApiServer::class.java)!!.name)
        // Picking a server requests a stop of V2RayVpnService, seen in the application's
        // stopped-service queue.
        assertEquals(V2RayVpnService::class.java.name, shadowOf(application).nextStoppedService.component!!.className)
        assertTrue(screen.shows("Netherlands (Wi-Fi)"))
    }

    @Test
    fun filtersFetchedServersElsewhereAndSaysWhenNoneIsLeft() {
        onNetwork("Asia/Dubai")
        val (activity, screen) = startOnHome()
        openServerList(activity, screen)
        // This fetch has no gate, so the list fills as soon as the service answers.
        screen.waitUntil { screen.shows("United Arab Emirates") }
        assertTrue(screen.shows("Japan"))
        assertFalse(screen.shows("United States"))

        activity.onBackPressedDispatcher.onBackPressed()
        // Only the zone changes and the mobile network from onNetwork stays. No fetched server is
        // kept for Asia/Kolkata, so the list ends empty.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        Gate().use { gate ->
            MMKVManager.getInstance().encode("domains", gate.domains)
            openServerList(activity, screen)
            screen.waitUntil { screen.shows("Fetching Servers") }
            gate.open()
            screen.waitUntil { screen.shows("No server was found") }
        }
    }

    /**
     * A domain list whose every URL leads to the config-service stand-in through a gate that
     * passes connections on only once opened, so a test sees the fetch still running.
     */
    private class Gate : Closeable {
        /**
         * Port 0 takes any free loopback port, with a backlog of 50. The domains below embed that
         * port.
         */
        private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        private val opened = CountDownLatch(1)
        /**
         * All six domain fields get the same URL, so whichever one the app picks leads to this
         * gate.
         */
        val domains = "https://other.vpn-service.example:${socket.localPort}/".let { GithubApiModel(it, it, it, it, it, it) }

        init {
            // Each accepted connection gets its own daemon thread. That thread blocks on the
            // latch, then connects to loopback port 443 and pumps bytes both ways, one thread per
            // direction. When close() shuts the server socket, accept throws and the loop ends
            // through break.
            thread(isDaemon = true) {
                while (true) {
                    val app = runCatching { socket.accept() }.getOrNull() ?: break
                    thread(isDaemon = true) {
                        opened.await()
                        val service = Socket(InetAddress.getLoopbackAddress(), 443)
                        // runCatching swallows the error raised when either side closes mid-copy.
                        thread(isDaemon = true) { runCatching { service.inputStream.copyTo(app.outputStream) } }
                        runCatching { app.inputStream.copyTo(service.outputStream) }
                    }
                }
            }
        }

        /**
         * Counting the latch down to zero releases the connections already waiting and lets any
         * later ones through at once.
         */
        fun open() = opened.countDown()

        /**
         * Only the listening socket closes. Pipes already running are left to their daemon
         * threads.
         */
        override fun close() = socket.close()
    }
}

/** Opens the server list as a user does, with Home's select-country button. */
fun openServerList(activity: Activity, screen: Screen) {
    // findViewById can return null before Home is laid out, and `== true` treats that as not ready
    // yet.
    screen.waitUntil { activity.findViewById<View>(R.id.select_country_button)?.isShown == true }
    // Robolectric runs view animations even once their page is gone: let Home's fade end first.
    screen.settle()
    activity.findViewById<View>(R.id.select_country_button).performClick()
    // "Server Locations" marks that the list page is showing.
    screen.waitUntil { screen.shows("Server Locations") }
}
