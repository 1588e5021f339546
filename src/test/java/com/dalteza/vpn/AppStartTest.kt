package com.dalteza.vpn

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.dalteza.vpn.data.TonConnectionStatus
import com.dalteza.vpn.ui.MainFragment
import com.dalteza.vpn.ui.base.BaseComposeFragment
import com.dalteza.vpn.ui.screens.EmptyFragment
import com.dalteza.vpn.util.AdUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsOnSplashThenMainPageWhenConfigServiceIsUnreachable() {
        // Only create() here, so the splash can be checked before start and resume let it give way
        // to Home.
        val controller = mainActivity().create()
        val activity = controller.get()
        // Runs the splash's pending fragment transaction, so the container holds it when checked.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is BaseComposeFragment)
        controller.start().resume().visible()
        val screen = Screen(activity)
        // No config service runs in this class, yet Home must still appear once the splash ends.
        screen.waitUntil { screen.shows("Not Secured") }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MainFragment)
        assertTrue(screen.shows("Select Country"))
    }

    @Test
    fun activityRecreatedOnTheSettingsPageStartsAgain() {
        val controller = mainActivity().setup()
        val screen = Screen(controller.get())
        screen.waitUntil { screen.shows("Not Secured") }
        controller.get().findViewById<View>(R.id.navigation_settings).performClick()
        screen.waitUntil { screen.shows("Share the App") }

        // As on rotation: saved, destroyed and created again from the saved state.
        val saved = Bundle()
        // The state is saved before destroy, as the system does.
        controller.pause().stop().saveInstanceState(saved).destroy()
        // The test expects Home again, not the Settings tab that was open before.
        val again = Screen(mainActivity().setup(saved).get())
        again.waitUntil { again.shows("Not Secured") }
    }

    @Test
    fun pageOpenedWithChangePageReturnsOnBackAndReplaceLeavesNothingToReturnTo() {
        val activity = mainActivity().setup().get()
        val screen = Screen(activity)
        val manager = activity.supportFragmentManager
        fun page() = manager.findFragmentById(R.id.container)
        screen.waitUntil { page() is MainFragment }
        // Each step lets Home's 300 ms fade-out end: Robolectric, unlike a device, still ends it
        // once Home's view is gone, and its end reads Home's cleared binding.
        screen.settle()
        // The splash gave way with replace = true.
        assertEquals(0, manager.backStackEntryCount)

        PageManager.changePage(EmptyFragment())
        screen.settle()
        assertTrue(page() is EmptyFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        screen.settle()
        assertTrue(page() is MainFragment)

        PageManager.changePage(EmptyFragment())
        screen.settle()
        PageManager.back()
        screen.settle()
        assertTrue(page() is MainFragment)

        // Replace pops back to the page underneath first; that page is not Home here, whose view
        // would come and go at once.
        PageManager.changePage(EmptyFragment(), replace = true)
        // Pushes a second page over the first replacing one.
        PageManager.changePage(EmptyFragment())
        val replacing = EmptyFragment()
        // This replace pops back to the page underneath first, so back then has nothing left to
        // pop and this page stays.
        PageManager.changePage(replacing, replace = true)
        screen.settle()
        PageManager.back()
        screen.settle()
        assertSame(replacing, page())
        assertEquals(0, manager.backStackEntryCount)
    }

    @Test
    fun valueStoredThroughKvIsThereAfterTheAppStartsAgain() {
        val first = mainActivity().setup()
        // The status is stored through the activity's kv, then read back through a second
        // activity's kv.
        first.get().kv.encode("connectionStatus", TonConnectionStatus(true, 1234L))
        first.pause().stop().destroy()

        // The same Application lives on under Robolectric: start it again as the process would.
        (RuntimeEnvironment.getApplication() as TonApp).onCreate()
        val second = mainActivity().setup().get()
        assertEquals(
            TonConnectionStatus(true, 1234L),
            second.kv.decodeParcelable("connectionStatus", TonConnectionStatus::class.java)
        )
    }

    @Test
    fun processStartShowsTheInterstitial() {
        mainActivity().setup()
        // A fresh lambda, so the check can tell whether the process start replaced the callback.
        val before: (com.google.android.gms.ads.interstitial.InterstitialAd) -> Unit = {}
        AdUtils.onInterstitialAdLoaded = before
        // Robolectric runs no androidx.startup provider, so the test moves the process lifecycle
        // itself, as ProcessLifecycleOwner would: to the foreground, then back (no later test's
        // TonApp hears an ON_START).
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // With no interstitial ready, showInterstitialAd starts a load and waits to show it.
        assertNotSame(before, AdUtils.onInterstitialAdLoaded)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
