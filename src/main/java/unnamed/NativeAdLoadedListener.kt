/*
 * Each loaded ad is inflated into a fresh layout, so every load replaces the ad view already in
 * the frame.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAd
import com.dalteza.vpn.databinding.AdmobNativeSmallBinding
import com.dalteza.vpn.util.AdUtils

/**
 * Shows a loaded native ad in adFrame through the admob_native_small layout.
 */
class NativeAdLoadedListener(val activity: Activity, val adFrame: ViewGroup) :
    NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        val binding = AdmobNativeSmallBinding.inflate(activity.layoutInflater)
        AdUtils.populateNativeAdView(ad, binding.root)
        // Clearing first keeps a single ad view in the frame; AdsTest checks that childCount stays
        // 1 after a second ad.
        adFrame.removeAllViews()
        adFrame.addView(binding.root)
    }
}
