/*
 * Checks two bottom-navigation tabs of MainActivity. The assistant tab's button opens a page that
 * lists blocking features. The settings rows start share and rate intents aimed at the app's store
 * page. Each test gets a fresh activity from the field initializers, then opens its tab and reads
 * texts or started activities.
 */
package com.dalteza.vpn

import android.content.Intent
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AssistantSettingsTest {

    private val activity = mainActivity().setup().get()
    private val screen = Screen(activity)
    private val storePage = "https://play.google.com/store/apps/details?id=com.dalteza.vpn"

    /**
     * Waiting for "Not Secured" first means the splash has given way to Home, so the tab's item
     * exists when it is clicked.
     */
    private fun openTab(item: Int) {
        screen.waitUntil { screen.shows("Not Secured") }
        activity.findViewById<View>(item).performClick()
        screen.settle()
    }

    @Test
    fun assistantButtonOpensTheFeaturesPage() {
        openTab(R.id.navigation_assistant)
        activity.findViewById<View>(R.id.assistant_more_detail_button).performClick()
        screen.waitUntil { screen.shows("Block Dangerous Websites") }
        assertTrue(screen.shows("Experience A Cleaner, Faster Web And Block Annoying Ad"))
        assertTrue(screen.shows("Prevent Retargeting And Other Behavioral Advertising"))
        assertTrue(screen.shows("Active Ads, Trackers, Phishing Blocker"))
    }

    @Test
    fun settingsRowsShareAndRateTheApp() {
        openTab(R.id.navigation_settings)
        // The application's shadow queues activities started from any context, so each
        // nextStartedActivity takes the next one in order: the share chooser first, then the rate
        // view.
        val started = shadowOf(activity.application)

        screen.click("Share the App")
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(storePage, send.getStringExtra(Intent.EXTRA_TEXT))

        screen.click("Rate the App")
        val rate = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(Uri.parse(storePage), rate.data)
    }
}
