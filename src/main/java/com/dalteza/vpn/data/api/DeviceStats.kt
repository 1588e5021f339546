/*
 * Holds one device's identifier, brand, model and operating system as strings.
 */
package com.dalteza.vpn.data.api

data class DeviceStats(
        val deviceId: String,
        val deviceBrand: String,
        val deviceModel: String,
        val deviceOs: String
)
