/*
 * Stops the VPN service, whose onDestroy stops the core and broadcasts the stopped state.
 */
package com.dalteza.vpn.util

import android.content.Context
import android.content.Intent
import com.dalteza.vpn.service.V2RayVpnService

object V2RayUtils {
    fun stopVService(context: Context) {
        context.stopService(Intent(context, V2RayVpnService::class.java))
    }
}
