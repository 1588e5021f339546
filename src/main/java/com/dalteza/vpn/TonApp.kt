/*
 * Application entry point. After the parent's onCreate has injected it, it initialises MMKV, which
 * every MMKVManager read needs first, then observes the process lifecycle so that each start of
 * the app requests an interstitial.
 */
package com.dalteza.vpn

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.dalteza.vpn.util.AdUtils
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class TonApp : Hilt_TonApp(), LifecycleObserver {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        // TonApp_LifecycleAdapter, found by name, calls onMoveToForeground on each ON_START.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        AdUtils.showInterstitialAd()
    }
}
