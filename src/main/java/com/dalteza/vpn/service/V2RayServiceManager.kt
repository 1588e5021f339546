/*
 * Starts the VPN service with a configuration string and reports traffic speed. Each currentSpeed
 * read divides the core's uplink and downlink values by the seconds since the previous read, then
 * resets the read time. The figure therefore depends on how often it is polled.
 */
package com.dalteza.vpn.service

import android.content.Context
import android.content.Intent
import v2ray.core.V2RayCore

object V2RayServiceManager {
    /**
     * Set when the object is first used, so the first speed read spans the time since then.
     */
    private var lastSpeedRead = System.currentTimeMillis()

    /**
     * Starts V2RayVpnService with a server's V2Ray configuration.
     */
    fun startV2Ray(context: Context, configuration: String) {
        val intent = Intent(context, V2RayVpnService::class.java)
        intent.putExtra("configuration", configuration)
        context.startService(intent)
    }

    /**
     * ((upload value, unit), (download value, unit)) since the previous read, e.g. ("12.5", "KB/s").
     */
    val currentSpeed: Pair<Pair<String, String>, Pair<String, String>>
        get() {
            val now = System.currentTimeMillis()
            // coerceAtLeast(1) keeps the divisor above zero when two reads fall in the same
            // millisecond; 2500 ms gives 2.5 seconds.
            val seconds = (now - lastSpeedRead).coerceAtLeast(1) / 1000.0
            lastSpeedRead = now
            return Pair(
                formatSpeed(V2RayCore.queryUplink() / seconds),
                formatSpeed(V2RayCore.queryDownlink() / seconds)
            )
        }

    private fun formatSpeed(bytesPerSecond: Double): Pair<String, String> {
        var value = bytesPerSecond
        var unit = 0
        val units = listOf("B/s", "KB/s", "MB/s", "GB/s")
        // Divides by 1024 until below 1024 or at GB/s; 1,536,000 B/s becomes 1500 KB/s, then 1.46
        // MB/s, returned as ("1.5", "MB/s").
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // String.format uses the default locale, so the decimal separator may be a comma.
        return Pair(String.format("%.1f", value), units[unit])
    }
}
