package com.dalteza.vpn.service

import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import com.dalteza.vpn.R
import java.net.InetAddress
import v2ray.core.V2RayCore

/**
 * Brings up the VPN interface and runs the V2Ray core on it with the configuration given by
 * V2RayServiceManager.startV2Ray. Home learns of the state through the broadcast action
 * com.dalteza.vpn.action.activity: key 31 once running, 41 once stopped.
 */
class V2RayVpnService : VpnService() {
    /**
     * Null until a session is established, and again after onDestroy.
     */
    private var tun: ParcelFileDescriptor? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Not sticky, so the system never restarts the service without its configuration.
        val configuration = intent!!.getStringExtra("configuration")!!
        tun = Builder()
            .setSession(getString(R.string.app_name))
            .setBlocking(true)
            .addAddress(InetAddress.getByName("10.10.10.2"), 24)
            .addRoute(InetAddress.getByName("0.0.0.0"), 0)
            .establish()
        // A configuration the core cannot read ends the service, which broadcasts the stop.
        runCatching { V2RayCore.start(configuration, tun) }
            .onSuccess { sendBroadcast(Intent("com.dalteza.vpn.action.activity").putExtra("key", 31)) }
            .onFailure { stopSelf() }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // The core is stopped before the interface it runs on is closed.
        V2RayCore.stop()
        tun?.close()
        tun = null
        sendBroadcast(Intent("com.dalteza.vpn.action.activity").putExtra("key", 41))
    }
}
