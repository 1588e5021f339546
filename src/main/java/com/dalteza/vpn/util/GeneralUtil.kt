/*
 * Java-callable helpers: a one-shot vibration of the given milliseconds at default amplitude, and
 * dp-to-pixel conversion by screen density; 16 dp at density 2.0 gives 32.0 px.
 */
package com.dalteza.vpn.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue

object GeneralUtil {
    @JvmStatic
    fun vibrateDevice(context: Context, ms: Long) {
        val vibrator = context.getSystemService(Vibrator::class.java)
        vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    @JvmStatic
    fun convertDpToPx(context: Context, dp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        )
    }
}
