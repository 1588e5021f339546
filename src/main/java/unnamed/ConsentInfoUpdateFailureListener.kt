/*
 * Logs a failed consent information update as a warning under the Consent tag and does nothing
 * more, so the app carries on.
 */
package unnamed

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentInfoUpdateFailureListener : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        Log.w("Consent", "Consent information update failed: ${error.message}")
    }
}
