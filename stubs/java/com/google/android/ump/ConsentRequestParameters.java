// Stand-in for the User Messaging Platform (not served here): answers that no consent is required.
package com.google.android.ump;

import androidx.annotation.NonNull;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    /**
     * No consent is ever required, so the settings are not kept.
     */
    public static final class Builder {

        @NonNull
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        @NonNull
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
