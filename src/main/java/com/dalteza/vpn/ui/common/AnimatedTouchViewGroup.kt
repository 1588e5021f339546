/*
 * Gives a frame layout a press effect: touch down vibrates and shrinks it to 90% around its
 * center, touch up vibrates and grows it back, while normal click handling still runs.
 */
package com.dalteza.vpn.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import com.dalteza.vpn.util.GeneralUtil

open class AnimatedTouchViewGroup : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    companion object {
        @JvmStatic
        fun scaleView(v: View, startScale: Float, endScale: Float) {
            val anim: Animation = ScaleAnimation(
                startScale, endScale,  // Start and end values for the X axis scaling
                startScale, endScale,  // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f,  // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f
            ) // Pivot point of Y scaling
            anim.setFillAfter(true) // Needed to keep the result of the animation
            anim.setDuration(150)
            // The overshoot interpolator briefly passes the target scale before settling, which
            // gives the bounce.
            anim.setInterpolator(OvershootInterpolator())
            v.startAnimation(anim)
        }
    }

    fun init(attrs: AttributeSet?) {
        // A long-clickable view has View.onTouchEvent consume the whole gesture, so ACTION_UP
        // still arrives and the shrink is undone even when no click listener is set.
        setLongClickable(true)
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                GeneralUtil.vibrateDevice(context, 30)
                scaleView(this, 1f, 0.9f)
            }

            MotionEvent.ACTION_UP -> {
                GeneralUtil.vibrateDevice(context, 30)
                scaleView(this, 0.9f, 1f)
            }
        }
        // Calling super keeps click and long-click detection working, because the animation code
        // does not consume the event.
        return super.onTouchEvent(motionEvent)
    }
}
