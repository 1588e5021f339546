package com.dalteza.vpn.util

import android.os.Handler
import unnamed.TimerTickRunnable

/**
 * Runs a tick immediately on start, then again after one second on the main looper of the creating
 * thread.
 */
class ConnectionTimerUtil {
    val handler = Handler()
    private var timer: TimerTickRunnable? = null
    var startTimestamp: Long? = null
    private var onTick: ((String) -> Unit)? = null

    fun startTimer(startTimestamp: Long, onTick: (String) -> Unit) {
        // Ends a timer still running (Home shown again while connected), so that stopTimer ends
        // every tick.
        stopTimer()
        this.startTimestamp = startTimestamp
        this.onTick = onTick
        timer = TimerTickRunnable(2, this, onTick)
        // The first tick runs synchronously so the display updates without a one-second wait.
        timer!!.run()
        handler.postDelayed(timer!!, 1000)
    }

    /**
     * Only removes pending ticks; the stored timestamp and callback are kept.
     */
    fun stopTimer() {
        timer?.let {
            handler.removeCallbacks(it)
        }
    }
}
