/*
 * Reads the carrier name and the active connection type from Android's telephony and connectivity
 * services.
 */
package com.dalteza.vpn.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale

object NetworkUtils {
    /**
     * The operator name is uppercased first. A known extra-info key from the active network then
     * replaces it, and the operator map is applied to whichever value results, so a replacement
     * can itself be remapped. Unknown names are returned uppercased.
     */
    fun getCarrierName(context: Context): String {
        val keyOperatorMapping = mapOf(
            "IRANCELL" to "MTNIRANCELL",
            "IR-TCI" to "IR-MCI",
            "MCI" to "IR-MCI",
        )
        val keyExtraInfoMapping = mapOf(
            "mtnirancell" to "MTNIRANCELL",
            "mcinet" to "IR-MCI",
            "RighTel" to "Rightel",
            "shatelmobile" to "shatelmobile",
        )
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var carrierName = manager.networkOperatorName.uppercase(Locale.getDefault())
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = cm?.activeNetworkInfo
        if (networkInfo != null) {
            val extraInfo = networkInfo.extraInfo
            // Extra info is compared as given, not uppercased, so these keys must match its exact
            // case.
            if (keyExtraInfoMapping.containsKey(extraInfo)) {
                carrierName = keyExtraInfoMapping[extraInfo]!!
            }
        }
        if (keyOperatorMapping.containsKey(carrierName)) {
            carrierName = keyOperatorMapping[carrierName]!!
        }

        return carrierName
    }

    fun isDataConnected(context: Context): Boolean {
        // Any exception, including the one info!! throws when there is no active network, leads to
        // false; true only for a mobile-type network.
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo
            return info!!.type == ConnectivityManager.TYPE_MOBILE
        } catch (e: java.lang.Exception) {
        }
        return false
    }

    @Suppress("DEPRECATION")
    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the active network's transports are checked; older versions match the type
        // name against "wifi", ignoring case. With no active network, both paths give false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } ?: false
        } else {
            with(cm.activeNetworkInfo) {
                this != null && typeName?.contains("wifi", true) == true
            }
        }
    }
}
