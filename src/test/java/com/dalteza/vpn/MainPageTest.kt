/*
 * Checks that MainActivity's ViewPager2 and BottomNavigationView stay in step both ways. Tapping a
 * tab moves the pager to its index: home 0, assistant 1, settings 2. Setting the pager's page
 * selects the matching tab.
 */
package com.dalteza.vpn

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainPageTest {

    @Test
    fun pagerAndBottomNavigationFollowEachOther() {
        val (activity, screen) = startOnHome()
        val pager = activity.findViewById<ViewPager2>(R.id.main_pager)
        val bottom = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)

        bottom.findViewById<View>(R.id.navigation_settings).performClick()
        // 100 ms of looper time lets the page change and its listener run before currentItem is
        // read.
        screen.settle(100)
        assertEquals(2, pager.currentItem)
        bottom.findViewById<View>(R.id.navigation_home).performClick()
        screen.settle(100)
        assertEquals(0, pager.currentItem)

        pager.currentItem = 1
        screen.settle(100)
        assertEquals(R.id.navigation_assistant, bottom.selectedItemId)
        pager.currentItem = 2
        screen.settle(100)
        assertEquals(R.id.navigation_settings, bottom.selectedItemId)
    }
}
