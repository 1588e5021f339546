package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Registers an ad activity, launched on Dispatchers.IO once an interstitial has been shown; the
 * only activity the app registers is a view, so a null type stands for "VIEW".
 */
class AdmobActivityRegistration(val type: String?) : suspend (CoroutineScope) -> Unit {
    /**
     * It only logs; a null type is logged as VIEW.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Log.i("AdmobActivity", "Ad activity registered: ${type ?: "VIEW"}")
    }
}
