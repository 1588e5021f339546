/*
 * A clickable location picker that inflates its own layout; setting name or country updates the
 * child text and flag directly, and an empty name shows a "Select Location" prompt.
 */
package com.dalteza.vpn.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dalteza.vpn.R
import com.dalteza.vpn.util.FlagsUtil

class LocationSelectButton : LinearLayoutCompat {

    /**
     * Property initializers write the backing field without calling the setter, so the setters'
     * child-view lookups first run after applyAttributes has inflated the layout.
     */
    var name: String? = ""
        set(value) {
            field = value
            val text = findViewById<TextView>(R.id.location_country_name)

            if (value.isNullOrEmpty()) {
                text.text = "Select Location"
            } else {
                text.text = value
            }
        }

    var country: String? = ""
        set(value) {
            field = value
            var flagName = (value ?: "").lowercase()
            // Fall back to the US flag when no raw resource exists for the country code
            if (resources.getIdentifier(flagName, "raw", context.packageName) == 0) {
                flagName = "us"
            }
            findViewById<ImageView>(R.id.location_country_icon).setImageDrawable(
                FlagsUtil.drawableWithFlag(
                    context,
                    flagName
                )
            )
        }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        // The inflation below attaches the layout's children to this view, which the setters'
        // findViewById calls need.
        isClickable = true

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.location_select_button, this, true)

        // Without attrs the layout keeps its own name and flag.
        if (attrs == null) {
            return
        }

        // A missing country_name reaches the setter as null, becomes an empty code and shows the
        // US flag; the empty name then shows the prompt.
        val a = context.obtainStyledAttributes(attrs, R.styleable.LocationSelectButton, 0, 0)
        try {
            // A missing value gives null.
            country = a.getString(R.styleable.LocationSelectButton_country_name)
            name = ""
        } finally {
            // Recycling in finally returns the typed array even if a setter throws.
            a.recycle()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // The inner container is long-clickable and consumes its own touches, so the listener is
        // also set on it to fire for taps inside it.
        findViewById<AnimatedTouchViewGroup>(R.id.location_select_button_container).setOnClickListener(l)
    }
}
