package com.dalteza.vpn

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): boots the app under Robolectric with the config-service stand-in running,
 * waits until the splash page has moved on, saves the screen to target/start.png and prints its
 * texts. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        @get:ClassRule
        @JvmStatic
        val configService = ConfigService()
    }

    @Test
    fun start() {
        val (activity, screen) = startOnHome()
        val view = activity.window.decorView
        // The window must already be laid out here: createBitmap throws on a zero width or height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // View animations start as they are drawn, but Robolectric's drawing time stands still:
        // draw once, end them as a device would within their half second, then draw again.
        view.draw(Canvas(bitmap))
        screen.views().forEach { it.clearAnimation() }
        screen.settle(1000)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and a missing target folder makes the
        // stream fail to open. PNG is lossless, so the quality of 100 is ignored.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start.png; the screen shows:")
        screen.texts().filter { it.isNotBlank() }.forEach { println("  $it") }
    }
}
