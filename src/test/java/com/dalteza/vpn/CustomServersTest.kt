package com.dalteza.vpn

import android.content.ClipData
import android.content.ClipboardManager
import com.dalteza.vpn.data.MMKVManager
import com.dalteza.vpn.data.api.TonVpnCacheModel
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomServersTest {

    /** A ton:// link carrying the server's JSON, encrypted as the config service encrypts. */
    private fun tonLink(json: String): String {
        // ECB with PKCS5 padding pads the JSON to a multiple of 16 bytes, and the link only parses
        // if the app decrypts with the same key and mode.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("TonVpnConfigKey!".toByteArray(), "AES"))
        return "ton://" + Base64.getEncoder().encodeToString(cipher.doFinal(json.toByteArray()))
    }

    @Test
    fun addsAClipboardServerOnceAndDeletesItOnLongPress() {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        val kv = MMKVManager.getInstance()
        val (activity, screen) = startOnHome()
        // Sets the clipboard before the list opens, then clicks the add row and settles, so the
        // outcome is on screen and in storage before the asserts.
        fun addFromClipboard(text: String) {
            clipboard.setPrimaryClip(ClipData.newPlainText("", text))
            openServerList(activity, screen)
            screen.waitUntil { screen.shows("Add Server From Clipboard") }
            screen.click("Add Server From Clipboard")
            screen.settle()
        }

        // An unreadable payload adds no custom section and leaves the key absent, so
        // decodeParcelable returns null.
        addFromClipboard("ton://not-a-server")
        assertFalse(screen.shows("Custom Servers"))
        assertNull(kv.decodeParcelable("customServers", TonVpnCacheModel::class.java))

        val link = tonLink("""{"id":7,"name":"my-server","displayName":"My Server","country":"nl","configuration":"{}","variations":[],"timezone":null}""")
        activity.onBackPressedDispatcher.onBackPressed()
        addFromClipboard(link)
        assertTrue(screen.shows("Custom Servers") && screen.shows("My Server"))
        assertFalse(screen.shows("Add Server From Clipboard"))
        assertEquals(listOf("my-server"), kv.decodeParcelable("customServers", TonVpnCacheModel::class.java)!!.servers.map { it.name })

        // Back leaves the list so that addFromClipboard can open it again from Home's button.
        activity.onBackPressedDispatcher.onBackPressed()
        addFromClipboard(link)
        assertEquals("Server already exists, please remove it first", ShadowToast.getTextOfLatestToast())
        assertEquals(1, kv.decodeParcelable("customServers", TonVpnCacheModel::class.java)!!.servers.size)

        screen.longClick("My Server")
        screen.click("Delete Server")
        screen.settle()
        assertFalse(screen.shows("My Server"))
        assertEquals(0, kv.decodeParcelable("customServers", TonVpnCacheModel::class.java)!!.servers.size)
    }
}
