/*
 * Answers two connectivity questions: whether a host name lookup completes, and whether the
 * connectivity service reports a connected Wi-Fi or mobile network.
 */
package com.dalteza.vpn.utils

import android.content.Context
import android.net.ConnectivityManager
import java.net.InetAddress
import java.net.UnknownHostException

class ConnectionCheckUtils {
    companion object {
        fun isInternetAvailable(): Boolean {
            return try {
                // This is a blocking name lookup, and the result is true whenever it returns
                // without throwing; only UnknownHostException is turned into false, so any other
                // exception reaches the caller.
                !InetAddress.getByName("www.google.com").equals("")
            } catch (e: UnknownHostException) {
                false
            }
        }

        fun isNetworkAvailable(context: Context): Boolean {
            val conMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var wifiEnabled = false
            var mobileEnabled = false
            // The result is true as soon as any entry typed WIFI or MOBILE (case-insensitive) is
            // connected; other network types are ignored.
            for (info in conMgr.allNetworkInfo) {
                if (info.typeName.equals("WIFI", ignoreCase = true))
                    if (info.isConnected)
                        wifiEnabled = true
                if (info.typeName.equals("MOBILE", ignoreCase = true))
                    if (info.isConnected)
                        mobileEnabled = true
            }
            return wifiEnabled || mobileEnabled
        }
    }
}
