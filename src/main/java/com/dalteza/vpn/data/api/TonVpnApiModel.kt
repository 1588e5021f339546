/*
 * Parcelable pairing of settings with a server list; servers is a var, so the list can be replaced
 * on an existing instance.
 */
package com.dalteza.vpn.data.api

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TonVpnApiModel (
    val settings: TonVpnApiSettings,
    var servers: List<TonVpnApiServer>
) : Parcelable
