/*
 * Hosts page navigation and the VPN connection lifecycle. onCreate registers an
 * ActivityPageListener with PageManager, then opens MainFragment if the VPN service is already
 * running, or the splash screen if not. prepareVpn asks for VPN permission when needed, and
 * onActivityResult starts the connection once it is granted. startVpn and stopVpn start or stop
 * the service and record the matching connection status in kv.
 */
package com.dalteza.vpn.ui

import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.ralmera.msg.ads
import com.dalteza.vpn.PageManager
import com.dalteza.vpn.R
import com.dalteza.vpn.data.TonConnectionStatus
import com.dalteza.vpn.data.api.TonVpnApiServer
import com.dalteza.vpn.service.V2RayServiceManager
import com.dalteza.vpn.ui.base.BaseActivity
import com.dalteza.vpn.ui.base.BaseComposeFragment
import com.dalteza.vpn.ui.screens.splash.SplashScreen
import com.dalteza.vpn.util.AdUtils
import com.dalteza.vpn.util.V2RayUtils
import unnamed.ActivityPageListener

class MainActivity : BaseActivity(R.layout.activity_main) {

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 24 matches the one prepareVpn uses for the VPN permission dialog, so the
        // connection starts once the user grants it there.
        if (requestCode == 24 && resultCode == RESULT_OK) startVpn()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ads.ShowMyMsg(this)

        // installSplashScreen must be called before super.onCreate; a keep-on-screen condition of
        // false lets the splash dismiss at the first frame.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        AdUtils.initialize(this)
        splashScreen.setKeepOnScreenCondition { false }
        PageManager.listen(ActivityPageListener(this))
        // A running service skips the splash and reopens the main screen directly.
        if (isVpnServiceRunning()) {
            PageManager.changePage(MainFragment())
        } else {
            PageManager.changePage(BaseComposeFragment { SplashScreen() })
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Resets PageManager so it does not outlive this activity.
        PageManager.reset()
    }

    fun prepareVpn(onSuccess: (() -> Unit)?) {
        val permissionIntent = VpnService.prepare(this)
        if (permissionIntent != null) {
            // Ask the user for VPN permission; the result comes back in onActivityResult
            startActivityForResult(permissionIntent, 24)
        } else onSuccess?.invoke()
    }

    fun startVpn() {
        // runCatching swallows any failure from reading the saved server or starting V2Ray; with
        // no saved server nothing starts and the status is left unchanged.
        runCatching {
            val server = kv.decodeParcelable("selectedCountry", TonVpnApiServer::class.java)
                ?: return@runCatching
            V2RayServiceManager.startV2Ray(this, server.configuration)
            // The connected status carries the start time in milliseconds.
            kv.encode("connectionStatus", TonConnectionStatus(true, System.currentTimeMillis()))
        }
    }

    fun stopVpn(forgetPreviousConnection: Boolean = true) {
        V2RayUtils.stopVService(this)
        // A disconnected status is stored with a time of 0.
        kv.encode("connectionStatus", TonConnectionStatus(false, 0L))
        // The default of true also forgets the selected server; passing false keeps it for a later
        // reconnect.
        if (forgetPreviousConnection) {
            kv.removeValueForKey("selectedCountry")
        }
    }
}
