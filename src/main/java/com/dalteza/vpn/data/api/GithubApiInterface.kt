/*
 * Declares one Retrofit GET whose body comes back raw, for callers to decode.
 */
package com.dalteza.vpn.data.api

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET

interface GithubApiInterface {

    @GET("raw")
    fun getDomains (): Call<ResponseBody>

}
