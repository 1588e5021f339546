/*
 * Holds fixed settings values as one immutable object: ad unit ids, ad on/off and timing flags, a
 * force-update flag with a version string, and VPN behaviour flags.
 */
package com.dalteza.vpn.data.api

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TonVpnApiSettings(

    val ADMOB_ID : String,
    val ADMOB_INTERESTIAL_ID : String,
    val ADMOB_BANNER_ID : String,
    val ADMOB_ENABLED : Boolean,
    val ADMOB_NATIVE_ENABLED : Boolean,
    val START_AD_DELAY : Int,
    val SHOW_AD_ON_START : Boolean,
    val SHOW_AD_ON_CONNECT : Boolean,
    val SHOW_AD_ON_DISCONNECT : Boolean,

    val ENABLE_FORCE_UPDATE : Boolean,
    val CURRENT_VERSION : String,

    val VPN_BACKGROUND_SERVICE : Boolean,

    val DISCONNECT_ON_CLOSE : Boolean

) : Parcelable
