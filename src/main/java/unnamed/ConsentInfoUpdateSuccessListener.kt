package unnamed

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * After a consent information update, shows the consent form when one is required.
 */
class ConsentInfoUpdateSuccessListener(val activity: Activity) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        // A null formError means no error, including the case where no form was needed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
            if (formError != null) {
                Log.w("Consent", "Consent form: ${formError.message}")
            }
        }
    }
}
