/*
 * Sends the store link for the fragment's package as plain text through a chooser titled Share.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Shares the app's store link through the system chooser.
 */
class ShareClick(val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireContext throws if the fragment is not attached.
        val link = "https://play.google.com/store/apps/details?id=" + fragment.requireContext().packageName
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, link)
        fragment.startActivity(Intent.createChooser(intent, "Share"))
    }
}
