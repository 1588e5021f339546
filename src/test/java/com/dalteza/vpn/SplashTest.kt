/*
 * Starts the app on its home page with the ConfigService class rule running. It then checks two
 * things: the container shows MainFragment, and MMKV holds under "domains" a GithubApiModel of six
 * hosts built from one pattern.
 */
package com.dalteza.vpn

import com.dalteza.vpn.data.MMKVManager
import com.dalteza.vpn.data.api.GithubApiModel
import com.dalteza.vpn.ui.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val configService = ConfigService()
    }

    @Test
    fun storesTheDomainListThenOpensTheMainPage() {
        val (activity, screen) = startOnHome()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MainFragment)
        val host = { name: String -> "https://$name.vpn-service.example/" }
        assertEquals(
            GithubApiModel(host("other"), host("iran-wifi"), host("iran-data-irancell"), host("iran-data-mci"), host("arab"), host("sri-lanka")),
            MMKVManager.getInstance().decodeParcelable("domains", GithubApiModel::class.java)
        )
    }
}
