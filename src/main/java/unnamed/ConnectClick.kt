package unnamed

import android.view.View
import com.dalteza.vpn.ui.screens.HomeFragment

/**
 * Start/Stop button of the Home page: stops a running VPN but keeps the selected server, asks
 * for a server when none is selected, otherwise asks for the VPN permission and connects.
 */
class ConnectClick(val homeFragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val mainActivity = homeFragment.mainActivity
        if (homeFragment.isVpnActive()) {
            mainActivity.stopVpn(false)
        } else if (homeFragment.selectedCountry == null) {
            homeFragment.toast("Please select a server first")
        } else {
            // startVpn runs in the callback, so it starts only after the VPN permission step.
            mainActivity.prepareVpn { mainActivity.startVpn() }
        }
    }
}
