// Stand-in for Google Mobile Ads (not served here): answers every ad load that no ad is available.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        @NonNull
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
