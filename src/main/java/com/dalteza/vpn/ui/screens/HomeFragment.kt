/*
 * Shows the VPN home screen and switches it between a connected and a disconnected look. onStart
 * reads the saved connection status and selected server from kv, sets up the click handlers,
 * registers a receiver for connect and disconnect broadcasts, and then shows the state that
 * matches the running service. While the VPN is connected, a timer updates the elapsed time and
 * the speed text on each tick, and disconnecting stops the timer. All view work goes through
 * _binding, which is set only between onCreateView and onDestroyView.
 */
package com.dalteza.vpn.ui.screens

import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalteza.vpn.R
import com.dalteza.vpn.data.TonConnectionStatus
import com.dalteza.vpn.data.api.TonVpnApiServer
import com.dalteza.vpn.databinding.FragmentHomeBinding
import com.dalteza.vpn.service.V2RayServiceManager
import com.dalteza.vpn.service.V2RayVpnService
import com.dalteza.vpn.ui.MainActivity
import com.dalteza.vpn.ui.base.BaseFragment
import com.dalteza.vpn.ui.extensions.animateBackgroundTint
import com.dalteza.vpn.ui.extensions.fadeOut
import com.dalteza.vpn.ui.extensions.slideIn
import com.dalteza.vpn.ui.extensions.translateY
import com.dalteza.vpn.util.ConnectionTimerUtil
import com.dalteza.vpn.util.postDelayed
import unnamed.ConnectClick
import unnamed.SelectCountryClick
import unnamed.ShareClick

class HomeFragment : BaseFragment(R.layout.fragment_home) {
    var _binding: FragmentHomeBinding? = null
    var connectionStatus: TonConnectionStatus? = null
    var selectedCountry: TonVpnApiServer? = null
    lateinit var mainActivity: MainActivity

    /**
     * Offset passed to translateY for the status container in the disconnected state. It starts at
     * 95 and initializeUI lowers it to 40 on normal-size screens.
     */
    var connectionTimerTranslateY = 95
    val timerUtil = ConnectionTimerUtil()

