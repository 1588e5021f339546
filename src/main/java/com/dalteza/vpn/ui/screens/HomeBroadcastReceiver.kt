/*
 * Turns broadcasts into calls of the two constructor callbacks.
 */
package com.dalteza.vpn.ui.screens

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class HomeBroadcastReceiver(val onVpnConnected: () -> Unit, val onVpnDisconnected: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Reads the "key" int extra with a default of 0. The values 31 and 41 each pick a
        // callback, and any other value or a null intent is ignored.
        when (intent?.getIntExtra("key", 0)) {
            31 -> {
                onVpnConnected()
            }

            41 -> {
                onVpnDisconnected()
            }
        }
    }
}
