/*
 * Robolectric tests of the ad and consent flow. The first test launches MainActivity twice. On the
 * first launch a message dialog appears whose positive button opens an external link; the second
 * launch shows none. It then drives AdUtils with an interstitial that records where it is shown,
 * and checks that consent handling leaves the server list resumed. The second test feeds
 * NativeAdLoadedListener native ads with different assets and checks which views become visible,
 * invisible or gone.
 */
package com.dalteza.vpn

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.dalteza.vpn.ui.MainActivity
import com.dalteza.vpn.util.AdUtils
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import unnamed.NativeAdLoadedListener

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Test
    fun channelMessageOnFirstStartOnlyThenInterstitialAndConsentLetTheAppGoOn() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val message = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(message.isShowing)
        // The dialog text must contain the expected string.
        assertTrue(shadowOf(message).message.contains("کانال"))
        message.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs any work the click queued before nextStartedActivity is read.
        ShadowLooper.idleMainLooper()
        // The intent the positive button started; its action and host are checked next.
        val channel = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, channel.action)
        assertEquals("t.me", channel.data!!.host)
        // The first activity is torn down fully, so the second launch starts fresh and shows
        // whether the message comes back.
        first.pause().stop().destroy()

        val activity = mainActivity().setup().get()
        // Shown dialogs accumulate within a test, so a count of one means the second launch added
        // no dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val screen = Screen(activity)
        screen.waitUntil { screen.shows("Not Secured") }

        val shown = mutableListOf<Activity>()
        // Records each activity show is called with, so the assertions can count shows and check
        // the target.
        val ad = object : InterstitialAd() {
            override fun getFullScreenContentCallback(): FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {}
            override fun show(activity: Activity) {
                shown += activity
            }
        }
        // Opening the server list asks for an interstitial; the stand-in has none to load, so an
        // ad loaded later is not shown for that request.
        activity.findViewById<View>(R.id.select_country_button).performClick()
        screen.waitUntil { screen.shows("Server Locations") }
        screen.settle(100)
        // A load with no show waiting shows nothing.
        AdUtils.onInterstitialAdLoaded(ad)
        assertEquals(0, shown.size)
        // An ad that arrives while a show waits is shown once, on the activity AdUtils was
        // initialised with.
        AdUtils.showInterstitialAd()
        AdUtils.onInterstitialAdLoaded(ad)
        // The second load finds the waiting request already served and adds no entry.
        AdUtils.onInterstitialAdLoaded(ad)
        assertEquals(1, shown.size)
        // Checks identity, not equality: the ad must go to this exact activity instance.
        assertSame(activity, shown[0])

        // No consent is needed: the update succeeds and no form error is logged.
        AdUtils.handleConsent(activity)
        screen.settle(100)
        // Both consent listeners log under this tag, so an empty log means neither an update
        // failure nor a form error was logged.
        assertTrue(ShadowLog.getLogsForTag("Consent").isEmpty())
        assertTrue(screen.shows("Server Locations"))
        // The activity is still RESUMED after the consent step.
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)

        // Once the activity is collected, a show call does nothing.
        AdUtils.parentActivity = WeakReference(null)
        AdUtils.showInterstitialAd()
    }

    @Test
    fun loadedNativeAdIsShownInTheAdFrameWithOnlyTheAssetsItHas() {
        // A plain Activity is enough: the listener needs only its layout inflater and the frame.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adFrame = FrameLayout(activity)
        val listener = NativeAdLoadedListener(activity, adFrame)

        // First ad: headline, call to action and a colour drawable icon, but no body.
        listener.onNativeAdLoaded(ad("Fast VPN", null, "Install", ColorDrawable(0xFFFF0000.toInt())))
        val icon = adFrame.findViewById<ImageView>(R.id.admob_native_icon)
        assertEquals("Fast VPN", adFrame.findViewById<TextView>(R.id.admob_native_headline).text.toString())
        // A missing body leaves the secondary view INVISIBLE, keeping its space, while a missing
        // icon below becomes GONE.
        assertEquals(View.INVISIBLE, adFrame.findViewById<View>(R.id.admob_native_secondary).visibility)
        assertEquals("Install", adFrame.findViewById<Button>(R.id.admob_native_cta).text.toString())
        assertTrue(icon.visibility == View.VISIBLE && icon.drawable is ColorDrawable)

        // Second ad into the same frame: body, but no call to action and no icon.
        listener.onNativeAdLoaded(ad("Faster VPN", "No logs", null, null))
        // One child shows the listener removed the first ad view before adding this one.
        assertEquals(1, adFrame.childCount)
        assertEquals("Faster VPN", adFrame.findViewById<TextView>(R.id.admob_native_headline).text.toString())
        val body = adFrame.findViewById<TextView>(R.id.admob_native_secondary)
        assertTrue(body.visibility == View.VISIBLE && body.text.toString() == "No logs")
        assertEquals(View.INVISIBLE, adFrame.findViewById<View>(R.id.admob_native_cta).visibility)
        assertEquals(View.GONE, adFrame.findViewById<View>(R.id.admob_native_icon).visibility)
    }

    /**
     * Builds a NativeAd that returns the given assets; a null icon drawable makes getIcon return
     * null.
     */
    private fun ad(headline: String, body: String?, cta: String?, icon: Drawable?) = object : NativeAd() {
        override fun getHeadline(): String = headline
        override fun getBody(): String? = body
        override fun getCallToAction(): String? = cta
        override fun getIcon(): Image? = icon?.let { drawable ->
            object : Image() {
                override fun getDrawable(): Drawable = drawable
            }
        }
    }
}
