// Stand-in for Google Mobile Ads (not served here): answers every ad load that no ad is available.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public final class MobileAds {

    private MobileAds() {
    }

    /**
     * There is no ad service to set up.
     */
    public static void initialize(@NonNull Context context) {
    }
}
