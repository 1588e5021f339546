/*
 * Builds one Retrofit client with Gson conversion when the object is first used, and hands every
 * caller that same TonApiInterface implementation.
 */
package com.dalteza.vpn.data.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object TonApiService {

    private const val baseURL = "https://api.backend.example"

    private val instance: TonApiInterface

    init {
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseURL)
            .build()

        // Assigned once in init, so getInstance always returns this single proxy.
        instance = retrofit.create(TonApiInterface::class.java)
    }

    fun getInstance(): TonApiInterface {
        return instance
    }

}
