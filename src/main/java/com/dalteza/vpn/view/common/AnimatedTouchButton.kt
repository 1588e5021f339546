/*
 * A button that shrinks to 90% around its centre on press and grows back on release or cancel,
 * vibrating on press and release, with optional left and right icons and a custom font read from
 * XML attributes. Every constructor runs init, which reads the attributes once and applies the
 * font and icons. The two icon fields keep the current resource ids, so each id-based icon setter
 * can redraw both sides together.
 */
package com.dalteza.vpn.view.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import com.dalteza.vpn.R
import com.dalteza.vpn.util.GeneralUtil

open class AnimatedTouchButton : AppCompatButton {
    private var leftIconRes = 0
    private var rightIconRes = 0
    private var fontName: String? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    /**
     * The pivots are relative to the view itself at 0.5, so the scale is about the centre.
     */
    private fun animateScale(view: View, from: Float, to: Float) {
        val anim = ScaleAnimation(
            from,
            to,
            from,
            to,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // Keeping the end state holds the button at 0.9 while the finger stays down; without it
        // the view would snap back to full size when the 150 ms run ends.
        anim.fillAfter = true
        anim.duration = 150
        // The overshoot interpolator briefly passes the target scale before settling.
        anim.interpolator = OvershootInterpolator()
        view.startAnimation(anim)
    }

    fun init(attrs: AttributeSet?) {
        isLongClickable = true
        // Views built in code have no attributes, so they keep no icons and the default font.
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimatedTouchButton, 0, 0)
        try {
            // 0 means no icon.
            leftIconRes = typedArray.getResourceId(R.styleable.AnimatedTouchButton_leftIcon, 0)
            rightIconRes = typedArray.getResourceId(R.styleable.AnimatedTouchButton_rightIcon, 0)
            fontName = typedArray.getString(R.styleable.AnimatedTouchButton_customFont)
        } finally {
            typedArray.recycle()
        }
        setCustomFont(this, fontName, context)
        // Id 0 in any slot draws nothing there, so this also clears the top and bottom slots.
        setCompoundDrawablesWithIntrinsicBounds(leftIconRes, 0, rightIconRes, 0)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                GeneralUtil.vibrateDevice(context, 30)
                animateScale(this, 1.0f, 0.9f)
            }

            MotionEvent.ACTION_UP -> {
                GeneralUtil.vibrateDevice(context, 30)
                animateScale(this, 0.9f, 1.0f)
            }

            // A cancelled gesture restores the size without a vibration.
            MotionEvent.ACTION_CANCEL -> animateScale(this, 0.9f, 1.0f)
        }
        // The animation does not consume the event; the superclass still handles clicks and long
        // clicks.
        return super.onTouchEvent(event)
    }

    open fun setCustomFont(
        textview: TextView,
        font: String?,
        context: Context
    ) {
        // Null or empty means keep the current typeface.
        if (font == null || font.isEmpty()) {
            return
        }
        val tf = FontCache.get(font, context)
        // If FontCache gives null for the name, the typeface is left unchanged.
        if (tf != null) {
            textview.typeface = tf
        }
    }

    open fun setLeftIcon(@DrawableRes icon: Int) {
        leftIconRes = icon
        setCompoundDrawablesWithIntrinsicBounds(
            leftIconRes,
            0,
            rightIconRes,
            0
        )
    }

    open fun setRightIcon(@DrawableRes icon: Int) {
        rightIconRes = icon
        setCompoundDrawablesWithIntrinsicBounds(
            leftIconRes,
            0,
            rightIconRes,
            0
        )
    }

    /**
     * The top, right and bottom drawables are kept, from indices 1 to 3 of getCompoundDrawables.
     * leftIconRes is not changed, so a later setLeftIcon(Int) or setRightIcon(Int) redraws the
     * left side from the stored id.
     */
    open fun setLeftIcon(drawable: Drawable) {
        val drawables: Array<Drawable?> = getCompoundDrawables()
        setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            drawables[1],
            drawables[2],
            drawables[3]
        )
    }

    /**
     * This uses the view's resources without a theme argument.
     */
    open fun getDrawable(@DrawableRes drawable: Int): Drawable? {
        return resources.getDrawable(drawable)
    }
}
