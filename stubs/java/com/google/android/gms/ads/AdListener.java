// Stand-in for Google Mobile Ads (not served here): answers every ad load that no ad is available.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {

    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
    }
}
