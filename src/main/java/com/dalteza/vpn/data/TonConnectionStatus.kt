/*
 * Connection flag and start timestamp, which Parcelize lets travel in intents and bundles.
 */
package com.dalteza.vpn.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TonConnectionStatus(
    val isConnected: Boolean,
    val startTimestamp: Long
) : Parcelable
