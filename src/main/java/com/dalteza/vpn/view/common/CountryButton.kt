/*
 * A frame that inflates the country_button layout, shows a country name with its flag, and sends
 * clicks on its inner AnimatedTouchViewGroup to a CountryClickListener that receives this view.
 * Assigning countryName redraws at once through its setter. initView inflates first, so the setter
 * and updateContent can find the child views.
 */
package com.dalteza.vpn.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dalteza.vpn.R
import com.dalteza.vpn.ui.common.AnimatedTouchViewGroup
import com.dalteza.vpn.util.FlagsUtil
import unnamed.CountryClickListener

class CountryButton : FrameLayout {
    /**
     * The initial value does not go through the setter; only later assignments call updateContent.
     */
    var countryName: String? = ""
        set(value) {
            field = value
            updateContent()
        }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }


    fun initView(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.country_button, this)
        // For the code-only constructor attrs is null, so no name is read.
        val array = this.context.obtainStyledAttributes(attrs, R.styleable.CountryButton, 0, 0)
        try {
            // A missing value gives null, which updateContent treats as nothing to show.
            countryName = array.getString(R.styleable.CountryButton_countryName)
        } finally {
            array.recycle()
        }
        // The assignment above has already drawn once through the setter; this call draws the same
        // content again.
        updateContent()
        findViewById<AnimatedTouchViewGroup>(R.id.countryButton).setOnClickListener(
            CountryClickListener(this)
        )
    }

    fun updateContent() {
        // A null or empty name leaves the previous text and flag in place rather than clearing
        // them.
        if (countryName.isNullOrEmpty()) {
            return
        }
        val tvCountryName = findViewById<TextView>(R.id.txt_country_name)
        val imgCountryFlag = findViewById<ImageView>(R.id.img_country_flag)
        // The check above guarantees a non-null name. For example, "France" gives "france";
        // without a raw resource named france, the flag becomes "us".
        val loweredName = countryName!!.lowercase()
        // Fall back to the US flag when no raw resource exists for the name
        val flag =
            if (resources.getIdentifier(
                    loweredName,
                    "raw",
                    context.packageName
                ) == 0
            ) "us" else loweredName
        tvCountryName.text = countryName
        imgCountryFlag.setImageDrawable(FlagsUtil.drawableWithFlag(context, flag))
    }

}
