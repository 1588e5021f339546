package com.dalteza.vpn

import android.app.Activity
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dalteza.vpn.ui.MainActivity
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/**
 * Reads and drives what a user sees: the texts of the activity's views and Compose pages, and
 * clicks on them, with the main looper running as the app would.
 */
class Screen(private val activity: Activity) {

    /**
     * The timeout is wall-clock time. Each pass advances the looper one 16 ms frame and sleeps 5
     * ms so other threads (network) can progress.
     */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; screen shows ${texts()}" }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    fun settle(ms: Long = 600) {
        // 600 ms gives 37 frames of 16 ms, i.e. 592 ms. Any remainder under 16 ms is dropped.
        repeat((ms / 16).toInt()) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
    }

    /**
     * Only views that are shown count. Compose texts come from the semantics tree.
     */
    fun texts(): List<String> = views().filterIsInstance<TextView>().filter { it.isShown }
        .map { it.text.toString() } + nodes().flatMap { text(it) }

    /**
     * Substring match: "Secured" is also found in "Not Secured".
     */
    fun shows(text: String) = texts().any { it.contains(text) }

    fun click(text: String) = action(text, SemanticsActions.OnClick)

    fun longClick(text: String) = action(text, SemanticsActions.OnLongClick)

    private fun action(text: String, key: androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<() -> Boolean>>) {
        // The last match in tree order wins, so a nested item or a dialog attached later is chosen
        // over earlier matches. It throws if nothing matches.
        val node = nodes().last { n -> n.config.getOrNull(key) != null && text(n).any { it.contains(text) } }
        node.config[key].action!!.invoke()
        settle(100)
    }

    private fun text(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Depth-first, root included.
     */
    fun views(root: View = activity.window.decorView): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }
            ?: listOf())

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> = views().filterIsInstance<ViewRootForTest>()
        .filter { (it as View).isShown }
        // Compose lays out pending changes (lazy list items among them) when drawn, which Robolectric never does.
        .onEach { it.measureAndLayoutForTest() }
        .flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}

/** MainActivity to start as the launcher does, with Compose bound to this test's frames. */
fun mainActivity(): ActivityController<MainActivity> {
    freshComposeFrames()
    return Robolectric.buildActivity(MainActivity::class.java)
}

/** Starts MainActivity and waits until the splash has given way to Home. */
fun startOnHome(): Pair<MainActivity, Screen> {
    val activity = mainActivity().setup().get()
    val screen = Screen(activity)
    screen.waitUntil { screen.shows("Not Secured") }
    return activity to screen
}

/**
 * Called before building an activity whose pages use Compose. Compose keeps one UI dispatcher per JVM, bound to the Choreographer of the test that
 * first used it and stalled for good by a post that Robolectric dropped when that test ended: bind
 * it to this test's. Frames then come only as the clock advances, so the looper can idle while a
 * spinner turns.
 */
fun freshComposeFrames() {
    // With the Choreographer paused, frames come only as the looper's clock advances.
    ShadowChoreographer.setPaused(true)
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val choreographer = Choreographer.getInstance()
    ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
    ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
    // Clears flags left set by the earlier test's dropped post. Otherwise the dispatcher would
    // think a dispatch is already scheduled and never post one.
    ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
    ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
}
