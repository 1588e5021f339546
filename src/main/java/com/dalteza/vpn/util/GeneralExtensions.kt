/*
 * Puts the delay first so the callback can be a trailing lambda.
 */
package com.dalteza.vpn.util

import android.os.Handler

fun Handler.postDelayed(duration: Long, callback: () -> Any): Boolean {
    return this.postDelayed({ callback() }, duration)
}
