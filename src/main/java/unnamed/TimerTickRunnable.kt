package unnamed

import com.dalteza.vpn.util.ConnectionTimerUtil

/**
 * One tick of the connection timer: hands onTick the time since the timer's start as HH:MM:SS,
 * each field zero-padded to `digits` (2 gives "01:05:09"), then posts itself again a second later
 * on the timer's handler, so that stopTimer ends it.
 */
class TimerTickRunnable(
    val digits: Int,
    val timerUtil: ConnectionTimerUtil,
    val onTick: (String) -> Unit
) : Runnable {
    override fun run() {
        // startTimestamp must be set before the first run. For example, 3909 s gives "01:05:09";
        // hours never wrap, and padStart does not cut longer fields.
        val seconds = (System.currentTimeMillis() - timerUtil.startTimestamp!!) / 1000
        onTick(
            listOf(seconds / 3600, seconds % 3600 / 60, seconds % 60)
                .joinToString(":") { it.toString().padStart(digits, '0') }
        )
        // startTimer also posts this runnable after its first run; removing the pending copy keeps
        // a single tick a second.
        timerUtil.handler.removeCallbacks(this)
        timerUtil.handler.postDelayed(this, 1000)
    }
}
