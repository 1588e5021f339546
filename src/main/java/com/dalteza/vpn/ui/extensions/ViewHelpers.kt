/*
 * Extension functions on View for short visual effects: background color or tint transitions,
 * fades, a slide-in and a vertical offset. Each call builds and starts a fresh animation and keeps
 * no shared state. Color changes interpolate ARGB values with a ValueAnimator.
 */
package com.dalteza.vpn.ui.extensions

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

import com.dalteza.vpn.util.GeneralUtil

/**
 * To animate background color changes
 */
fun View.animateBackgroundColor(@ColorInt colorTo: Int, duration: Long = 300) {
    // Takes the current color as the start. A non-null background must be a ColorDrawable or the
    // cast throws, and a view with no background starts from transparent.
    val colorFrom = if (background != null) {
        (background as ColorDrawable).color
    } else {
        Color.TRANSPARENT
    }
    val colorAnimation = ValueAnimator()
    colorAnimation.setIntValues(colorFrom, colorTo)
    colorAnimation.setEvaluator(ArgbEvaluator())
    colorAnimation.setInterpolator(AccelerateDecelerateInterpolator())
    colorAnimation.duration = duration
    colorAnimation.addUpdateListener { animator -> setBackgroundColor(animator.animatedValue as Int) }
    colorAnimation.start()
}

fun View.animateBackgroundTint(@ColorInt colorTo: Int, duration: Long = 300) {
    // Starts from the tint list's default color, or from transparent when the view has no tint.
    val colorFrom = ViewCompat.getBackgroundTintList(this)?.defaultColor ?: Color.TRANSPARENT
    val colorAnimation = ValueAnimator()
    colorAnimation.setIntValues(colorFrom, colorTo)
    colorAnimation.setEvaluator(ArgbEvaluator())
    colorAnimation.setInterpolator(AccelerateDecelerateInterpolator())
    colorAnimation.duration = duration
    colorAnimation.addUpdateListener { animator ->
        ViewCompat.setBackgroundTintList(
            this,
            ColorStateList.valueOf(animator.animatedValue as Int)
        )
    }
    colorAnimation.start()
}

/**
 * To fade in a view
 */
fun View.fadeIn(duration: Long = 300) {
    val fade = AlphaAnimation(0f, 1f)
    fade.setInterpolator(OvershootInterpolator())
    fade.duration = duration
    startAnimation(fade)
}

/**
 * To fade out a view
 */

fun View.fadeOut(duration: Long = 300, action: (() -> Unit)? = {}) {
    val fade = AlphaAnimation(1f, 0f)
    // Keeps the final zero alpha applied after the end, while the view's visibility itself stays
    // unchanged.
    fade.fillAfter = true
    fade.setInterpolator(OvershootInterpolator())
    fade.duration = duration
    fade.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            ///ignore
        }

        override fun onAnimationEnd(animation: Animation?) {
            // Runs once the fade finishes; passing null for action skips the callback.
            action?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {
            ///ignore
        }
    })
    startAnimation(fade)
}

fun View.setImageTintListCompat(colorList: ColorStateList) {
    // The receiver must be an ImageView, or the cast throws.
    ImageViewCompat.setImageTintList(this as ImageView, colorList)
}

fun View.slideIn(duration: Long = 500) {
    val fadeInAnimation = AlphaAnimation(0f, 1f)
    fadeInAnimation.duration = duration
    // Starts 100 pixels below its layout position and moves up to it while fading in.
    val slideInAnimation = TranslateAnimation(0f, 0f, 100f, 0f)
    slideInAnimation.duration = duration
    // Passing true shares one interpolator, so the overshoot set below applies to both the fade
    // and the slide.
    val animationSet = AnimationSet(true)
    animationSet.addAnimation(fadeInAnimation)
    animationSet.addAnimation(slideInAnimation)
    animationSet.interpolator = OvershootInterpolator()
    startAnimation(animationSet)
}

fun View.translateY(to: Int, duration: Long = 500) {
    // translationY sets an absolute offset from the layout position, so repeated calls with the
    // same value do not add up.
    val dY = GeneralUtil.convertDpToPx(context, to)
    animate().translationY(dY).setDuration(duration).setInterpolator(OvershootInterpolator())
        .start()
}
