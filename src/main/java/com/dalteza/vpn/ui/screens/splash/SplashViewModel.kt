/*
 * Fetches the domain list as soon as the view model is created and stores it for later screens.
 * The coroutine started in init requests the list through Retrofit, decrypts the body with
 * DecryptUtils, parses it with Gson into GithubApiModel, saves it in MMKV under the "domains" key
 * and then posts false to isFetching. areDomainsAvailable reads that same key.
 */
package com.dalteza.vpn.ui.screens.splash

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalteza.vpn.data.MMKVManager
import com.dalteza.vpn.data.api.GithubApiInterface
import com.dalteza.vpn.data.api.GithubApiModel
import com.dalteza.vpn.util.DecryptUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.await
import retrofit2.converter.gson.GsonConverterFactory

@HiltViewModel
class SplashViewModel @Inject constructor(
    application: Application
) : ViewModel() {

    private val mmkv = MMKVManager.getInstance()
    /**
     * Starts at true and becomes false on success or on any exception.
     */
    val isFetching = MutableLiveData(true)

    init {
        MainScope().launch {
            val api = Retrofit
                .Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://gist.github.com/sample-user/0123456789abcdef0123456789abcdef/")
                .build()
                .create(GithubApiInterface::class.java)
            try {
                isFetching.postValue(true)
                // The body is read as plain text because it has to be decrypted before it can be
                // parsed as JSON.
                val res = api.getDomains().await().string()
                val data = DecryptUtils.decrypt(res)
                val gson = Gson()
                val type = object : TypeToken<GithubApiModel>() {}.type
                val githubApiModel =
                    gson.fromJson<GithubApiModel?>(data, type)
                // Stored before the flag is cleared, so a screen that navigates on false can
                // already find the list.
                mmkv.encode("domains", githubApiModel)
                isFetching.postValue(false)
            } catch (e: Exception) {
                // On failure nothing is written, so a list saved earlier stays and
                // areDomainsAvailable can still return true.
                isFetching.postValue(false)
                Log.i("APIRESPONSE", "EXCEPTION/ERROR " + e.message)
            }
        }
    }

    fun areDomainsAvailable(): Boolean {
        return mmkv.containsKey("domains")
    }
}
