/*
 * Gson model of six string fields, four read from hyphenated JSON keys, made Parcelable to pass
 * between Android components.
 */
package com.dalteza.vpn.data.api

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so the missing-CREATOR lint warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class GithubApiModel(val other: String, @SerializedName("iran-wifi") val iranWifi: String, @SerializedName("iran-data-irancell") val iranDataIrancell: String, @SerializedName("iran-data-mci") val iranDataMci: String, val arab: String, @SerializedName("sri-lanka") val sriLanka: String): Parcelable
