/*
 * Pushes a Compose fragment wrapping CountryListScreen through PageManager without replace, so the
 * current page stays under it on the back stack.
 */
package unnamed

import android.view.View
import com.dalteza.vpn.PageManager
import com.dalteza.vpn.ui.base.BaseComposeFragment
import com.dalteza.vpn.ui.screens.countryList.CountryListScreen

/**
 * Opens the server list as a page.
 */
class SelectCountryClick : View.OnClickListener {
    override fun onClick(v: View?) {
        PageManager.changePage(BaseComposeFragment { CountryListScreen() })
    }
}