    /**
     * Registered in initializeUI and unregistered in onDestroyView.
     */
    val receiver = HomeBroadcastReceiver(
        onVpnConnected = { showConnectedState() },
        onVpnDisconnected = { showDisconnectedState() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is stopped before _binding is cleared, because its tick callback dereferences
        // _binding!!.
        timerUtil.stopTimer()
        _binding = null
        // Wrapped in runCatching because unregisterReceiver throws if the receiver was never
        // registered, and mainActivity stays uninitialised if initializeUI never ran.
        runCatching { mainActivity.unregisterReceiver(receiver) }
    }

    override fun onStart() {
        super.onStart()
        // Any failure here, such as the host not being a MainActivity, is swallowed and leaves the
        // UI as it was.
        runCatching {
            loadSavedState()
            initializeUI()
        }
    }

    fun loadSavedState() {
        // Both values are re-read from kv on every call, so writes made elsewhere are picked up.
        // showConnectedState and the activity-result path also rely on this.
        connectionStatus = kv.decodeParcelable("connectionStatus", TonConnectionStatus::class.java)
        selectedCountry = kv.decodeParcelable("selectedCountry", TonVpnApiServer::class.java)
    }

    fun initializeUI() {
        // The masked size is compared only with NORMAL. A normal screen sets the offset to 40,
        // while a large screen keeps 95.
        val normalScreen = (resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL
        if (normalScreen) connectionTimerTranslateY = 40

        // mainActivity must be assigned before isVpnActive and before the receiver is registered.
        mainActivity = activity as MainActivity

        updateCountryButton()

        _binding!!.connectButton.setOnClickListener(ConnectClick(this))
        _binding!!.shareButton.setOnClickListener(ShareClick(this))

        val filter = IntentFilter("com.dalteza.vpn.action.activity")
        mainActivity.registerReceiver(receiver, filter)

        // Set initial UI state to match current service state
        if (isVpnActive()) {
            showConnectedState()
        } else {
            showDisconnectedState()
        }
    }

    fun isVpnActive(): Boolean {
        // Both checks must pass. A saved isConnected of true with no running service still shows
        // the disconnected state, and a null status also counts as not connected.
        return connectionStatus?.isConnected == true &&
                mainActivity.isServiceRunning(V2RayVpnService::class.java)
    }

    fun showConnectedState() {
        // Reloading gets the startTimestamp of the connection that just came up. Without one, the
        // timer counts from now and starts at 00:00:00.
        loadSavedState()
        val startTimeMillis = connectionStatus?.startTimestamp ?: System.currentTimeMillis()

        val accent = resources.getColor(R.color.accent)
        val red = resources.getColor(R.color.red)
        val redContainer = resources.getColor(R.color.red_light)

        _binding!!.statusIndicatorContainer.translateY(0)
        _binding!!.speedIndicatorContainer.visibility = View.VISIBLE
        _binding!!.speedIndicatorContainer.slideIn()

        _binding!!.connectionStatusText.text = "Secured"
        _binding!!.connectionStatusText.setTextColor(accent)
        _binding!!.connectionStatusIcon.imageTintList = ColorStateList.valueOf(accent)
        _binding!!.connectionStatusIcon.setImageResource(R.drawable.ic_shield_tick)
        _binding!!.connectButtonText.text = "Stop"
        _binding!!.connectButton.backgroundTintList = ColorStateList.valueOf(red)
        _binding!!.connectButtonContainer.animateBackgroundTint(redContainer)

        // On each tick, currentSpeed.first supplies the upload value and unit, and .second
        // supplies the download value and unit.
        timerUtil.startTimer(startTimeMillis) { duration ->
            _binding!!.connectionStatusDuration.text = duration
            val speed = V2RayServiceManager.currentSpeed
            _binding!!.uploadSpeedValue.text = speed.first.first
            _binding!!.uploadSpeedScale.text = speed.first.second
            _binding!!.downloadSpeedValue.text = speed.second.first
            _binding!!.downloadSpeedScale.text = speed.second.second
        }
    }

    fun showDisconnectedState() {
        val accent = resources.getColor(R.color.accent)
        val accentContainer = resources.getColor(R.color.accent_light)
        val red = resources.getColor(R.color.red)

        _binding!!.statusIndicatorContainer.translateY(connectionTimerTranslateY)
        // INVISIBLE rather than GONE keeps the container's layout space after the fade.
        _binding!!.speedIndicatorContainer.fadeOut { _binding!!.speedIndicatorContainer.visibility = View.INVISIBLE }

        _binding!!.connectionStatusText.text = "Not Secured"
        _binding!!.connectionStatusText.setTextColor(red)
        _binding!!.connectionStatusIcon.imageTintList = ColorStateList.valueOf(red)
        _binding!!.connectionStatusIcon.setImageResource(R.drawable.ic_shield_no_tick)
        // The text is reset explicitly, because stopping the timer would otherwise leave the last
        // elapsed value showing.
        _binding!!.connectionStatusDuration.text = "00:00:00"
        _binding!!.connectButtonText.text = "Start"
        _binding!!.connectButton.backgroundTintList = ColorStateList.valueOf(accent)
        _binding!!.connectButtonContainer.animateBackgroundTint(accentContainer)

        timerUtil.stopTimer()
    }

    fun updateCountryButton() {
        _binding!!.selectCountryButton.setOnClickListener(SelectCountryClick())

        val server = selectedCountry
        if (server != null) {
            _binding!!.selectCountryButton.country = server.country
            // Falls back to name when displayName is null.
            _binding!!.selectCountryButton.name = server.displayName ?: server.name
        } else {
            // With no saved server, the flag is cleared and a placeholder label is shown.
            _binding!!.selectCountryButton.country = ""
            _binding!!.selectCountryButton.name = "Select Country"
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultIntent)
        if (requestCode == 24) {
            runCatching {
                // runCatching covers only the posting. The block runs 100 ms later on the
                // handler's looper, then reloads the saved server and relabels the country button.
                Handler().postDelayed(100L) {
                    loadSavedState()
                    updateCountryButton()
                }
            }
        }
    }
}
