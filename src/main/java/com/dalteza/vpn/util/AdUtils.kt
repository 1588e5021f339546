/*
 * Holds one process-wide set of Google Mobile Ads state: a cached interstitial, a weak reference
 * to the activity used to load and show it, and a native ad loader. initialize must run first,
 * since it stores the activity, starts the SDK and begins an interstitial load. showInterstitialAd
 * then shows the cached ad, or starts a load and parks a one-shot hook that shows the ad when
 * onAdLoaded fires. Each dismissal starts a new load so an ad is ready for the next call. Native
 * ads are loaded into a frame by initializeNativeAd, and populateNativeAdView binds their assets
 * to views.
 */
package com.dalteza.vpn.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.dalteza.vpn.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdmobActivityRegistration
import unnamed.ConsentInfoUpdateFailureListener
import unnamed.ConsentInfoUpdateSuccessListener
import unnamed.NativeAdLoadedListener

object AdUtils {

    /**
     * Set when a load succeeds and cleared as soon as the ad is shown, so a non-null value means
     * an ad is ready to show.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Weak, so this object does not keep a finished activity alive; loads and shows do nothing
     * while it is null or its activity has been collected.
     */
    var parentActivity: WeakReference<Activity>? = null
    var adLoader: AdLoader? = null
    private var consentInformation: ConsentInformation? = null
    private var consentForm: ConsentForm? = null
    /**
     * When false, showInterstitialAd returns without showing or loading anything.
     */
    var adsEnabled = true

    /**
     * One-shot hook that gets each newly loaded interstitial; showInterstitialAd sets it to show
     * the ad and then reset itself to a no-op.
     */
    var onInterstitialAdLoaded: (InterstitialAd) -> Unit = {}
    /**
     * Runs on every dismissal, before the next load is started.
     */
    var onInterstitialAdClosed: () -> Unit = {}

    /**
     * The interstitial and native IDs are read each time a load is built, so assigning a new ID
     * only affects later loads.
     */
    var interstitialAdmobId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    var bannerAdmobId = "YOUR_BANNER_AD_UNIT_ID"
    var nativeAdmobId = "YOUR_NATIVE_AD_UNIT_ID"
    var appOpenId = "YOUR_APP_OPEN_AD_UNIT_ID"

    val TEST_MODE = false

    /**
     * Loads one interstitial for the stored activity; onLoaded runs on both success and failure,
     * so the callback from initialize fires whether or not an ad arrived.
     */
    private fun initializeInterstitialAd(onLoaded: () -> Unit) {
        val parentActivity = parentActivity ?: return
        // A collected activity is skipped like a missing reference.
        val activity = parentActivity.get() ?: return
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            interstitialAdmobId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    // A show call waiting on this load is dropped, so a later load does not show it.
                    onInterstitialAdLoaded = {}
                    onLoaded()
                }

                override fun onAdLoaded(loadedAd: InterstitialAd) {
                    super.onAdLoaded(loadedAd)
                    onLoaded()
                    // The pending hook gets the ad before it is cached, so a waiting show call
                    // uses it directly.
                    onInterstitialAdLoaded(loadedAd)
                    this@AdUtils.interstitialAd = loadedAd
                    loadedAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                onInterstitialAdClosed()
                                // Starts the next load right after dismissal so a ready ad is
                                // cached for the next show call.
                                initializeInterstitialAd {}
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                registerAdmobActivity("VIEW")
                                // The shown ad is dropped so it is never shown twice; the next
                                // show uses the reload started on dismissal if it has finished.
                                interstitialAd = null
                            }
                        }
                }
            })
    }

    /**
     * Launches in GlobalScope on Dispatchers.IO, so the work is not tied to any activity's
     * lifecycle and callers do not wait for it.
     */
    private fun registerAdmobActivity(type: String): Job {
        return GlobalScope.launch(
            Dispatchers.IO,
            block = AdmobActivityRegistration(null)
        )
    }

    /**
     * The success and failure listeners receive the result of the consent update request for this
     * activity.
     */
    fun handleConsent(context: Activity) {
        // Set tag for under age of consent. false means users are not under age
        // of consent.
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        consentInformation!!.requestConsentInfoUpdate(
            context, params, ConsentInfoUpdateSuccessListener(context), ConsentInfoUpdateFailureListener()
        )
    }


    /**
     * onInitialized runs once the first interstitial load succeeds or fails, not when the SDK
     * itself reports being ready.
     */
    fun initialize(context: Activity, onInitialized: () -> Unit = {}) {
        parentActivity = WeakReference(context)
        MobileAds.initialize(context)
        initializeInterstitialAd(onInitialized)
    }

    /**
     * Each call replaces adLoader with a new one and loads one native ad, which
     * NativeAdLoadedListener receives along with the frame; any failure rebuilds and reloads at
     * once, with no delay or limit.
     */
    fun initializeNativeAd(context: Activity, adFrame: ViewGroup) {
        adLoader = AdLoader
            .Builder(context, nativeAdmobId)
            .forNativeAd(NativeAdLoadedListener(context, adFrame))
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Retry loading the native ad.
                    this@AdUtils.initializeNativeAd(context, adFrame)
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .build()
            )
            .build()
        adLoader?.loadAd(AdRequest.Builder().build())
    }

    /**
     * The layout must contain all four asset IDs, since the non-null assertions throw otherwise; a
     * missing body or call to action becomes INVISIBLE and keeps its space, while a missing icon
     * becomes GONE and frees it.
     */
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set ad assets.
        adView.headlineView = adView.findViewById(R.id.admob_native_headline)
        adView.bodyView = adView.findViewById(R.id.admob_native_secondary)
        adView.callToActionView = adView.findViewById(R.id.admob_native_cta)
        adView.iconView = adView.findViewById(R.id.admob_native_icon)

        (adView.headlineView as TextView).text = nativeAd.headline


        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            adView.iconView!!.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Example: with nothing cached, a call starts a load and sets the hook; onAdLoaded runs the
     * hook, which shows the ad and resets itself, and the shown callback clears the cache. A
     * second call before that load ends starts another load and replaces the hook.
     */
    fun showInterstitialAd() {
        if (adsEnabled) {
            parentActivity?.let {
                val activity = it.get() ?: return@let
                val ad = interstitialAd
                if (ad != null) {
                    ad.show(activity)
                } else {
                    initializeInterstitialAd {}
                    onInterstitialAdLoaded = { loadedAd ->
                        loadedAd.show(activity)
                        onInterstitialAdLoaded = {}
                    }
                }
            }
        }
    }
}
