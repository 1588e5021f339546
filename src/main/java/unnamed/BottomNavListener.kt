package unnamed

import android.view.MenuItem
import androidx.core.view.children
import com.dalteza.vpn.ui.MainFragment
import com.google.android.material.navigation.NavigationBarView

/**
 * Selects the pager page at the index of the picked item in the bottom menu.
 */
class BottomNavListener(private val mainFragment: MainFragment) :
    NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        mainFragment._binding!!.apply {
            // The menu item order must match the pager page order, so item 0 selects page 0.
            mainPager.currentItem = bottomNavigation.menu.children.indexOf(item)
        }
        // Returning true marks the item as selected in the bar.
        return true
    }
}
