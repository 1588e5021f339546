/*
 * Backs the server list screen with three LiveData values: servers from the remote config, servers
 * the user pasted in, and a fetching flag. On construction it publishes cached servers first. It
 * then fetches a fresh config in viewModelScope from the host picked by tonAPIUrl, decrypts and
 * parses it, caches it under "configs" and publishes it. Cached and fetched lists both go through
 * filterServers, and pasted servers are kept in MMKV under "customServers".
 */
package com.dalteza.vpn.ui.screens.countryList

import android.app.Application
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalteza.vpn.PageManager
import com.dalteza.vpn.data.MMKVManager
import com.dalteza.vpn.data.api.GithubApiModel
import com.dalteza.vpn.data.api.TonApiInterface
import com.dalteza.vpn.data.api.TonVpnApiModel
import com.dalteza.vpn.data.api.TonVpnApiServer
import com.dalteza.vpn.data.api.TonVpnCacheModel
import com.dalteza.vpn.util.DecryptUtils
import com.dalteza.vpn.util.NetworkUtils
import com.dalteza.vpn.util.V2RayUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.await
import retrofit2.converter.gson.GsonConverterFactory

@HiltViewModel
class CountryListViewModel @Inject constructor(
    private val application: Application
) : ViewModel() {

    private val storage = MMKVManager.getInstance()
    /**
     * Kotlin runs property initializers and init blocks in declaration order, and the init
     * coroutine may read tonAPIUrl, and so this value, before construction ends, so it must stay
     * above init. It is null when nothing is stored under "domains".
     */
    val domains =
        storage.decodeParcelable<GithubApiModel?>("domains", GithubApiModel::class.java)

    val servers = MutableLiveData<List<TonVpnApiServer>>(listOf())
    val isFetching = MutableLiveData<Boolean>(false)
    val customServers = MutableLiveData<List<TonVpnApiServer>>(listOf())

    init {
        //load cached servers
        val cachedServers =
            storage.decodeParcelable("configs", TonVpnApiModel::class.java)?.servers
        // postValue delivers later on the main thread, so observers see the cached list first, and
        // a successful fetch replaces it.
        if (cachedServers != null) servers.postValue(filterServers(cachedServers))

        //get custom servers from cache
        getCustomServersFromCache()

        // Runs in viewModelScope, so clearing the view model cancels an unfinished request.
        viewModelScope.launch {

            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(tonAPIUrl)
                .build()

            val api = retrofit.create(TonApiInterface::class.java)

            val deviceBrand = Build.MANUFACTURER
            val deviceModel = Build.MODEL
            val deviceOs = Build.VERSION.SDK_INT.toString()

            //get api config from net
            try {
                // Every exit from this try posts false again: after publishing on success, or in
                // the catch on any failure.
                isFetching.postValue(true)
                val netRes = api.getConfigs(
                    mapOf(
                        "deviceId" to Settings.Secure.getString(
                            application.contentResolver, Settings.Secure.ANDROID_ID
                        ),
                        "deviceBrand" to deviceBrand,
                        "deviceModel" to deviceModel,
                        "deviceOs" to deviceOs
                    )
                ).await().string()

                // A failure in the request, in decryption or in parsing lands in the catch, which
                // leaves the cached list in servers untouched.
                val decrypt = DecryptUtils.decrypt(netRes)
                //parse json
                val json = Gson().fromJson<TonVpnApiModel>(
                    decrypt,
                    object : TypeToken<TonVpnApiModel>() {}.type
                )
                // The whole parsed model is cached, not the filtered list, so the next launch
                // filters it again against the network and timezone it finds then.
                storage.encode("configs", json)
                //filter servers
                val filteredServers = filterServers(json.servers)
                servers.postValue(filteredServers)
                isFetching.postValue(false)
            } catch (e: Exception) {
                isFetching.postValue(false)
                Log.i("APIRESPONSE", "EXCEPTION/ERROR ${e.message}")
            }

        }
    }

    /**
     * Picks the config host on each read, in this order. With no stored domains it uses the fixed
     * default. A zone outside the first list gives other, Asia/Colombo gives sriLanka, and a zone
     * in the second list gives arab. Every zone in the first list except Asia/Tehran is also in
     * the second list, so only Asia/Tehran reaches the network checks, where Wi-Fi is checked
     * before mobile data. Example: Asia/Tehran on mobile data with carrier "IR-MCI" gives
     * iranDataMci, and the same device on Wi-Fi gives iranWifi.
     */
    val tonAPIUrl: String
        get() {
            if (domains == null)
                return "https://api.vpn-service.example"

            val isWIFIConnected = NetworkUtils.isWifiConnected(application)
            val isDataConnected = NetworkUtils.isDataConnected(application)
            val telephonyName = NetworkUtils.getCarrierName(application)
            val currentTimezone = TimeZone.getDefault().id

            val iranTimezones = listOf(
                "Asia/Tehran",
                "Asia/Colombo",
                "Asia/Qatar",
                "Asia/Kuwait",
                "Asia/Dubai",
                "Asia/Bahrain",
                "Asia/Riyadh",
                "Asia/Colombo"
            )
            val arabTimezones = listOf(
                "Asia/Qatar",
                "Asia/Kuwait",
                "Asia/Dubai",
                "Asia/Bahrain",
                "Asia/Riyadh",
                "Asia/Colombo"
            )

            if (!iranTimezones.contains(currentTimezone))
                return domains.other //any other timezone

            if (currentTimezone == "Asia/Colombo")
                return domains.sriLanka //sri lanka

            if (arabTimezones.contains(currentTimezone))
                return domains.arab //arab countries

            //wifi connected
            if (isWIFIConnected)
                return domains.iranWifi

            //mci data
            if (isDataConnected && telephonyName == "IR-MCI")
                return domains.iranDataMci

            //anything else => irancell data
            return domains.iranDataIrancell
        }

    fun getCustomServersFromCache() {
        storage.decodeParcelable("customServers", TonVpnCacheModel::class.java)?.servers?.let {
            customServers.postValue(it)
        }
    }

    /**
     * Keeps, in input order, the servers that pass both nested checks. In the primary check, a
     * device in Asia/Tehran, or in a zone not in this list, passes every server. A device in any
     * other listed zone, including Asia/Kolkata, needs that exact zone in the server's
     * comma-separated timezone field, with no trimming. Example: a device in Asia/Qatar keeps a
     * server with "Asia/Dubai,Asia/Qatar", and a null field becomes an empty list and fails. The
     * secondary check applies only to Asia/Tehran devices.
     */
    private fun filterServers(serverList: List<TonVpnApiServer>): ArrayList<TonVpnApiServer> {
        val isWIFIConnected = NetworkUtils.isWifiConnected(application)
        val isDataConnected = NetworkUtils.isDataConnected(application)
        val telephonyName = NetworkUtils.getCarrierName(application)
        val currentTimezone = TimeZone.getDefault().id
        val arabTimezones = listOf(
            "Asia/Qatar",
            "Asia/Kuwait",
            "Asia/Dubai",
            "Asia/Bahrain",
            "Asia/Riyadh",
            "Asia/Colombo",
            "Asia/Kolkata"
        )


        val newServer = arrayListOf<TonVpnApiServer>()

        serverList.forEach {

            fun primaryFilter(): Boolean {
                val serverTimezones = it.timezone?.split(",") ?: listOf()
                //timezone is iran or from arab countries
                if (currentTimezone == "Asia/Tehran" || arabTimezones.contains(currentTimezone)) {
                    //outside iran only servers that list the current timezone pass this filter
                    return !(currentTimezone != "Asia/Tehran" && !serverTimezones.contains(
                        currentTimezone
                    ))
                }
                return true
            }

            fun secondaryFilter(): Boolean {
                //only iran needs the connection type check
                if (currentTimezone != "Asia/Tehran") return true

                //wifi connected + peak server
                if (isWIFIConnected && currentTimezone == "Asia/Tehran" && it.variations!!.contains("WIFI"))
                    return true

                //mobile data connected + peak server + correct SIM name
                if (isDataConnected && currentTimezone == "Asia/Tehran" && it.variations!!.contains(
                        telephonyName
                    )
                )
                    return true
                //dont pass second filter -> we are not connected or connect to the wrong ISP (eg: irancell instead of MCI)
                return false
            }

            if (primaryFilter() && secondaryFilter()) {
                newServer.add(it)
            }
        }

        return newServer
    }

    /**
     * Only posts false to isFetching; the request launched in init is not cancelled and still
     * posts its own results when it ends.
     */
    fun cancelServerFetch() {
        isFetching.postValue(false)
    }

    /**
     * Works on a copy of the current list and removes the first element equal to server. It then
     * posts the copy and saves it under "customServers" so the cache matches what is shown.
     */
    fun removeServerFromCache(server: TonVpnApiServer) {
        val list = customServers.value?.toMutableList()
        list?.remove(server)
        customServers.postValue(list)
        storage.encode("customServers", TonVpnCacheModel(list!!))
    }

    fun addServerFromClipboard(config: String) {
        val server = try {
            val clipboardServer =
                DecryptUtils.decrypt(if (config.startsWith("ton://")) config.replace("ton://", "") else config)
            Gson().fromJson<TonVpnApiServer>(
                clipboardServer,
                (object : TypeToken<TonVpnApiServer>() {}).type
            )
        } catch (e: Throwable) {
            // Input that does not decrypt or parse is dropped silently.
            return
        }

        try {
            // Duplicates are found with equals on the parsed server; a match shows a toast and
            // leaves list and cache unchanged. Any exception in this block is swallowed.
            if (customServers.value!!.contains(server)) {
                Toast.makeText(
                    application,
                    "Server already exists, please remove it first",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            val newList = customServers.value?.plus(server)
            customServers.postValue(newList)
            storage.encode("customServers", TonVpnCacheModel(newList!!))
        } catch (e: Throwable) {
        }

    }

    /**
     * Saves the choice under "selectedCountry" and calls V2RayUtils.stopVService, then navigates
     * back after a 100 ms delay on viewModelScope.
     */
    fun handleCountrySelect(country: TonVpnApiServer) {
        storage.encode("selectedCountry", country)
        V2RayUtils.stopVService(application.applicationContext)
        viewModelScope.launch {
            delay(100)
            PageManager.back()
        }
    }
}
