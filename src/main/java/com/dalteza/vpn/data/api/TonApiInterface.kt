/*
 * Retrofit GET for app configuration that returns the raw response body.
 */
package com.dalteza.vpn.data.api

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface TonApiInterface {

    /**
     * Each map entry becomes one query parameter, and an empty map sends none.
     */
    @GET("app-configuration")
    fun getConfigs (@QueryMap configs: Map<String, String>): Call<ResponseBody>

}
