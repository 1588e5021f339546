/*
 * Tests the app's own views inside a plain AppCompatActivity whose content is a vertical
 * LinearLayout. Each test adds views to that layout, reads their texts, matches their flag pixels
 * against FlagsUtil and counts the clicks that simulated taps produce.
 */
package com.dalteza.vpn

import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalteza.vpn.data.api.TonVpnApiServer
import com.dalteza.vpn.databinding.FragmentHomeBinding
import com.dalteza.vpn.databinding.FragmentHomeOldBinding
import com.dalteza.vpn.ui.common.CountryListItem
import com.dalteza.vpn.ui.common.LocationSelectButton
import com.dalteza.vpn.util.FlagsUtil
import com.dalteza.vpn.view.common.AnimatedTouchButton
import com.dalteza.vpn.view.common.CountryButton
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ViewsTest {

    /**
     * setup() takes the activity through create, start and resume before any view is added. JUnit
     * builds a new test instance, and so a fresh activity, for each test.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val root = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        activity.setContentView(this)
    }

    /** A press and release at the view's centre, as a finger gives them. */
    private fun tap(view: View) {
        // Runs pending layout first. An unmeasured view has width 0, which would put both events
        // at its top-left corner.
        ShadowLooper.idleMainLooper()
        val x = view.width / 2f
        val y = view.height / 2f
        // The down comes at time 0 and the up at 50 ms, at the same point, so the gesture reads as
        // a short tap rather than a long press or a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        // Lets any click posted from the up event run before the caller counts it.
        ShadowLooper.idleMainLooper()
    }

    /**
     * True only when both drawables are BitmapDrawables of equal size and pixels. Any other
     * drawable type throws ClassCastException instead of returning false.
     */
    private fun showsFlag(view: ImageView, code: String) = (view.drawable as BitmapDrawable).bitmap
        .sameAs((FlagsUtil.drawableWithFlag(activity, code) as BitmapDrawable).bitmap)

    @Test
    fun locationSelectButtonShowsTheServerOrAsksForOne() {
        val button = FragmentHomeBinding.inflate(activity.layoutInflater, root, true).selectCountryButton
        val name = button.findViewById<TextView>(R.id.location_country_name)
        val icon = button.findViewById<ImageView>(R.id.location_country_icon)
        assertEquals("Select Location", name.text.toString())
        assertTrue(showsFlag(icon, "us"))

        // Upper-case DE still matches the lower-case de flag. An unknown code such as xx falls
        // back to the us flag.
        button.country = "DE"
        button.name = "Frankfurt"
        assertEquals("Frankfurt", name.text.toString())
        assertTrue(showsFlag(icon, "de"))
        button.country = "xx"
        assertTrue(showsFlag(icon, "us"))

        // The inner container takes the touch; the listener set on the button must still hear it.
        var clicks = 0
        button.setOnClickListener { clicks++ }
        tap(button)
        assertEquals(1, clicks)

        // Built in code, it has the same layout and passes clicks on the same way.
        val built = LocationSelectButton(activity)
        root.addView(built)
        built.setOnClickListener { clicks++ }
        tap(built)
        assertEquals(2, clicks)
    }

    @Test
    fun countryButtonShowsTheCountryAndPassesItsInnerClickOn() {
        val button = CountryButton(activity)
        root.addView(button)
        // The name is shown as given and also picks the flag. A name with no flag, like Atlantis,
        // gives the us flag.
        button.countryName = "DE"
        assertEquals("DE", button.findViewById<TextView>(R.id.txt_country_name).text.toString())
        val flag = button.findViewById<ImageView>(R.id.img_country_flag)
        assertTrue(showsFlag(flag, "de"))
        button.countryName = "Atlantis"
        assertTrue(showsFlag(flag, "us"))

        var clicks = 0
        button.setOnClickListener { clicks++ }
        // The tap goes to the inner view with id countryButton, yet the listener on the outer
        // button must count it.
        tap(button.findViewById(R.id.countryButton))
        assertEquals(1, clicks)
    }

    @Test
    fun animatedButtonsInflateAndTakeClicksAndTouches() {
        val old = FragmentHomeOldBinding.inflate(activity.layoutInflater, root, true)
        // An empty attribute set exercises the (Context, AttributeSet) constructor that layout
        // inflation uses.
        val touchButton = AnimatedTouchButton(activity, Robolectric.buildAttributeSet().build())
        root.addView(touchButton)
        for (button in listOf(touchButton, old.selectCountryButton, old.connectButton)) {
            var clicks = 0
            button.setOnClickListener { clicks++ }
            // performClick gives one click and tap a second, so 2 proves a touch reaches the
            // listener too. The class name in the message shows which button failed.
            button.performClick()
            tap(button)
            assertEquals(button.javaClass.simpleName, 2, clicks)
        }
    }

    @Test
    fun countryListItemInAFastAdapterListShowsItsServerAndRunsItsClick() {
        val clicked = mutableListOf<String>()
        val items = listOf(
            TonVpnApiServer(1, "de-1", "Germany", "de", "{}", timezone = null),
            TonVpnApiServer(2, "xx-1", null, "XX", "{}", timezone = null)
        ).map { server ->
            CountryListItem().apply {
                this.server = server
                onClick = { clicked += server.name }
            }
        }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = FastAdapter.with(ItemAdapter<CountryListItem>().add(items))
        root.addView(list, MATCH_PARENT, MATCH_PARENT)
        // Lets the RecyclerView measure and lay out, so both rows exist as children before they
        // are read.
        ShadowLooper.idleMainLooper()

        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // A row shows the server's third field, or its name when that field is null, as with xx-1.
        assertEquals(listOf("Germany", "xx-1"), rows.map { it.findViewById<TextView>(R.id.list_item_country_name).text.toString() })
        // An unknown country shows the German flag.
        assertTrue(rows.all { showsFlag(it.findViewById(R.id.list_item_country_icon), "de") })
        // Tapping the second row must run only its own item's onClick, leaving exactly [xx-1].
        tap(rows[1])
        assertEquals(listOf("xx-1"), clicked)
    }
}
