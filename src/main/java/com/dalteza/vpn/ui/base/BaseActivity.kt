/*
 * Base for Hilt-injected activities. It sets the layout passed to its constructor in onCreate and
 * holds the shared MMKV store. It answers whether a service class is running by scanning the
 * services ActivityManager reports.
 */
package com.dalteza.vpn.ui.base

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.dalteza.vpn.data.MMKVManager
import com.dalteza.vpn.service.V2RayVpnService
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseActivity(
    @LayoutRes val layout: Int
) : Hilt_BaseActivity() {

    /**
     * Shared MMKV instance, read when the activity object is constructed.
     */
    val kv: MMKV = MMKVManager.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout)
    }

    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches on class name only; since Android 8 getRunningServices lists only the caller's
        // own services, which still includes V2RayVpnService.
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }

    fun isVpnServiceRunning() = isServiceRunning(V2RayVpnService::class.java)
}
