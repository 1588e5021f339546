package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalteza.vpn.PageManager
import com.dalteza.vpn.R

/**
 * Shows pages in activity_main's container. A page opened over another goes on the back stack, so
 * back() or the system back returns to the one before; replace clears the back stack first.
 */
class ActivityPageListener(private val activity: AppCompatActivity) : PageManager.Listener {
    override fun changePage(fragment: Fragment, replace: Boolean) {
        val manager = activity.supportFragmentManager
        if (replace) {
            // Pops every back-stack entry, so the new page becomes the bottom page.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val transaction = manager.beginTransaction().replace(R.id.container, fragment)
        // The first page has nothing under it to return to.
        if (!replace && manager.findFragmentById(R.id.container) != null) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * With an empty back stack, nothing is popped and the first page stays.
     */
    override fun back() {
        activity.supportFragmentManager.popBackStack()
    }
}
