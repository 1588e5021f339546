package com.dalteza.vpn

import com.dalteza.vpn.ui.MainActivity
import com.dalteza.vpn.ui.MainFragment
import com.dalteza.vpn.ui.base.BaseComposeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsOnSplashThenMainPageWhenConfigServiceIsUnreachable() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is BaseComposeFragment)
        controller.start().resume().visible()
        val screen = Screen(activity)
        screen.waitUntil { screen.shows("Not Secured") }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MainFragment)
        assertTrue(screen.shows("Select Country"))
    }
}
