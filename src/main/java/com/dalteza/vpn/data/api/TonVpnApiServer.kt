/*
 * Parcelable description of one server, with optional display, credential and variation fields.
 */
package com.dalteza.vpn.data.api

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TonVpnApiServer (
    val id: Int,
    val name: String,
    val displayName: String? = "",
    val country: String,
    val configuration: String,
    val username: String? = "",
    val password: String? = "",
    val variations: List<String>? = emptyList(),
    val timezone: String?
) : Parcelable
