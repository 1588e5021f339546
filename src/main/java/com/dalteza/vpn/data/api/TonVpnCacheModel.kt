/*
 * Wraps a reassignable list of TonVpnApiServer entries in one Parcelable value.
 */
package com.dalteza.vpn.data.api

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TonVpnCacheModel (

    var servers : List<TonVpnApiServer>

) : Parcelable
