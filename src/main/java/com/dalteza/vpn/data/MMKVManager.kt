package com.dalteza.vpn.data

import com.tencent.mmkv.MMKV

/**
 * Every caller shares the same default MMKV store.
 */
object MMKVManager {
    /**
     * The default MMKV instance; MMKV.initialize must have run first (TonApp.onCreate).
     */
    fun getInstance(): MMKV = MMKV.defaultMMKV()
}
