/*
 * Exercises the Home page and its helpers. It covers the disconnected state and its buttons, the
 * connect flow from VPN permission through V2RayVpnService to disconnect, HomeBroadcastReceiver's
 * key filtering, and ConnectionTimerUtil's ticking. The connect test plays the system's part by
 * hand: it answers the permission request, builds the started service with Robolectric and lists
 * it as running in ActivityManager. It then waits for the screen to change. The server is stored
 * in MMKV before Home starts, so Home shows it at once.
 */
package com.dalteza.vpn

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalteza.vpn.data.MMKVManager
import com.dalteza.vpn.data.TonConnectionStatus
import com.dalteza.vpn.data.api.TonVpnApiServer
import com.dalteza.vpn.service.V2RayVpnService
import com.dalteza.vpn.ui.screens.HomeBroadcastReceiver
import com.dalteza.vpn.util.ConnectionTimerUtil
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun homeShowsNotSecuredAndItsButtonsLeadOn() {
        val (activity, screen) = startOnHome()
        // Passing the text as the assert message names the missing label when the check fails.
        listOf("00:00:00", "Start", "Select Country").forEach { assertTrue(it, screen.texts().contains(it)) }
        assertFalse(screen.shows("Upload"))

        activity.findViewById<View>(R.id.connect_button).performClick()
        // With no server picked, the click only toasts, and the application's started-service
        // queue stays empty.
        assertEquals("Please select a server first", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(application).nextStartedService)

        activity.findViewById<View>(R.id.share_button).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.dalteza.vpn",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        )

        openServerList(activity, screen)
    }

    @Test
    fun startConnectsToThePickedServerAndStopDisconnectsKeepingIt() {
        val server = TonVpnApiServer(7, "de-1", "Germany", "de", """{"outbounds":[]}""", timezone = null)
        val kv = MMKVManager.getInstance()
        kv.encode("selectedCountry", server)
        val (activity, screen) = startOnHome()
        assertTrue(screen.shows("Germany"))
        // Reads the TextView on each call, so waitUntil sees the value change.
        fun duration() = activity.findViewById<TextView>(R.id.connection_status_duration).text.toString()

        // Start asks for the VPN permission; refused in the system's dialog, nothing starts.
        activity.findViewById<View>(R.id.connect_button).performClick()
        // The first click starts the permission intent for a result. Answering RESULT_CANCELED
        // must leave the started-service queue empty.
        val refused = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(refused.intent, Activity.RESULT_CANCELED, null)
        assertEquals(null, shadowOf(application).nextStartedService)
        // Asked again, the user accepts.
        activity.findViewById<View>(R.id.connect_button).performClick()
        val permission = shadowOf(activity).nextStartedActivityForResult
        assertEquals(24, permission.requestCode)
        shadowOf(activity).receiveResult(permission.intent, Activity.RESULT_OK, null)
        val started = shadowOf(application).nextStartedService
        assertEquals(V2RayVpnService::class.java.name, started.component!!.className)
        // The stored server's configuration string reaches the service as the "configuration"
        // extra.
        assertEquals(server.configuration, started.getStringExtra("configuration"))

        // The system runs the started service.
        val service = Robolectric.buildService(V2RayVpnService::class.java, started).create().startCommand(0, 1)
        // Lists V2RayVpnService among the running services, so a running-service lookup through
        // ActivityManager finds it.
        shadowOf(application.getSystemService(ActivityManager::class.java)).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { this.service = ComponentName(application, V2RayVpnService::class.java) }
        ))
        screen.waitUntil { screen.texts().containsAll(listOf("Secured", "Stop")) }
        // The duration begins at 00:00:00, so a change proves the timer is running. The regex then
        // checks the HH:MM:SS form.
        screen.waitUntil { duration() != "00:00:00" }
        assertTrue(duration().matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        assertTrue(screen.shows("Upload") && screen.shows("Download"))
        assertEquals("B/s", activity.findViewById<TextView>(R.id.upload_speed_scale).text.toString())
        assertEquals("B/s", activity.findViewById<TextView>(R.id.download_speed_scale).text.toString())

        // The same button now stops the service. Destroying the service afterwards plays the
        // system's part, so Home goes back to Not Secured.
        activity.findViewById<View>(R.id.connect_button).performClick()
        assertEquals(V2RayVpnService::class.java.name, shadowOf(application).nextStoppedService.component!!.className)
        service.destroy()
        screen.waitUntil { screen.texts().containsAll(listOf("Not Secured", "Start")) && !screen.shows("Upload") }
        assertEquals("00:00:00", duration())
        // Disconnecting keeps the picked server and leaves a connectionStatus whose isConnected is
        // false.
        assertEquals(server, kv.decodeParcelable("selectedCountry", TonVpnApiServer::class.java))
        assertFalse(kv.decodeParcelable("connectionStatus", TonConnectionStatus::class.java)!!.isConnected)
    }

    @Test
    fun receiverActsOnlyOnTheConnectedAndStoppedKeys() {
        val seen = mutableListOf<String>()
        val receiver = HomeBroadcastReceiver(onVpnConnected = { seen += "connected" }, onVpnDisconnected = { seen += "stopped" })
        // Only key 31 calls onVpnConnected and only key 41 calls onVpnDisconnected. Key 5, an
        // intent without the key and a null intent call neither.
        listOf(Intent().putExtra("key", 31), Intent().putExtra("key", 41), Intent().putExtra("key", 5), Intent(), null)
            .forEach { receiver.onReceive(application, it) }
        assertEquals(listOf("connected", "stopped"), seen)
    }

    @Test
    fun timerTicksTheTimeSinceItsStartEachSecondUntilStopped() {
        val ticks = mutableListOf<String>()
        val timer = ConnectionTimerUtil()
        // Starts 1 h 5 min 9 s in the past: (1*60+5)*60+9 = 3909 s, times 1000 ms. The tick that
        // startTimer emits at once therefore reads 01:05:09.
        val start = System.currentTimeMillis() - ((1 * 60 + 5) * 60 + 9) * 1000L
        timer.startTimer(start) { ticks += it }
        assertEquals(listOf("01:05:09"), ticks)
        // Started again while running (Home shown again while connected): still one tick a second.
        timer.startTimer(start) { ticks += it }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(3, ticks.size)
        timer.stopTimer()
        // After stopTimer, three more seconds of looper time add no ticks.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(3, ticks.size)
    }
}
