package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.dalteza.vpn.ui.base.Hilt_BaseActivity

/**
 * Injects the activity as soon as its context is available, before onCreate.
 */
class BaseActivityContextListener(private val activity: Hilt_BaseActivity) :
    OnContextAvailableListener {
    /**
     * Fires while the activity is being created, before onCreate reads any injected member.
     */
    override fun onContextAvailable(context: Context) {
        activity.inject()
    }
}
